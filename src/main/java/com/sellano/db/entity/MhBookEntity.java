/*
 * Row of mh_book holding the name, author, type, description, cover and banner image paths, with
 * status and bookStatus kept as separate columns.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_book")
public class MhBookEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String bookName;
	private String author;
	private Long typeId;
	private String description;
	private String titleImg;
	private String bannerImg;
	private Integer status;
	private Integer bookStatus;
	private Date createTime;
}
