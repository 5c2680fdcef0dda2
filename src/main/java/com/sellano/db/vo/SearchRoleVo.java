/*
 * Role search filter; a blank roleName adds no condition.
 */
package com.sellano.db.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchRoleVo extends PageVo {
	private String roleName;
}
