package com.ixdeto.thirdparty.entity;

/**
 * User row read by UserEntityMapper.
 */
public class UserEntity {
}
