/*
 * Carries a captcha alongside Shiro's username and password token; rememberMe is always false and
 * the host is passed through unchanged.
 */
package com.sellano.backstage.shiro;

import org.apache.shiro.authc.UsernamePasswordToken;

import lombok.Getter;

/**
 * 带验证码的登录令牌，captcha 为空时不校验验证码
 */
@Getter
public class CaptchaUsernamePasswordToken extends UsernamePasswordToken {
	private final String captcha;

	public CaptchaUsernamePasswordToken(String username, String password, String captcha, String host) {
		super(username, password, false, host);
		this.captcha = captcha;
	}
}
