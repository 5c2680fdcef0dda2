/*
 * Book row plus its label ids, which can be read from mh_book_label with queryLabelIds.
 */
package com.sellano.db.model.backstage;

import com.sellano.db.entity.MhBookEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BookInfoModel extends MhBookEntity {
	private List<Long> labelIds;
}
