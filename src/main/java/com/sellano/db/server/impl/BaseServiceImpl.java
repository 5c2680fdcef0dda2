/*
 * Generic single-table service that each concrete service extends by binding its entity and
 * tk.mybatis mapper. Subclasses use the injected mapper and the protected helpers. save inserts or
 * updates by id, and page wraps any query in PageHelper paging. search pages an Example newest
 * first, with criteria added by like and equal only for present values. upload stores a file in
 * FastDFS.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.github.tobato.fastdfs.service.FastFileStorageClient;
import com.sellano.db.server.IBaseService;
import com.sellano.db.vo.PageVo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.web.multipart.MultipartFile;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.entity.Example;

/**
 * 基于 tk.mybatis 通用 Mapper 的单表服务
 */
public abstract class BaseServiceImpl<T, M extends Mapper<T>> implements IBaseService<T> {
	@Autowired
	protected M mapper;
	@Autowired
	private FastFileStorageClient storageClient;
	/**
	 * Resolved from the concrete subclass's generic declaration, where index 0 is T, so search
	 * builds its Example for the right entity; the subclass must bind T to a concrete class.
	 */
	private final Class<?> entityClass = GenericTypeResolver.resolveTypeArguments(getClass(), BaseServiceImpl.class)[0];

	@Override
	public List<T> queryAll(T entity) {
		return mapper.select(entity);
	}

	@Override
	public T queryByPrimaryKey(Object id) {
		return mapper.selectByPrimaryKey(id);
	}

	@Override
	public int updateByPrimaryKeySelective(T entity) {
		return mapper.updateByPrimaryKeySelective(entity);
	}

	@Override
	public int insertSelective(T entity) {
		return mapper.insertSelective(entity);
	}

	/**
	 * id 为空新增，否则更新非空字段
	 */
	protected T save(T entity) {
		// Reads the property named id by reflection, so every entity passed here needs an id
		// property; a null value means insert.
		if (new BeanWrapperImpl(entity).getPropertyValue("id") == null) {
			mapper.insertSelective(entity);
		} else {
			mapper.updateByPrimaryKeySelective(entity);
		}
		return entity;
	}

	protected T save(Object vo, T entity) {
		// Copies every same-named property, nulls included, so a value set on the entity
		// beforehand survives only when the vo has no property of that name.
		BeanUtils.copyProperties(vo, entity);
		return save(entity);
	}

	protected static <E> PageInfo<E> page(PageVo vo, Supplier<List<E>> query) {
		// PageHelper pages only the next query run on this thread, which is why the query runs
		// inside the supplier right after startPage.
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<E>(query.get());
	}

	/**
	 * 单表分页搜索，新的在前
	 */
	protected PageInfo<T> search(PageVo vo, Consumer<Example.Criteria> filter) {
		Example example = new Example(entityClass);
		filter.accept(example.createCriteria());
		example.orderBy("id").desc();
		return page(vo, () -> mapper.selectByExample(example));
	}

	protected static void like(Example.Criteria criteria, String property, String value) {
		if (StringUtils.isNotBlank(value)) {
			criteria.andLike(property, "%" + value + "%");
		}
	}

	protected static void equal(Example.Criteria criteria, String property, Object value) {
		if (value != null) {
			criteria.andEqualTo(property, value);
		}
	}

	/**
	 * 上传到 FastDFS，返回完整路径；没有文件时返回 null
	 */
	protected String upload(MultipartFile file) {
		if (file == null || file.isEmpty()) {
			return null;
		}
		try (InputStream in = file.getInputStream()) {
			String ext = StringUtils.substringAfterLast(file.getOriginalFilename(), ".");
			return storageClient.uploadFile(in, file.getSize(), ext, null).getFullPath();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
