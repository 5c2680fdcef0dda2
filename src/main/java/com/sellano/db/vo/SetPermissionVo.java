/*
 * Full replacement permission set for one role; a null or empty list clears it.
 */
package com.sellano.db.vo;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SetPermissionVo {
	@NotNull
	private Long roleId;
	private List<Long> permissionIds;
}
