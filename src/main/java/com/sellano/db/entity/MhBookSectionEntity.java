/*
 * Row of mh_book_section, one chapter of a book ordered by sectionNo; isPay and price are set
 * together by MhBookSectionMapper.setPayInfo.
 */
package com.sellano.db.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_book_section")
public class MhBookSectionEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Long bookId;
	private Integer sectionNo;
	private String sectionName;
	private String content;
	private Integer isPay;
	private BigDecimal price;
	private Integer status;
	private Date createTime;
}
