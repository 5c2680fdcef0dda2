/*
 * Settlement contract adding one paged search that returns settlement rows extended with a channel
 * name.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.XsSettlementEntity;
import com.sellano.db.qo.backstage.SearchSettlementQo;
import com.sellano.db.vo.backstage.SettlementVo;

public interface IXsSettlementService extends IBaseService<XsSettlementEntity> {

	PageInfo<SettlementVo> searchSettlementList(SearchSettlementQo qo);
}
