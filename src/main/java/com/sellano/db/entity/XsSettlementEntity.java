/*
 * Row of xs_settlement holding one day's paid order count and amount for one channel; once status
 * is 1, the statistics job no longer overwrites the count or amount.
 */
package com.sellano.db.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "xs_settlement")
public class XsSettlementEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Long channelId;
	private Date statDate;
	private Integer orderCount;
	private BigDecimal amount;
	private Integer status;
	private Date settlementTime;
}
