/*
 * Serves the back-office menu administration. One GET returns the menu manager view, and POST
 * endpoints under /auth/menu return JSON wrapped in MessageBuilder for a paged search, an unpaged
 * list, save, lookup by id and logical delete. Each data endpoint hands its work straight to
 * IMenuService. The controller itself only rejects a missing id, runs ValidationManager before
 * saving, and turns a zero-row delete into an AppException. A delete never removes a row; it sets
 * the menu's status to the STATUS_FALSE value, while the unpaged list queries with the STATUS_TRUE
 * value.
 */
package com.sellano.backstage.controller.auth;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MenuEntity;
import com.sellano.db.model.MenuDataModel;
import com.sellano.db.server.IMenuService;
import com.sellano.db.vo.SaveMenuVo;
import com.sellano.db.vo.SearchMenuVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/auth/menu")
public class MenuController
{
    private static final Logger logger = LoggerFactory.getLogger(MenuController.class);

    /**
     * Injected by Spring; every read and write in this controller goes through this one service.
     */
    @Autowired
    private IMenuService menuService;

    /**
     * 菜单管理-页面
     */
    @CheckPermission
    @RequestMapping(value = "menuPage", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.GET)
    public ModelAndView menuPage(HttpServletRequest request)
    {
        logger.info("进入菜单管理页");
        // Returns the menu manager template with an empty model; no menu data is loaded here.
        ModelAndView view = new ModelAndView("authManager/menu_manager");
        return view;
    }

    /**
     * 获取所有菜单
     *
     * @param vo
     * @param request
     * @return
     */
    @CheckPermission
    @RequestMapping(value = "getAllMenu", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<PageInfo<MenuDataModel>> getAllMenu(SearchMenuVo vo, HttpServletRequest request)
    {
        // The SearchMenuVo is bound from request parameters and passed to the service unchanged,
        // and the PageInfo it returns becomes the message data.
        MessageBuilder<PageInfo<MenuDataModel>> build = new MessageBuilder<>();
        // 分页查询数据
        PageInfo<MenuDataModel> data = menuService.queryMenuList(vo);
        build.setData(data);
        return build;
    }

    /**
     * 获取所有菜单(list，非分页)
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "getAllMenuList", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<List<MenuEntity>> getAllMenuList(HttpServletRequest request)
    {
        MessageBuilder<List<MenuEntity>> build = new MessageBuilder<>();
        // Only status is set on this query entity, to the STATUS_TRUE value, so it is the sole
        // criterion handed to queryAll; unlike the other data endpoints, this handler carries no
        // @CheckPermission annotation.
        MenuEntity m = new MenuEntity();
        m.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
        List<MenuEntity> data = menuService.queryAll(m);
        build.setData(data);
        return build;
    }

    /**
     * 保存菜单
     *
     * @param vo
     * @param request
     * @return
     */
    @CheckPermission
    @RequestMapping(value = "saveMenu", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> saveMenu(SaveMenuVo vo, HttpServletRequest request)
    {
        // The save runs only after validate returns; whether the vo creates a new menu or changes
        // an existing one is decided inside the service.
        ValidationManager.validate(vo);
        menuService.saveMenu(vo);
        return MessageBuilder.okMessage();
    }

    /**
     * 获取菜单信息
     *
     * @param menuId
     * @param request
     * @return
     */
    @CheckPermission
    @RequestMapping(value = "getMenuInfo", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<MenuEntity> getMenuInfo(Long menuId, HttpServletRequest request)
    {
        MessageBuilder<MenuEntity> build = new MessageBuilder<>();
        // A missing menuId parameter binds to null and is rejected with PRRAMS_ERROE before any
        // lookup is made.
        if (menuId == null)
        {
            throw new AppException(MessageInfoConstant.PRRAMS_ERROE);
        }

        // Whatever the lookup returns, null included, is placed in the message unchanged, so an
        // unknown id is not reported as an error here.
        MenuEntity menu = menuService.queryByPrimaryKey(menuId);
        build.setData(menu);
        return build;
    }

    /**
     * 删除菜单信息(逻辑删除)
     *
     * @param menuId
     * @param request
     * @return
     */
    @CheckPermission
    @RequestMapping(value = "delMenu", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> delMenu(Long menuId, HttpServletRequest request)
    {
        if (menuId == null)
        {
            throw new AppException(MessageInfoConstant.PRRAMS_ERROE);
        }
        // The entity carries only the id and the STATUS_FALSE status, so this delete is a status
        // update that leaves the menu row in place.
        MenuEntity menu = new MenuEntity();
        menu.setId(menuId);
        menu.setStatus(CommonStatusEnum.STATUS_FALSE.getStatus());
        int result = menuService.updateByPrimaryKeySelective(menu);
        // A count below 1 means the update changed nothing, and that is reported with NONE instead
        // of a success message.
        if (result < 1)
        {
            throw new AppException(MessageInfoConstant.NONE);
        }
        return MessageBuilder.okMessage();
    }

}
