package com.ralnevio.hunchuntongcheng.data;

/**
 * 登录用户
 */
public class LoginBean {

    /**
     * 用户id
     */
    public String id;
}
