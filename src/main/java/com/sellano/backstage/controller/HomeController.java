/*
 * Renders the back-office pages under /home. index looks up the menus for the logged-in user's
 * role, turns them into HTML with MenuUtil and hands that markup to the index view as the model
 * entry named menu, while welcome simply returns its view.
 */
package com.sellano.backstage.controller;

import com.sellano.backstage.uitls.MenuUtil;
import com.sellano.backstage.uitls.SubjectUtils;
import com.sellano.db.entity.MenuEntity;
import com.sellano.db.server.IMenuService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/home")
public class HomeController {
	private static final Logger logger = LoggerFactory.getLogger(HomeController.class);

	@Resource
	private IMenuService menuService;

	@RequestMapping(value = "index", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView goRoleResource(HttpServletRequest request) {
		logger.info("进入首页");
		// Stays an empty string when the role has no menus, so the view always receives a non-null
		// menu value.
		String menuhtml = "";

		List<MenuEntity> menus = menuService.queryMenuByRoleId(SubjectUtils.getLoginRoleId());
		if(menus != null && !menus.isEmpty()) {
			// buildMenuHtml is reached only with a non-empty list, and it also receives the
			// current request URI.
			menuhtml = MenuUtil.buildMenuHtml(menus,request.getRequestURI());
		}
		ModelAndView view = new ModelAndView("index");
		view.addObject("menu", menuhtml);
		return view;
	}
	@RequestMapping(value = "welcome", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView welcomePage(HttpServletRequest request) {
		ModelAndView view = new ModelAndView("welcome");
		return view;
	}
}
