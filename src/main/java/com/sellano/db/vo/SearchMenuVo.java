/*
 * Menu search filter with paging, passed whole to the mapper query.
 */
package com.sellano.db.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchMenuVo extends PageVo {
	private String menuName;
}
