/*
 * Book CRUD, plus the book list query and the book-to-label links kept in mh_book_label.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhBookEntity;
import com.sellano.db.model.backstage.BookItemModel;
import com.sellano.db.vo.backstage.SearchBookVo;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookMapper extends Mapper<MhBookEntity> {

	/**
	 * Left joins keep books that have no type or banner row, and IFNULL turns a missing banner
	 * into 0. Each filter is optional: with an empty name, a null type and a null status, every
	 * book is listed newest first. The where tag strips a leading AND when the name filter is
	 * absent.
	 */
	@Select("<script>SELECT b.*, t.type_name, IFNULL(bb.status, 0) banner FROM mh_book b LEFT JOIN mh_book_type t ON t.id = b.type_id "
			+ "LEFT JOIN mh_book_banner bb ON bb.book_id = b.id<where>"
			+ "<if test='bookName != null and bookName != \"\"'> b.book_name LIKE CONCAT('%', #{bookName}, '%')</if>"
			+ "<if test='typeId != null'> AND b.type_id = #{typeId}</if><if test='status != null'> AND b.status = #{status}</if></where> ORDER BY b.id DESC</script>")
	List<BookItemModel> searchBooks(SearchBookVo vo);

	@Select("SELECT label_id FROM mh_book_label WHERE book_id = #{bookId}")
	List<Long> queryLabelIds(Long bookId);

	/**
	 * Removes every label link of the book; together with insertLabels it replaces a book's label
	 * set.
	 */
	@Delete("DELETE FROM mh_book_label WHERE book_id = #{bookId}")
	int deleteLabels(Long bookId);

	/**
	 * Builds one multi-row insert, one row per label id. labelIds must not be empty, because with
	 * no rows the statement has nothing after VALUES.
	 */
	@Insert("<script>INSERT INTO mh_book_label(book_id, label_id) VALUES <foreach collection='labelIds' item='l' separator=','>(#{bookId}, #{l})</foreach></script>")
	int insertLabels(@Param("bookId") Long bookId, @Param("labelIds") List<Long> labelIds);
}
