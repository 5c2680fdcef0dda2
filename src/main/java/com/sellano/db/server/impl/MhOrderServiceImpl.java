/*
 * Order service with one paged search, which delegates to the mapper's order query filtered by the
 * search vo and paged by its page number and size.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhOrderEntity;
import com.sellano.db.mapper.MhOrderMapper;
import com.sellano.db.model.h5api.OrderItemResultModel;
import com.sellano.db.server.IMhOrderService;
import com.sellano.db.vo.backstage.SearchOrderVo;

import org.springframework.stereotype.Service;

@Service
public class MhOrderServiceImpl extends BaseServiceImpl<MhOrderEntity, MhOrderMapper> implements IMhOrderService {

	@Override
	public PageInfo<OrderItemResultModel> searchOrder(SearchOrderVo vo) {
		return page(vo, () -> mapper.searchOrder(vo));
	}
}
