/*
 * Package service adding a paged search and a save on top of the inherited single-table
 * operations.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhPackageEntity;
import com.sellano.db.vo.backstage.SavePackageVo;
import com.sellano.db.vo.backstage.SearchPackageVo;

public interface IMhPackageService extends IBaseService<MhPackageEntity> {

	PageInfo<MhPackageEntity> searchPackage(SearchPackageVo vo);

	void savePackage(SavePackageVo vo);
}
