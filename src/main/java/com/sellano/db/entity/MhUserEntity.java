/*
 * Row of mh_user for app readers; gold is changed through addOrSubtractGold, and vip is reset by
 * cleanExpiredVip once vipEndTime has passed.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_user")
public class MhUserEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String account;
	private String password;
	private Integer gold;
	private Integer vip;
	private Date vipEndTime;
	private Long channelId;
	private Integer status;
	private Date createTime;
}
