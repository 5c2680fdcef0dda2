/*
 * Book search filters plus paging, passed whole to the mapper's book query.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.vo.PageVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchBookVo extends PageVo {
	private String bookName;
	private Long typeId;
	private Integer status;
}
