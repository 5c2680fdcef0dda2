/*
 * Gold change request for one user, applied by the mapper.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AddorSubtractGoldVo {
	@NotNull
	private Long userId;
	@NotNull
	private Integer gold;
}
