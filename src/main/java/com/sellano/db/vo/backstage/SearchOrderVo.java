/*
 * Order search filters plus paging, passed whole to the mapper's order query.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.vo.PageVo;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchOrderVo extends PageVo {
	private String orderNo;
	private String account;
	private Integer status;
	/**
	 * Bound from yyyy-MM-dd, giving midnight of that day.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date startTime;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date endTime;
}
