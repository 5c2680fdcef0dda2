/*
 * Book service for the back office. saveBook uploads the images, inserts or updates the book, then
 * replaces its label links, all inside one transaction. The two status changes each update a
 * single column through a selective update. getBookInfo copies the book into a model and adds its
 * label ids.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.db.entity.MhBookEntity;
import com.sellano.db.mapper.MhBookMapper;
import com.sellano.db.model.backstage.BookInfoModel;
import com.sellano.db.model.backstage.BookItemModel;
import com.sellano.db.server.IMhBookService;
import com.sellano.db.vo.backstage.SaveBookVo;
import com.sellano.db.vo.backstage.SearchBookVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MhBookServiceImpl extends BaseServiceImpl<MhBookEntity, MhBookMapper> implements IMhBookService {

	@Override
	public PageInfo<BookItemModel> searchBooks(SearchBookVo vo) {
		return page(vo, () -> mapper.searchBooks(vo));
	}

	@Override
	@Transactional
	public void saveBook(SaveBookVo vo, List<Long> labelList, MultipartFile titleImg, MultipartFile bannerImg) {
		MhBookEntity book = new MhBookEntity();
		// A missing image uploads to null, which the selective update skips, so an edit keeps the
		// stored image.
		book.setTitleImg(upload(titleImg));
		book.setBannerImg(upload(bannerImg));
		save(vo, book);
		// Reads the id from the entity after save; labels are deleted and then re-inserted, so
		// labelList replaces the book's whole set.
		mapper.deleteLabels(book.getId());
		// An empty list leaves the book with no labels; a null labelList throws
		// NullPointerException here.
		if (!labelList.isEmpty()) {
			mapper.insertLabels(book.getId(), labelList);
		}
	}

	@Override
	public void statusChange(StatusChangeVo vo) {
		MhBookEntity book = new MhBookEntity();
		book.setId(vo.getId());
		book.setStatus(vo.getStatus());
		mapper.updateByPrimaryKeySelective(book);
	}

	@Override
	public void bookStatusChange(StatusChangeVo vo) {
		MhBookEntity book = new MhBookEntity();
		book.setId(vo.getId());
		book.setBookStatus(vo.getStatus());
		mapper.updateByPrimaryKeySelective(book);
	}

	@Override
	public BookInfoModel getBookInfo(Long id) {
		MhBookEntity book = mapper.selectByPrimaryKey(id);
		if (book == null) {
			throw new AppException(MessageInfoConstant.NONE);
		}
		BookInfoModel info = new BookInfoModel();
		BeanUtils.copyProperties(book, info);
		info.setLabelIds(mapper.queryLabelIds(id));
		return info;
	}
}
