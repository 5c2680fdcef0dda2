/*
 * Row of mh_book_type; books refer to it through typeId, and searchBooks joins it to get the type
 * name.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_book_type")
public class MhBookTypeEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String typeName;
	private Integer status;
}
