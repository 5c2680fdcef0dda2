/*
 * Paged settlement search; a null channel or status means that filter is not applied.
 */
package com.sellano.db.qo.backstage;

import com.sellano.db.vo.PageVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchSettlementQo extends PageVo {
	private Long channelId;
	private Integer status;
}
