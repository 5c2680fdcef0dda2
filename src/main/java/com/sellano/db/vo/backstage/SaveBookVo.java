/*
 * Book fields copied onto the entity on save; images and labels arrive separately, and a null id
 * inserts.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveBookVo {
	private Long id;
	@NotBlank
	private String bookName;
	private String author;
	@NotNull
	private Long typeId;
	private String description;
	private Integer status;
	private Integer bookStatus;
}
