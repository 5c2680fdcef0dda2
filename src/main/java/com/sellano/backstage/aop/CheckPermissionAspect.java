/*
 * Runs before every method marked @CheckPermission and checks the current request URI against the
 * permission list cached for the logged-in user's role. The list comes from the cache under a key
 * built from the role id. Each entry's URI is an Ant-style pattern. If nothing is cached or no
 * pattern matches, the call is refused, and page methods are also redirected first.
 */
package com.sellano.backstage.aop;

import com.sellano.backstage.uitls.SubjectUtils;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.db.model.PermissionDataForRoleModel;
import com.sellano.redis.utils.CacheUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.web.util.WebUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * Description : <p>检查权限</p>
 */
@Aspect
@Component
public class CheckPermissionAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());

	@Pointcut("@annotation(com.sellano.backstage.annotations.CheckPermission)")
	private void checkPermissionAspect() {
	}

	@Before("checkPermissionAspect()")
	public void before(JoinPoint joinPoint) {
		MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		Method method = signature.getMethod();
		// Methods returning ModelAndView count as pages, so a refusal also sends the browser to
		// the unauthorized page.
		boolean isPage = ModelAndView.class.equals(method.getReturnType());
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		HttpServletResponse response = attributes.getResponse();
		String uri = request.getRequestURI();
		logger.info("CheckPermissionAspect, uri:{}", uri);
		// The permission list is cached per role, so every user sharing a role sees the same list.
		// A missing entry is treated as no permission.
		Object obj = CacheUtils.get("session_backstage_login_user_permissions_key:"+SubjectUtils.getLoginRoleId());
		if (obj == null) {
			unauthorized(isPage, uri, request, response);
			return;
		}
		List<PermissionDataForRoleModel> permissionList = (List<PermissionDataForRoleModel>) obj;
		PathMatcher pathMatcher = new AntPathMatcher();
		boolean hasPermission = false;
		// An empty list leaves hasPermission false, so the call is refused.
		for(PermissionDataForRoleModel per : permissionList){
			hasPermission = pathMatcher.match(per.getUri(), uri);
			if(hasPermission)
				break;
		}
		if(!hasPermission) {
			unauthorized(isPage, uri, request, response);
			return;
		}
	}

	/**
	 * The AppException is thrown even after a redirect, so the annotated method never runs once
	 * access is refused.
	 */
	private void unauthorized(boolean isPage, String uri, HttpServletRequest request, HttpServletResponse response) {
		if (isPage) {
			try {
				WebUtils.issueRedirect(request,response,"/unauthorized");
			} catch (IOException e) {
				logger.error("未授权请求，跳转异常！", e);
			}
		}
		throw new AppException(MessageInfoConstant.URL_UNAUTHORIZED);
	}
}
