/*
 * Row of mh_book_banner keyed by the book id itself, which is supplied rather than generated.
 */
package com.sellano.db.entity;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_book_banner")
public class MhBookBannerEntity {
	@Id
	private Long bookId;
	private Integer status;
}
