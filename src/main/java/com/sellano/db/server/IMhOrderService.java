/*
 * Order service adding a paged back-office order search that returns rows with the account and
 * package name.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhOrderEntity;
import com.sellano.db.model.h5api.OrderItemResultModel;
import com.sellano.db.vo.backstage.SearchOrderVo;

public interface IMhOrderService extends IBaseService<MhOrderEntity> {

	PageInfo<OrderItemResultModel> searchOrder(SearchOrderVo vo);
}
