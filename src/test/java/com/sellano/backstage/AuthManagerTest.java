/*
 * Runs end-to-end checks of menu, permission and role administration through MockMvc, signed in as
 * the admin. Each test creates rows named with the per-test tag, reads their ids by SQL, edits
 * them through the controllers and checks the JSON bodies. The role test switches the shared
 * session between the admin and a freshly inserted user. It shows that granting or revoking
 * permissions changes that user's access without a new sign-in.
 */
package com.sellano.backstage;

import static org.assertj.core.api.Assertions.assertThat;

import com.sellano.db.entity.MenuEntity;
import com.sellano.db.server.IMenuService;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Jobs 6-8: menus, permissions and roles.
 */
class AuthManagerTest extends WebTestBase {
	@Autowired
	IMenuService menuService;

	@Test
	void menuIsSavedEditedAndDeleted() throws Exception {
		page("/auth/menu/menuPage");
		ok("/auth/menu/saveMenu", "pid", "2", "menuName", tag, "uri", "/x");
		String menuId = String.valueOf(id("SELECT id FROM sys_menu WHERE menu_name = ?", tag));
		assertThat(ok("/auth/menu/getAllMenu", "menuName", tag)).contains("\"parentName\":\"权限管理\"");
		ok("/auth/menu/saveMenu", "id", menuId, "pid", "2", "menuName", tag + "e");
		assertThat(ok("/auth/menu/getMenuInfo", "menuId", menuId)).contains(tag + "e", "\"uri\":\"/x\"");
		ok("/auth/menu/delMenu", "menuId", menuId);
		// Deletion is confirmed twice: the name search totals 0, and the full menu list no longer
		// holds the tag.
		assertThat(ok("/auth/menu/getAllMenu", "menuName", tag)).contains("\"total\":0");
		assertThat(ok("/auth/menu/getAllMenuList")).contains("菜单管理").doesNotContain(tag);
	}

	@Test
	void permissionIsSavedAndDeleted() throws Exception {
		page("/auth/permission/page");
		ok("/auth/permission/savePermission", "menuId", "3", "permissionName", tag, "uri", "/y/**");
		String permissionId = String.valueOf(id("SELECT id FROM sys_permission WHERE permission_name = ?", tag));
		assertThat(ok("/auth/permission/searchPermission", "permissionName", tag)).contains("\"menuName\":\"菜单管理\"");
		ok("/auth/permission/savePermission", "id", permissionId, "menuId", "3", "permissionName", tag, "uri", "/z/**");
		assertThat(ok("/auth/permission/getPermission", "permissionId", permissionId)).contains("/z/**");
		ok("/auth/permission/delPermission", "permissionId", permissionId);
		assertThat(ok("/auth/permission/searchPermission", "permissionName", tag)).contains("\"total\":0");
	}

	@Test
	void rolePermissionsTakeEffectAtOnce() throws Exception {
		page("/auth/role/page");
		ok("/auth/role/saveRole", "roleName", tag);
		long roleId = id("SELECT id FROM sys_role WHERE role_name = ?", tag);
		ok("/auth/role/saveRole", "id", "" + roleId, "roleName", tag + "e");
		assertThat(ok("/auth/role/searchRoles", "roleName", tag)).contains("\"id\":" + roleId + ",\"roleName\":\"" + tag + "e\"");
		jdbc.update("INSERT INTO sys_user(username, password, role_id) VALUES (?, MD5('pw'), ?)", tag, roleId);
		var admin = session;
		// login returns a separate session; assigning session picks who sends each request. The
		// new role has no permissions yet, so the guest is answered with 401.
		var guest = login(tag, "pw");
		session = guest;
		assertThat(post("/auth/menu/getAllMenu")).contains("\"code\":401");
		session = admin;
		jdbc.update("INSERT INTO sys_menu(pid, menu_name, uri) VALUES (3, ?, '/x')", tag);
		long menuId = id("SELECT id FROM sys_menu WHERE menu_name = ?", tag);
		// The ** pattern covers every /auth/menu/ path, so once this permission is granted the
		// guest may call getAllMenu.
		jdbc.update("INSERT INTO sys_permission(menu_id, permission_name, uri) VALUES (?, ?, '/auth/menu/**')", menuId, tag);
		long permissionId = id("SELECT id FROM sys_permission WHERE permission_name = ?", tag);
		assertThat(json("/auth/role/setPermission", "{\"roleId\":" + roleId + ",\"permissionIds\":[" + permissionId + "]}")).contains("\"code\":0");
		// In the tree, a permission's pid is its menu id negated, so it never collides with a menu
		// id. The granted permission is checked; permission 2 under menu 3 is not.
		assertThat(ok("/auth/role/getPerTreeData", "roleId", "" + roleId)).contains("{\"id\":" + permissionId + ",\"pid\":-" + menuId + ",\"name\":\"" + tag + "\",\"checked\":true}",
				"{\"id\":2,\"pid\":-3,\"name\":\"菜单管理\",\"checked\":false}");
		session = guest;
		ok("/auth/menu/getAllMenu");
		// The role holds only the new menu, yet 2 and 3 also come back. They are its ancestors,
		// added by the recursive query and ordered by id.
		assertThat(menuService.queryMenuByRoleId(roleId).stream().map(MenuEntity::getId).collect(Collectors.toList())).containsExactly(2L, 3L, menuId);
		assertThat(call(MockMvcRequestBuilders.get("/home/index"))).contains("goPage('/x')");
		session = admin;
		// An empty list removes all of the role's permissions, and the guest is refused again at
		// once.
		json("/auth/role/setPermission", "{\"roleId\":" + roleId + ",\"permissionIds\":[]}");
		session = guest;
		assertThat(post("/auth/menu/getAllMenu")).contains("\"code\":401");
		session = admin;
		ok("/auth/role/delRole", "roleId", "" + roleId);
		assertThat(ok("/auth/role/searchRoles", "roleName", tag)).contains("\"total\":0");
	}

	@Test
	void saveWithoutARequiredFieldAnswersTheValidationError() throws Exception {
		// Code 2 marks a validation failure and names the missing field. A non-numeric
		// permissionId fails the same way.
		assertThat(post("/auth/menu/saveMenu", "pid", "2")).contains("\"code\":2", "menuName");
		assertThat(post("/auth/role/saveRole")).contains("\"code\":2", "roleName");
		assertThat(post("/auth/permission/getPermission", "permissionId", "x")).contains("\"code\":2");
	}
}
