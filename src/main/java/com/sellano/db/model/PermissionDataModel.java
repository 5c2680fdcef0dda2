/*
 * Permission row plus the menu name joined in by searchPermissions.
 */
package com.sellano.db.model;

import com.sellano.db.entity.PermissionEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PermissionDataModel extends PermissionEntity {
	private String menuName;
}
