/*
 * Turns a user id into the scode value that ShareUrlUtils appends to share links; a null uid
 * throws at getBytes.
 */
package com.ralnevio.hunchuntongcheng.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Util {

    /**
     * 把用户id编码成链接的scode参数：UTF-8字节的URL安全Base64，不换行、不补齐
     */
    public static String encodeScode(String uid) {
        return Base64.encodeToString(uid.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
