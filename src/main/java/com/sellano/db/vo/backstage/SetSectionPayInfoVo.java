/*
 * Pay price for one section, located by book id and section number.
 */
package com.sellano.db.vo.backstage;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SetSectionPayInfoVo {
	@NotNull
	private Long bookId;
	@NotNull
	private Integer sectionNo;
	@NotNull
	private BigDecimal price;
}
