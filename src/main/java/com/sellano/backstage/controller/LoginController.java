/*
 * Handles sign-in and sign-out through Shiro. dologin checks that both credentials are present,
 * builds a CaptchaUsernamePasswordToken carrying the client address and calls subject.login. It
 * turns Shiro failures into AppException codes and returns an ok MessageBuilder on success. logout
 * signs the current subject out when it is authenticated, and the other two handlers return their
 * views.
 */
package com.sellano.backstage.controller;

import com.sellano.backstage.shiro.CaptchaUsernamePasswordToken;
import com.sellano.backstage.uitls.SubjectUtils;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.web.util.WebUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class LoginController {
	private static final Logger logger = LoggerFactory.getLogger(LoginController.class);

	@RequestMapping(value = "/login", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView loginPage(HttpServletRequest request, HttpServletResponse response) {
		// A non-null login user means the caller is already signed in, so a redirect to
		// /home/index is issued; an IOException while writing it is only logged.
		if(null != SubjectUtils.getLoginUser()) {
			try {
				WebUtils.issueRedirect(request,response,"/home/index");
			} catch (IOException e) {
				logger.error("登陆重定向异常！", e);
			}
		}
		return new ModelAndView("/login");
	}

	@RequestMapping(value = "/logout", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView logout() {
		Subject subject = SecurityUtils.getSubject();
		// logout is called only for an authenticated subject; otherwise the login view is returned
		// directly.
		if (subject.isAuthenticated()) {
			subject.logout();
		}
		return new ModelAndView("/login");
	}

	@RequestMapping(value = "/unauthorized", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView unauthorizedPage() {
		return new ModelAndView("/unauthorized");
	}

	@RequestMapping(value = "/dologin", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> dologin(String username, String password, HttpServletRequest request) {
		// Rejects null, empty or whitespace-only input before Shiro is involved.
		if (StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
			throw new AppException(MessageInfoConstant.LOGIN_USERNAME_PASSWORD_ISNULL);
		}
		Subject subject = SecurityUtils.getSubject();
		// request.getRemoteAddr() supplies the client host recorded with the token.
		UsernamePasswordToken token = new CaptchaUsernamePasswordToken(username, password, null, request.getRemoteAddr());
		try {
			logger.info("user start to login ....");
			subject.login(token);
		} catch (LockedAccountException lae) {
			// clear() wipes the credentials held by the token before the exception propagates.
			token.clear();
			logger.error("", lae);
			throw new AppException(MessageInfoConstant.ACCOUNT_IS_LOCKED);
		} catch (AuthenticationException e) {
			token.clear();
			logger.error("账号认证错误！", e);
			throw new AppException(MessageInfoConstant.ACCOUNT_OR_PASSWORD_IS_ERROR);
		}
		return MessageBuilder.okMessage();
	}
}
