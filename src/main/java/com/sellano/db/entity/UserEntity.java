/*
 * Row of sys_user for back-office staff; password holds the MD5 hash checked by BackstageRealm,
 * and status can lock the account.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "sys_user")
public class UserEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String username;
	private String password;
	private Long roleId;
	private Integer status;
}
