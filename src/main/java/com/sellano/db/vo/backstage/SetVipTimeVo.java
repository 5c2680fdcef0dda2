/*
 * VIP end date for a user; parsed as midnight, it also decides the VIP flag.
 */
package com.sellano.db.vo.backstage;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Data
public class SetVipTimeVo {
	@NotNull
	private Long userId;
	@NotNull
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date vipEndTime;
}
