/*
 * Permission save request; a null id inserts, otherwise the permission row with that id is
 * updated.
 */
package com.sellano.db.vo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SavePermissionVo {
	private Long id;
	@NotNull
	private Long menuId;
	@NotBlank
	private String permissionName;
	@NotBlank
	private String uri;
}
