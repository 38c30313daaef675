/*
 * Declares a mapper query that returns one UserEntity.
 */
package com.ixdeto.thirdparty.dao;

import com.ixdeto.thirdparty.entity.UserEntity;

public interface UserEntityMapper {
	public UserEntity getAllUsers();
}
