/*
 * Row of sys_menu; after an insert, the id is filled back from the database through JDBC generated
 * keys.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "sys_menu")
public class MenuEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Integer pid;
	private String menuName;
	private String uri;
	private Integer status;
}
