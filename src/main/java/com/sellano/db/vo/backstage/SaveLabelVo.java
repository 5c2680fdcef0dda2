/*
 * Label save request; a null id inserts with the creator set.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class SaveLabelVo {
	private Long id;
	@NotBlank
	private String labelName;
	private Integer status;
}
