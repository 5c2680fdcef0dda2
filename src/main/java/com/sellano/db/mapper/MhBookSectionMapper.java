/*
 * Chapter CRUD, plus one statement that sets pricing for every chapter of a book.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhBookSectionEntity;
import com.sellano.db.vo.backstage.SetSectionPayInfoVo;

import org.apache.ibatis.annotations.Update;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookSectionMapper extends Mapper<MhBookSectionEntity> {

	/**
	 * 从指定章节起收费，之前的章节免费
	 */
	@Update("UPDATE mh_book_section SET is_pay = section_no >= #{sectionNo}, price = IF(section_no >= #{sectionNo}, #{price}, 0) WHERE book_id = #{bookId}")
	int setPayInfo(SetSectionPayInfoVo vo);
}
