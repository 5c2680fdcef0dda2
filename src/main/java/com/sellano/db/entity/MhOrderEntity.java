/*
 * Row of mh_order, linking a user, a package and optionally a channel; the settlement statistics
 * count only orders with status 1, a channel and a payTime within the day.
 */
package com.sellano.db.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_order")
public class MhOrderEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String orderNo;
	private Long userId;
	private Long packageId;
	private Long channelId;
	private BigDecimal amount;
	private Integer gold;
	private Integer payType;
	private Integer status;
	private Date createTime;
	private Date payTime;
}
