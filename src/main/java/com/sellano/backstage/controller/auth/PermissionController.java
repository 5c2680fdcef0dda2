/*
 * Backs the permission administration screen under /auth/permission. A GET returns the view, and
 * POST endpoints return JSON in a MessageBuilder for paged search, save, lookup by id and logical
 * delete. Each data endpoint forwards to IPermissionService, and the controller adds only request
 * checks. Every failure it detects (missing id, no permission found, nothing updated) becomes an
 * AppException with COMMON_ERROR_CODE. A delete sets the permission's status to the STATUS_FALSE
 * value instead of removing it, and the role controller uses the same service to build and assign
 * per-role permission trees.
 */
package com.sellano.backstage.controller.auth;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.PermissionEntity;
import com.sellano.db.model.PermissionDataModel;
import com.sellano.db.server.IPermissionService;
import com.sellano.db.vo.SavePermissionVo;
import com.sellano.db.vo.SearchPermissionVo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 权限管理
 *
 */
@Controller
@RequestMapping(value = "/auth/permission")
public class PermissionController
{
    private static final Logger logger = LoggerFactory.getLogger(PermissionController.class);

    /**
     * Spring-injected service that performs all reads and writes for this controller.
     */
    @Autowired
    private IPermissionService permissionService;

    /**
     * 权限管理-页面
     *
     */
    @CheckPermission
    @RequestMapping(value = "page", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.GET)
    public ModelAndView permissionPage(HttpServletRequest request)
    {
        logger.info("");
        // Renders the permission manager template with an empty model.
        ModelAndView view = new ModelAndView("authManager/permission_manager");
        return view;
    }

    /**
     * 搜索权限列表
     *
     */
    @CheckPermission
    @RequestMapping(value = "searchPermission", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<PageInfo<PermissionDataModel>> searchPermission(SearchPermissionVo vo, HttpServletRequest request)
    {
        // The bound SearchPermissionVo goes to the service unchanged, and its PageInfo result is
        // wrapped as the message data.
        MessageBuilder<PageInfo<PermissionDataModel>> build = new MessageBuilder<>();
        PageInfo<PermissionDataModel> data = permissionService.searchPermissions(vo);
        build.setData(data);
        return build;
    }

    /**
     * 保存权限
     *
     */
    @CheckPermission
    @RequestMapping(value = "savePermission", produces = {"application/json;charset=UTF-8"}, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> savePermission(SavePermissionVo vo, HttpServletRequest request)
    {
        // 验证数据是否正确
        ValidationManager.validate(vo);
        // Reached only after validate returns, so the service receives a vo that has already
        // passed ValidationManager.
        permissionService.savePermission(vo);
        return MessageBuilder.okMessage();
    }

    /**
     * 获取权限信息
     *
     */
    @CheckPermission
    @RequestMapping(value = "getPermission", produces = { "application/json;charset=UTF-8" }, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<PermissionEntity> getPermission(Long permissionId, HttpServletRequest request)
    {
        MessageBuilder<PermissionEntity> build = new MessageBuilder<>();
        // A missing permissionId parameter binds to null and is rejected before the service is
        // called.
        if (null == permissionId)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        PermissionEntity permission = permissionService.queryByPrimaryKey(permissionId);
        // Unlike the menu lookup, an id with no matching permission is an error here rather than a
        // message with null data.
        if (null == permission)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        build.setData(permission);

        return build;
    }

    /**
     * 删除权限(逻辑删除)
     *
     */
    @CheckPermission
    @RequestMapping(value = "delPermission", produces = { "application/json;charset=UTF-8" }, method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<?> delPermission(Long permissionId, HttpServletRequest request)
    {
        if (null == permissionId)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        // Only status and id are set, and the status becomes STATUS_FALSE, which marks the
        // permission deleted while its row is kept.
        PermissionEntity per = new PermissionEntity();
        per.setStatus(CommonStatusEnum.STATUS_FALSE.getStatus());
        per.setId(permissionId);
        int result = permissionService.updateByPrimaryKeySelective(per);
        // Fewer than one updated row is reported with the same COMMON_ERROR_CODE as a missing id,
        // so the client cannot tell the two cases apart by the code alone.
        if (result < 1)
        {
            throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
        }
        return MessageBuilder.okMessage();
    }
}
