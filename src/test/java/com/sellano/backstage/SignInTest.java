/*
 * Runs end-to-end checks of sign-in, the home menu, permission refusal, the operation log and the
 * area list through MockMvc, and calls MenuUtil directly. Most tests act as the admin signed in by
 * the base class. The sign-in and refusal tests replace the session with their own.
 */
package com.sellano.backstage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.sellano.backstage.uitls.MenuUtil;
import com.sellano.db.entity.MenuEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * Jobs 1-5 and 22: sign-in, home menu, permission check, operation log, area list, MenuUtil.main.
 */
class SignInTest extends WebTestBase {

	@Test
	void signInAnswersEachFailureAndSignsOut() throws Exception {
		// A disabled user (status 0) with a correct password, for the 1003 case.
		jdbc.update("INSERT INTO sys_user(username, password, role_id, status) VALUES (?, MD5('pw'), 1, 0)", tag);
		session = new MockHttpSession();
		// A blank password gives 1001. A wrong password and an unknown user both give 1002. A
		// disabled account gives 1003.
		assertThat(post("/dologin", "username", "admin", "password", " ")).contains("\"code\":1001");
		assertThat(post("/dologin", "username", "admin", "password", "bad")).contains("\"code\":1002");
		assertThat(post("/dologin", "username", "nobody" + tag, "password", "bad")).contains("\"code\":1002");
		assertThat(post("/dologin", "username", tag, "password", "pw")).contains("\"code\":1003");
		session = login("admin", "admin");
		// A signed-in user is sent from /login to the home page; after logout the home page sends
		// them to /login.
		mvc.perform(get("/login").session(session)).andExpect(redirectedUrl("/home/index"));
		page("/unauthorized");
		page("/logout");
		mvc.perform(get("/home/index").session(session)).andExpect(redirectedUrl("/login"));
	}

	@Test
	void homeShowsTheRoleMenu() throws Exception {
		// containsSubsequence requires these links in this order and allows anything between them.
		assertThat(call(get("/home/index"))).containsSubsequence("goPage('/auth/menu/menuPage')", "goPage('/auth/permission/page')",
				"goPage('/auth/role/page')", "goPage('/mh/order/listpage')").contains("/logout");
		page("/home/welcome");
	}

	@Test
	void menuKeepsSiblingOrderAndOpensOnlyTheSelectedGroup() {
		List<MenuEntity> menus = new ArrayList<>();
		for (long id = 1; id <= 7; id++) {
			MenuEntity menu = new MenuEntity();
			menu.setId(id);
			// Ids 1 and 5 get pid 0 and become roots, ids 2 to 4 get pid 1, and ids 6 and 7 get
			// pid 5.
			menu.setPid(id == 1 || id == 5 ? 0 : id < 5 ? 1 : 5);
			menu.setUri("/m" + id);
			menus.add(menu);
		}
		// Selecting /m3 opens only group 1, whose children keep list order; group 5 gets no style.
		assertThat(MenuUtil.buildMenuHtml(menus, "/m3")).containsSubsequence("<ul id=\"1_ul\" style=\"display: block;\">", "'/m2'", "'/m3'", "'/m4'")
				.contains("<ul id=\"5_ul\">").doesNotContain("5_ul\" style");
		// subList(5, 7) holds ids 6 and 7 without their root 5, so no HTML comes out.
		assertThat(MenuUtil.buildMenuHtml(menus.subList(5, 7), "/m6")).isEmpty();
	}

	@Test
	void permissionCheckRefusesARoleWithoutThePermission() throws Exception {
		jdbc.update("INSERT INTO sys_role(role_name) VALUES (?)", tag);
		long roleId = id("SELECT id FROM sys_role WHERE role_name = ?", tag);
		jdbc.update("INSERT INTO sys_user(username, password, role_id) VALUES (?, MD5('pw'), ?)", tag, roleId);
		session = login(tag, "pw");
		assertThat(post("/auth/menu/getAllMenu")).contains("\"code\":401");
		// The same refusal arrives as a 401 JSON body for posts and as a redirect to /unauthorized
		// for a page GET.
		mvc.perform(get("/auth/menu/menuPage").session(session)).andExpect(redirectedUrl("/unauthorized"));
		assertThat(post("/mh/books/searchBooks")).contains("\"code\":401");
		assertThat(post("/mh/books/recommendBanner", "id", "1", "status", "1")).contains("\"code\":401");
	}

	@Test
	void recordedOptionLeavesOneLogRow() throws Exception {
		jdbc.update("INSERT INTO mh_user(account, gold) VALUES (?, 0)", tag);
		String userId = String.valueOf(id("SELECT id FROM mh_user WHERE account = ?", tag));
		ok("/mh/user/addOrSubtractGold", "userId", userId, "gold", "5");
		// queryForMap needs exactly one matching row. The LIKE finds the userId pair in the params
		// text, and admin_user_id 1 is the seeded admin.
		assertThat(jdbc.queryForMap("SELECT * FROM mh_admin_option_record WHERE params LIKE ?", "%\"userId\":\"" + userId + "\"%"))
				.containsEntry("admin_user_id", 1L).containsEntry("uri", "/mh/user/addOrSubtractGold").containsKey("response");
	}

	@Test
	void areaListHoldsActiveAreasOnly() throws Exception {
		jdbc.update("INSERT INTO mh_area(area_name, status) VALUES (?, 1), (?, 0)", tag + "on", tag + "off");
		assertThat(ok("/mh/getAreaList")).contains(tag + "on").doesNotContain(tag + "off");
	}

	@Test
	void menuUtilMainPrintsTheOpenedSubList() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures System.out while main runs, then puts the original stream back.
		System.setOut(new PrintStream(printed));
		MenuUtil.main(new String[0]);
		System.setOut(out);
		assertThat(printed.toString()).contains("<ul id=\"2_ul\" style=\"display: block;\">");
	}
}
