/*
 * Id and new status value for a single-column status update.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class StatusChangeVo {
	@NotNull
	private Long id;
	@NotNull
	private Integer status;
}
