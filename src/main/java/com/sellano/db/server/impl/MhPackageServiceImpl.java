/*
 * Package service: search pages packages newest first with an optional packageName substring
 * filter; save copies the vo into a new entity and inserts it when id is null, otherwise updates
 * its non-null fields.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhPackageEntity;
import com.sellano.db.mapper.MhPackageMapper;
import com.sellano.db.server.IMhPackageService;
import com.sellano.db.vo.backstage.SavePackageVo;
import com.sellano.db.vo.backstage.SearchPackageVo;

import org.springframework.stereotype.Service;

@Service
public class MhPackageServiceImpl extends BaseServiceImpl<MhPackageEntity, MhPackageMapper> implements IMhPackageService {

	@Override
	public PageInfo<MhPackageEntity> searchPackage(SearchPackageVo vo) {
		return search(vo, c -> like(c, "packageName", vo.getPackageName()));
	}

	@Override
	public void savePackage(SavePackageVo vo) {
		save(vo, new MhPackageEntity());
	}
}
