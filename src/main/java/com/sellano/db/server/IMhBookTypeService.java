/*
 * Book type service adding a paged search and a save on top of the inherited single-table
 * operations.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhBookTypeEntity;
import com.sellano.db.vo.backstage.SaveBookTypeVo;
import com.sellano.db.vo.backstage.SearchBookTypeVo;

public interface IMhBookTypeService extends IBaseService<MhBookTypeEntity> {

	PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo);

	void saveBookType(SaveBookTypeVo vo);
}
