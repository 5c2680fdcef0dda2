/*
 * Permission search filters plus paging, handed directly to the mapper.
 */
package com.sellano.db.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchPermissionVo extends PageVo {
	private String permissionName;
	private Long menuId;
}
