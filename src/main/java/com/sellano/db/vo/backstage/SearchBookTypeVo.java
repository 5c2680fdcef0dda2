/*
 * Book type search; typeName becomes a substring filter when not blank.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.vo.PageVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchBookTypeVo extends PageVo {
	private String typeName;
}
