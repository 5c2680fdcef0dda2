/*
 * Registers the MD5 realm and the URL filter chain for Shiro. Login, logout, error pages and
 * scripts are open, and every other path requires an authenticated user.
 */
package com.sellano.backstage.shiro;

import org.apache.shiro.realm.Realm;
import org.apache.shiro.spring.web.config.DefaultShiroFilterChainDefinition;
import org.apache.shiro.spring.web.config.ShiroFilterChainDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ShiroConfig {

	@Bean
	public Realm realm() {
		return new BackstageRealm();
	}

	@Bean
	public ShiroFilterChainDefinition shiroFilterChainDefinition() {
		DefaultShiroFilterChainDefinition chain = new DefaultShiroFilterChainDefinition();
		for (String open : new String[] {"/login", "/dologin", "/logout", "/error", "/js/**"}) {
			chain.addPathDefinition(open, "anon");
		}
		// This catch-all is added last so that the specific anonymous paths above are matched
		// first; Shiro applies the first definition that matches.
		chain.addPathDefinition("/**", "authc");
		return chain;
	}
}
