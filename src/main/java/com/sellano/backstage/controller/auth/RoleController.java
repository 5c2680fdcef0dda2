/*
 * Serves role administration under /auth/role. It offers a GET view plus JSON endpoints for paged
 * role search, save, logical delete, and two permission operations on a single role. Role data
 * goes through IRoleService, while building a role's permission tree and assigning permissions to
 * a role go through IPermissionService, so this controller depends on both services. Missing ids
 * and zero-row deletes raise AppException with COMMON_ERROR_CODE, and a delete only sets the
 * role's status to STATUS_FALSE.
 */
package com.sellano.backstage.controller.auth;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.RoleEntity;
import com.sellano.db.model.PermissionTreeNodeModel;
import com.sellano.db.server.IPermissionService;
import com.sellano.db.server.IRoleService;
import com.sellano.db.vo.SaveRoleVo;
import com.sellano.db.vo.SearchRoleVo;
import com.sellano.db.vo.SetPermissionVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 角色管理
 *
 */
@Controller
@RequestMapping(value = "/auth/role")
public class RoleController
{
    private static final Logger logger = LoggerFactory.getLogger(RoleController.class);

    /**
     * Handles search, save and status updates for roles.
     */
    @Autowired
    private IRoleService roleService;
    /**
     * Used here only for the per-role permission tree and for assigning permissions to a role.
     */
    @Autowired
    private IPermissionService permissionService;

    /**
     * 角色管理-页面
     *
     */
    @CheckPermission
    @RequestMapping(value = "page", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.GET)
    public ModelAndView rolePage(HttpServletRequest request)
    {
        logger.info("");
        // Renders the role manager template with an empty model.
        ModelAndView view = new ModelAndView("authManager/role_manager");
        return view;
    }

    /**
     * 搜索角色列表
     *
     */
    @CheckPermission
    @RequestMapping(value = "searchRoles", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<PageInfo<RoleEntity>> searchRoles(SearchRoleVo vo, HttpServletRequest request)
    {
        MessageBuilder<PageInfo<RoleEntity>> build = new MessageBuilder<>();
        // The bound SearchRoleVo is passed through unchanged, and the paged result is returned as
        // the message data.
        PageInfo<RoleEntity> data = roleService.searchRoleList(vo);
        build.setData(data);
        return build;
    }

    /**
     * 保存角色
     *
     */
    @CheckPermission
    @RequestMapping(value = "saveRole", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> saveRole(SaveRoleVo vo, HttpServletRequest request)
    {
        // 验证数据是否正确
        ValidationManager.validate(vo);
        // The save runs only after validate returns without throwing.
        roleService.saveRole(vo);
        return MessageBuilder.okMessage();
    }

    /**
     * 删除角色(逻辑删除)
     *
     */
    @CheckPermission
    @RequestMapping(value = "delRole", produces = { "application/json;charset=UTF-8" }, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> delRole(Long roleId, HttpServletRequest request)
    {
        // A missing roleId parameter binds to null and is rejected before any update is attempted.
        if (null == roleId)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        // The entity holds only id and the STATUS_FALSE status, so the role row stays with its
        // status changed; this handler leaves the role's permission assignments alone.
        RoleEntity role = new RoleEntity();
        role.setId(roleId);
        role.setStatus(CommonStatusEnum.STATUS_FALSE.getStatus());
        int result = roleService.updateByPrimaryKeySelective(role);
        // A result below 1 means no role was updated, and that is reported as an error rather than
        // success.
        if (result < 1)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        return MessageBuilder.okMessage();
    }

    /**
     * 获取权限树
     *
     */
    @CheckPermission
    @RequestMapping(value = "getPerTreeData", produces = { "application/json;charset=UTF-8" }, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<List<PermissionTreeNodeModel>> getPerTreeData(Long roleId, HttpServletRequest request)
    {
        // A null roleId is rejected before the service builds the tree for that role.
        if (null == roleId)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        MessageBuilder<List<PermissionTreeNodeModel>> build = new MessageBuilder<>();
        // The list of tree nodes from the service is sent directly as the message data.
        build.setData(permissionService.getPerTreeData(roleId));
        return build;
    }

    /**
     * 设置权限
     *
     */
    @CheckPermission
    @RequestMapping(value = "setPermission", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> setPermission(@RequestBody SetPermissionVo vo, HttpServletRequest request)
    {
        // 验证数据是否正确
        ValidationManager.validate(vo);
        // Unlike the other POST handlers, SetPermissionVo is read from the request body through
        // @RequestBody rather than bound from request parameters, and it is validated before the
        // service stores the role's permissions.
        permissionService.setPermissionsForRole(vo);
        return MessageBuilder.okMessage();
    }
}
