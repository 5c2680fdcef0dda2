/*
 * User service exposing only the shared single-table operations and adding nothing.
 */
package com.sellano.db.server;

import com.sellano.db.entity.UserEntity;

public interface IUserService extends IBaseService<UserEntity> {
}
