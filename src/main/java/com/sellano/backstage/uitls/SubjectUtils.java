/*
 * Reads the logged-in backstage user and role from the current Shiro session, where they are
 * stored under two fixed attribute names. Each lookup is logged as JSON. The id helpers build on
 * these getters and return null when no user or role is in the session.
 */
package com.sellano.backstage.uitls;

import com.alibaba.fastjson.JSONObject;
import com.sellano.db.entity.RoleEntity;
import com.sellano.db.entity.UserEntity;

import org.apache.log4j.Logger;
import org.apache.shiro.SecurityUtils;

public class SubjectUtils {
    private static final Logger logger = Logger.getLogger(SubjectUtils.class);

    /**
     * 获取当前登陆用户信息
     *
     * @return
     */
    public static UserEntity getLoginUser() {
        // Yields null rather than failing when the attribute was never set, since casting null
        // succeeds.
        UserEntity entity = (UserEntity) SecurityUtils.getSubject().getSession().getAttribute("session_backstage_login_user_key");
        logger.info("获取登录用户信息：" + JSONObject.toJSONString(entity));
        return entity;
    }

    /**
     * 获取当前登陆用户id
     *
     * @return
     */
    public static Long getLoginId() {
        UserEntity userEntity = getLoginUser();
        if (null != userEntity) {
            // The user id is widened with longValue so both id helpers return Long.
            return userEntity.getId().longValue();
        }
        return null;
    }

    /**
     * 获取当前登陆用户角色信息
     *
     * @return
     */
    public static RoleEntity getLoginRole() {
        RoleEntity entity = (RoleEntity) SecurityUtils.getSubject().getSession().getAttribute("session_backstage_login_user_role_key");
        logger.info("获取登录用户角色：" + JSONObject.toJSONString(entity));
        return entity;
    }

    /**
     * 获取当前登陆用户角色id
     *
     * @return
     */
    public static Long getLoginRoleId() {
        RoleEntity role = getLoginRole();
        if (null != role) {
            return role.getId();
        }
        return null;
    }
}
