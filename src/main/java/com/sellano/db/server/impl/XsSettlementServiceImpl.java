/*
 * Settlement service with one paged search: the mapper's settlement list query runs under
 * PageHelper with the page number and size from the query object.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.XsSettlementEntity;
import com.sellano.db.mapper.XsSettlementMapper;
import com.sellano.db.qo.backstage.SearchSettlementQo;
import com.sellano.db.server.IXsSettlementService;
import com.sellano.db.vo.backstage.SettlementVo;

import org.springframework.stereotype.Service;

@Service
public class XsSettlementServiceImpl extends BaseServiceImpl<XsSettlementEntity, XsSettlementMapper> implements IXsSettlementService {

	@Override
	public PageInfo<SettlementVo> searchSettlementList(SearchSettlementQo qo) {
		return page(qo, () -> mapper.searchSettlementList(qo));
	}
}
