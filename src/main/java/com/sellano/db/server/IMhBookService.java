/*
 * Book service adding a paged search, a save that takes the book fields, a separate label id list
 * and two image uploads, two status switches kept apart, and loading one book together with its
 * label ids.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhBookEntity;
import com.sellano.db.model.backstage.BookInfoModel;
import com.sellano.db.model.backstage.BookItemModel;
import com.sellano.db.vo.backstage.SaveBookVo;
import com.sellano.db.vo.backstage.SearchBookVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface IMhBookService extends IBaseService<MhBookEntity> {

	PageInfo<BookItemModel> searchBooks(SearchBookVo vo);

	/**
	 * 保存漫画，上传封面和 banner 图，替换标签
	 */
	void saveBook(SaveBookVo vo, List<Long> labelList, MultipartFile titleImg, MultipartFile bannerImg);

	/**
	 * 上下架
	 */
	void statusChange(StatusChangeVo vo);

	/**
	 * 连载/完结
	 */
	void bookStatusChange(StatusChangeVo vo);

	BookInfoModel getBookInfo(Long id);
}
