/*
 * Every request goes through one MockMvc with the mutable session field, so a test picks the
 * acting user by assigning session. post and json return the body as UTF-8 text, ok also requires
 * code 0, page requires HTTP 200, and id reads one number by SQL.
 */
package com.sellano.backstage;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

/**
 * Drives the program through MockMvc with the Shiro filter, MariaDB and Redis, signed in as the seeded admin,
 * on a database, Redis index and chapter folder of its own.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/backstage_test?createDatabaseIfNotExist=true",
		"spring.redis.database=1", "fiction.file.path=target/fiction/"})
@AutoConfigureMockMvc
abstract class WebTestBase {
	@Autowired
	MockMvc mvc;
	@Autowired
	JdbcTemplate jdbc;
	MockHttpSession session;
	// JUnit creates one instance per test method, so each test gets a fresh tag and its rows don't
	// clash with other tests or earlier runs.
	final String tag = "t" + System.nanoTime();

	@BeforeEach
	void signIn() throws Exception {
		session = login("admin", "admin");
	}

	MockHttpSession login(String username, String password) throws Exception {
		MockHttpSession s = new MockHttpSession();
		// The sign-in response is not checked; a failure only shows up through later refusals.
		mvc.perform(MockMvcRequestBuilders.post("/dologin").session(s).param("username", username).param("password", password));
		return s;
	}

	String call(MockHttpServletRequestBuilder request, String... params) throws Exception {
		// params are read as name and value pairs, so the array needs an even length.
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request.session(session)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	String post(String url, String... params) throws Exception {
		return call(MockMvcRequestBuilders.post(url), params);
	}

	String json(String url, String body) throws Exception {
		return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	String ok(String url, String... params) throws Exception {
		String body = post(url, params);
		// Passes only when the body begins with code 0, so the field order of the reply matters.
		assertThat(body).startsWith("{\"code\":0");
		return body;
	}

	void page(String uri) throws Exception {
		mvc.perform(MockMvcRequestBuilders.get(uri).session(session)).andExpect(MockMvcResultMatchers.status().isOk());
	}

	long id(String sql, Object... args) {
		// queryForObject expects exactly one row and throws on none or several.
		return jdbc.queryForObject(sql, Long.class, args);
	}
}
