/*
 * Menu save request; a null id creates a menu, otherwise updates it.
 */
package com.sellano.db.vo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveMenuVo {
	private Long id;
	@NotNull
	private Integer pid;
	@NotBlank
	private String menuName;
	private String uri;
}
