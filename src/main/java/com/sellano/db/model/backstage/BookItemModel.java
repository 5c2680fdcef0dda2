/*
 * Book list row with the type name and a banner flag, which is 0 when the book has no banner row.
 */
package com.sellano.db.model.backstage;

import com.sellano.db.entity.MhBookEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BookItemModel extends MhBookEntity {
	private String typeName;
	private Integer banner;
}
