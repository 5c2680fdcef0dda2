/*
 * Adds menu queries to the generic tk.mybatis CRUD on sys_menu. The role query starts from the
 * role's permitted menus and climbs pid links with a recursive CTE. UNION drops duplicate shared
 * parents, and an inactive parent stops the climb.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MenuEntity;
import com.sellano.db.model.MenuDataModel;
import com.sellano.db.vo.SearchMenuVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface MenuMapper extends Mapper<MenuEntity> {
	/**
	 * Menu ids reached through the role's active permissions; they are spliced in as the recursive
	 * query's starting set.
	 */
	String ROLE_MENU_IDS = "SELECT p.menu_id FROM sys_permission p JOIN sys_role_permission rp ON rp.permission_id = p.id WHERE p.status = 1 AND rp.role_id = #{roleId}";

	/**
	 * The LIKE filter is skipped when menuName is null or empty. Each row carries its parent's
	 * name, or null for a root, and rows come newest id first.
	 */
	@Select("<script>SELECT m.*, p.menu_name parent_name FROM sys_menu m LEFT JOIN sys_menu p ON p.id = m.pid WHERE m.status = 1"
			+ "<if test='menuName != null and menuName != \"\"'> AND m.menu_name LIKE CONCAT('%', #{menuName}, '%')</if> ORDER BY m.id DESC</script>")
	List<MenuDataModel> queryMenuList(SearchMenuVo vo);

	/**
	 * 角色有权限的菜单及其各级上级菜单
	 */
	@Select("WITH RECURSIVE m AS (SELECT * FROM sys_menu WHERE status = 1 AND id IN (" + ROLE_MENU_IDS + ")"
			+ " UNION SELECT p.* FROM sys_menu p JOIN m ON p.id = m.pid WHERE p.status = 1) SELECT * FROM m ORDER BY id")
	List<MenuEntity> queryMenuByRoleId(Long roleId);
}
