/*
 * Row of sys_role; back-office users refer to it by roleId, and its permissions are linked through
 * sys_role_permission.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "sys_role")
public class RoleEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String roleName;
	private Integer status;
}
