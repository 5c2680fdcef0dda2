/*
 * Menu row plus the name of its parent menu, for list display.
 */
package com.sellano.db.model;

import com.sellano.db.entity.MenuEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MenuDataModel extends MenuEntity {
	private String parentName;
}
