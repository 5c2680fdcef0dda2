/*
 * Role contract offering a paged role search and a save, on top of the shared single-table
 * operations.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.RoleEntity;
import com.sellano.db.vo.SaveRoleVo;
import com.sellano.db.vo.SearchRoleVo;

public interface IRoleService extends IBaseService<RoleEntity> {

	PageInfo<RoleEntity> searchRoleList(SearchRoleVo vo);

	void saveRole(SaveRoleVo vo);
}
