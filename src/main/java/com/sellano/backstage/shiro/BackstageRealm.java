/*
 * Authenticates back-office users with Apache Shiro. The user is looked up by username and refused
 * when unknown or disabled, then the stored password is checked with an MD5 hash matcher. Once the
 * check passes, the login user and its role are stored in the Shiro session and the role's
 * permissions are cached, so later requests can read them without another login lookup.
 */
package com.sellano.backstage.shiro;

import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.db.entity.UserEntity;
import com.sellano.db.server.IPermissionService;
import com.sellano.db.server.IRoleService;
import com.sellano.db.server.IUserService;

import java.util.List;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.apache.shiro.realm.AuthenticatingRealm;
import org.apache.shiro.session.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

/**
 * 运营用户登录，密码为 MD5
 */
public class BackstageRealm extends AuthenticatingRealm {
	@Lazy
	@Autowired
	private IUserService userService;
	@Lazy
	@Autowired
	private IRoleService roleService;
	@Lazy
	@Autowired
	private IPermissionService permissionService;

	/**
	 * The matcher hashes the submitted password with MD5, with one iteration and no salt because
	 * none is supplied, and compares it with the stored value, so stored passwords must be
	 * hex-encoded MD5 hashes.
	 */
	public BackstageRealm() {
		super(new HashedCredentialsMatcher("MD5"));
	}

	@Override
	protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token) {
		UserEntity query = new UserEntity();
		query.setUsername((String) token.getPrincipal());
		// When several users share a username, only the first match is used.
		List<UserEntity> users = userService.queryAll(query);
		if (users.isEmpty()) {
			throw new UnknownAccountException();
		}
		UserEntity user = users.get(0);
		// A status equal to STATUS_FALSE blocks login even with a correct password.
		if (CommonStatusEnum.STATUS_FALSE.getStatus().equals(user.getStatus())) {
			throw new LockedAccountException();
		}
		// The whole entity becomes the principal, which is why assertCredentialsMatch can cast it
		// back to UserEntity.
		return new SimpleAuthenticationInfo(user, user.getPassword(), getName());
	}

	/**
	 * 密码校验通过后保存登录用户、角色，并缓存角色权限
	 */
	@Override
	protected void assertCredentialsMatch(AuthenticationToken token, AuthenticationInfo info) {
		// The MD5 comparison runs first and throws on a mismatch, so the session is filled only
		// after a correct password.
		super.assertCredentialsMatch(token, info);
		UserEntity user = (UserEntity) info.getPrincipals().getPrimaryPrincipal();
		Session session = SecurityUtils.getSubject().getSession();
		session.setAttribute("session_backstage_login_user_key", user);
		session.setAttribute("session_backstage_login_user_role_key", roleService.queryByPrimaryKey(user.getRoleId()));
		permissionService.cacheRolePermissions(user.getRoleId());
	}
}
