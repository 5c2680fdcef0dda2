/*
 * Permission service: paged search and tree data come straight from the mapper, and saves insert
 * or update by id. setPermissionsForRole rewrites a role's permission links in a transaction and
 * then refreshes the Redis entry holding that role's permission list.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.PermissionEntity;
import com.sellano.db.mapper.PermissionMapper;
import com.sellano.db.model.PermissionDataModel;
import com.sellano.db.model.PermissionTreeNodeModel;
import com.sellano.db.server.IPermissionService;
import com.sellano.db.vo.SavePermissionVo;
import com.sellano.db.vo.SearchPermissionVo;
import com.sellano.db.vo.SetPermissionVo;
import com.sellano.redis.utils.CacheUtils;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PermissionServiceImpl extends BaseServiceImpl<PermissionEntity, PermissionMapper> implements IPermissionService {

	@Override
	public PageInfo<PermissionDataModel> searchPermissions(SearchPermissionVo vo) {
		return page(vo, () -> mapper.searchPermissions(vo));
	}

	@Override
	public void savePermission(SavePermissionVo vo) {
		save(vo, new PermissionEntity());
	}

	@Override
	public List<PermissionTreeNodeModel> getPerTreeData(Long roleId) {
		return mapper.getPerTreeData(roleId);
	}

	@Override
	@Transactional
	public void setPermissionsForRole(SetPermissionVo vo) {
		// Deleting first makes the request a full replacement; a null or empty id list leaves the
		// role with no permissions.
		mapper.deleteRolePermissions(vo.getRoleId());
		if (vo.getPermissionIds() != null && !vo.getPermissionIds().isEmpty()) {
			mapper.insertRolePermissions(vo);
		}
		cacheRolePermissions(vo.getRoleId());
	}

	@Override
	public void cacheRolePermissions(Long roleId) {
		// Keyed by role id, so role 3 gives a key ending in ":3"; stored without expiry, the entry
		// changes only when it is recomputed here.
		CacheUtils.put("session_backstage_login_user_permissions_key:" + roleId, mapper.queryRolePermissions(roleId), false);
	}
}
