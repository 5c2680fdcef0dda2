/*
 * Settlement row extended with a channel name for the list view.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.entity.XsSettlementEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SettlementVo extends XsSettlementEntity {
	private String channelName;
}
