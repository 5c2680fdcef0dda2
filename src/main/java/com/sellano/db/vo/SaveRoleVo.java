/*
 * Role save request; a null id inserts a role, otherwise updates.
 */
package com.sellano.db.vo;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class SaveRoleVo {
	private Long id;
	@NotBlank
	private String roleName;
}
