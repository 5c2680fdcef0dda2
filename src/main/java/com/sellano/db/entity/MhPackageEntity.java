/*
 * Maps the mh_package table: a named package with a decimal price, a gold amount, an integer
 * status and a creation time. The id is filled from the JDBC-generated key on insert.
 */
package com.sellano.db.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_package")
public class MhPackageEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String packageName;
	private BigDecimal price;
	private Integer gold;
	private Integer status;
	private Date createTime;
}
