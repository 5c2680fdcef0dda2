/*
 * Implements chapter handling on the inherited base service and the section mapper. A search
 * filters by book id, sorts by section number and is paged by the inherited page method. A status
 * change writes only non-null fields, so only status moves. A save copies the request into an
 * entity, moves any text to a UTF-8 file under the configured folder, and stores that relative
 * path in content.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhBookSectionEntity;
import com.sellano.db.mapper.MhBookSectionMapper;
import com.sellano.db.server.IMhBookSectionService;
import com.sellano.db.vo.backstage.SaveSectionVo;
import com.sellano.db.vo.backstage.SearchSectionVo;
import com.sellano.db.vo.backstage.SetSectionPayInfoVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class MhBookSectionServiceImpl extends BaseServiceImpl<MhBookSectionEntity, MhBookSectionMapper> implements IMhBookSectionService {
	@Value("${fiction.file.path}")
	private String filePath;

	@Override
	public PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo) {
		Example example = new Example(MhBookSectionEntity.class);
		example.createCriteria().andEqualTo("bookId", vo.getBookId());
		example.orderBy("sectionNo");
		return page(vo, () -> mapper.selectByExample(example));
	}

	@Override
	public void changeStatus(StatusChangeVo vo) {
		MhBookSectionEntity section = new MhBookSectionEntity();
		section.setId(vo.getId());
		section.setStatus(vo.getStatus());
		mapper.updateByPrimaryKeySelective(section);
	}

	@Override
	public void setBookSectionPayInfo(SetSectionPayInfoVo vo) {
		mapper.setPayInfo(vo);
	}

	@Override
	public void saveSection(SaveSectionVo vo) throws IOException {
		MhBookSectionEntity section = new MhBookSectionEntity();
		BeanUtils.copyProperties(vo, section);
		if (vo.getContent() != null) {
			// Book 5 gives "5/<random UUID>.txt". Each save picks a new name, so an edit writes a
			// new file instead of overwriting the old one.
			String name = vo.getBookId() + "/" + UUID.randomUUID() + ".txt";
			Path file = Paths.get(filePath, name);
			// Creates the book's folder on first use; Files.write fails if the folder is missing.
			Files.createDirectories(file.getParent());
			Files.write(file, vo.getContent().getBytes(StandardCharsets.UTF_8));
			section.setContent(name);
		}
		// With no content, content keeps whatever the copy left before the entity is saved.
		save(section);
	}
}
