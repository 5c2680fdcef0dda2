/*
 * Paging input for searches, defaulting to page 1 with 10 rows.
 */
package com.sellano.db.vo;

import lombok.Data;

@Data
public class PageVo {
	private Integer pageNum = 1;
	private Integer pageSize = 10;
}
