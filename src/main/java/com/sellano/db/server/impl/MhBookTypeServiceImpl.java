/*
 * Book type service: search pages types newest first, with a substring match on typeName when one
 * is given; save inserts or updates by id from the vo.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhBookTypeEntity;
import com.sellano.db.mapper.MhBookTypeMapper;
import com.sellano.db.server.IMhBookTypeService;
import com.sellano.db.vo.backstage.SaveBookTypeVo;
import com.sellano.db.vo.backstage.SearchBookTypeVo;

import org.springframework.stereotype.Service;

@Service
public class MhBookTypeServiceImpl extends BaseServiceImpl<MhBookTypeEntity, MhBookTypeMapper> implements IMhBookTypeService {

	@Override
	public PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo) {
		// For typeName "love" the criterion is typeName LIKE '%love%'.
		return search(vo, c -> like(c, "typeName", vo.getTypeName()));
	}

	@Override
	public void saveBookType(SaveBookTypeVo vo) {
		save(vo, new MhBookTypeEntity());
	}
}
