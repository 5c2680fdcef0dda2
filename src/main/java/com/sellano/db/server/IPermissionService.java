/*
 * Permission service contract layered on the shared single-table operations; the implementation
 * shows that replacing a role's permissions also refreshes that role's cached permission list.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.PermissionEntity;
import com.sellano.db.model.PermissionDataModel;
import com.sellano.db.model.PermissionTreeNodeModel;
import com.sellano.db.vo.SavePermissionVo;
import com.sellano.db.vo.SearchPermissionVo;
import com.sellano.db.vo.SetPermissionVo;

import java.util.List;

public interface IPermissionService extends IBaseService<PermissionEntity> {

	PageInfo<PermissionDataModel> searchPermissions(SearchPermissionVo vo);

	void savePermission(SavePermissionVo vo);

	List<PermissionTreeNodeModel> getPerTreeData(Long roleId);

	/**
	 * Replaces the role's whole permission set rather than merging into it.
	 */
	void setPermissionsForRole(SetPermissionVo vo);

	/**
	 * 把角色的有效权限写入缓存
	 */
	void cacheRolePermissions(Long roleId);
}
