/*
 * Menu service adding a paged menu list, a menu save and a lookup of the menus for a role, on top
 * of the inherited single-table operations.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MenuEntity;
import com.sellano.db.model.MenuDataModel;
import com.sellano.db.vo.SaveMenuVo;
import com.sellano.db.vo.SearchMenuVo;

import java.util.List;

public interface IMenuService extends IBaseService<MenuEntity> {

	PageInfo<MenuDataModel> queryMenuList(SearchMenuVo vo);

	void saveMenu(SaveMenuVo vo);

	List<MenuEntity> queryMenuByRoleId(Long roleId);
}
