/*
 * Role service: search pages roles newest first with an optional roleName substring filter; save
 * inserts or updates by id.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.db.entity.RoleEntity;
import com.sellano.db.mapper.RoleMapper;
import com.sellano.db.server.IRoleService;
import com.sellano.db.vo.SaveRoleVo;
import com.sellano.db.vo.SearchRoleVo;

import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl extends BaseServiceImpl<RoleEntity, RoleMapper> implements IRoleService {

	@Override
	public PageInfo<RoleEntity> searchRoleList(SearchRoleVo vo) {
		return search(vo, c -> {
			// Always restricts the search to rows whose status equals the true status, so disabled
			// roles never appear.
			c.andEqualTo("status", CommonStatusEnum.STATUS_TRUE.getStatus());
			like(c, "roleName", vo.getRoleName());
		});
	}

	@Override
	public void saveRole(SaveRoleVo vo) {
		save(vo, new RoleEntity());
	}
}
