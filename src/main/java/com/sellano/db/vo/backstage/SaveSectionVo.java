/*
 * Section fields for a book, identified by bookId and sectionNo; content, isPay and price may be
 * null.
 */
package com.sellano.db.vo.backstage;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveSectionVo {
	private Long id;
	@NotNull
	private Long bookId;
	@NotNull
	private Integer sectionNo;
	@NotBlank
	private String sectionName;
	private String content;
	private Integer isPay;
	private BigDecimal price;
}
