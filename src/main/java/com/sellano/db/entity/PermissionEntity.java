/*
 * Row of sys_permission, a URI under a menu; only rows with status 1 appear in searches, in the
 * role tree and in role permission lists.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "sys_permission")
public class PermissionEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Long menuId;
	private String permissionName;
	private String uri;
	private Integer status;
}
