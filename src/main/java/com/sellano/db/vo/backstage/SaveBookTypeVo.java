/*
 * Book type save request; a null id inserts, otherwise updates.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class SaveBookTypeVo {
	private Long id;
	@NotBlank
	private String typeName;
	private Integer status;
}
