/*
 * Basic single-table operations that every service interface below inherits for its own entity
 * type.
 */
package com.sellano.db.server;

import java.util.List;

/**
 * 通用单表服务
 */
public interface IBaseService<T> {

	/**
	 * 按实体非空字段等值查询
	 */
	List<T> queryAll(T entity);

	T queryByPrimaryKey(Object id);

	int updateByPrimaryKeySelective(T entity);

	int insertSelective(T entity);
}
