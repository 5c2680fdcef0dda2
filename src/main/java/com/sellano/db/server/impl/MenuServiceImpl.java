/*
 * Menu service: paging wraps the mapper's own menu list query, saves copy the vo into a fresh
 * entity and insert or update it by id, and the role lookup goes straight to the mapper.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MenuEntity;
import com.sellano.db.mapper.MenuMapper;
import com.sellano.db.model.MenuDataModel;
import com.sellano.db.server.IMenuService;
import com.sellano.db.vo.SaveMenuVo;
import com.sellano.db.vo.SearchMenuVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MenuServiceImpl extends BaseServiceImpl<MenuEntity, MenuMapper> implements IMenuService {

	@Override
	public PageInfo<MenuDataModel> queryMenuList(SearchMenuVo vo) {
		return page(vo, () -> mapper.queryMenuList(vo));
	}

	@Override
	public void saveMenu(SaveMenuVo vo) {
		save(vo, new MenuEntity());
	}

	@Override
	public List<MenuEntity> queryMenuByRoleId(Long roleId) {
		return mapper.queryMenuByRoleId(roleId);
	}
}
