/*
 * Row of mh_area with a name and status; the database generates the id on insert.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_area")
public class MhAreaEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String areaName;
	private Integer status;
}
