/*
 * User service that binds the user entity and mapper to the inherited operations only.
 */
package com.sellano.db.server.impl;

import com.sellano.db.entity.UserEntity;
import com.sellano.db.mapper.UserMapper;
import com.sellano.db.server.IUserService;

import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl extends BaseServiceImpl<UserEntity, UserMapper> implements IUserService {
}
