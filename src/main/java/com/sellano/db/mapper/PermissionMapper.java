/*
 * Permission CRUD, plus queries that build a role's permission tree, list a role's active
 * permission URIs and replace a role's links in sys_role_permission.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.PermissionEntity;
import com.sellano.db.model.PermissionDataForRoleModel;
import com.sellano.db.model.PermissionDataModel;
import com.sellano.db.model.PermissionTreeNodeModel;
import com.sellano.db.vo.SearchPermissionVo;
import com.sellano.db.vo.SetPermissionVo;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface PermissionMapper extends Mapper<PermissionEntity> {

	/**
	 * Lists only active permissions; the name is substring-matched and the menu exactly matched,
	 * and both filters are optional.
	 */
	@Select("<script>SELECT p.*, m.menu_name FROM sys_permission p LEFT JOIN sys_menu m ON m.id = p.menu_id WHERE p.status = 1"
			+ "<if test='permissionName != null and permissionName != \"\"'> AND p.permission_name LIKE CONCAT('%', #{permissionName}, '%')</if>"
			+ "<if test='menuId != null'> AND p.menu_id = #{menuId}</if> ORDER BY p.id DESC</script>")
	List<PermissionDataModel> searchPermissions(SearchPermissionVo vo);

	/**
	 * 菜单节点 id 取负数，权限节点 id 为权限 id
	 */
	@Select("SELECT -id id, -pid pid, menu_name name, FALSE checked FROM sys_menu WHERE status = 1 UNION ALL "
			+ "SELECT p.id, -p.menu_id, p.permission_name, rp.role_id IS NOT NULL FROM sys_permission p "
			+ "LEFT JOIN sys_role_permission rp ON rp.permission_id = p.id AND rp.role_id = #{roleId} WHERE p.status = 1")
	List<PermissionTreeNodeModel> getPerTreeData(Long roleId);

	/**
	 * The inner join returns only active permissions that are linked to the role.
	 */
	@Select("SELECT p.id, p.uri FROM sys_permission p JOIN sys_role_permission rp ON rp.permission_id = p.id WHERE p.status = 1 AND rp.role_id = #{roleId}")
	List<PermissionDataForRoleModel> queryRolePermissions(Long roleId);

	/**
	 * Deletes all of the role's links; calling insertRolePermissions afterwards replaces the
	 * role's whole permission set.
	 */
	@Delete("DELETE FROM sys_role_permission WHERE role_id = #{roleId}")
	int deleteRolePermissions(Long roleId);

	/**
	 * One multi-row insert, one row per permission id; permissionIds must not be empty, or nothing
	 * follows VALUES.
	 */
	@Insert("<script>INSERT INTO sys_role_permission(role_id, permission_id) VALUES "
			+ "<foreach collection='permissionIds' item='p' separator=','>(#{roleId}, #{p})</foreach></script>")
	int insertRolePermissions(SetPermissionVo vo);
}
