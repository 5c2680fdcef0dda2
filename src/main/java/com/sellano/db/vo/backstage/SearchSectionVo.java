/*
 * Paged chapter search request. bookId is required, so a request without it fails validation.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.vo.PageVo;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchSectionVo extends PageVo {
	@NotNull
	private Long bookId;
}
