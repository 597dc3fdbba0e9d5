/*
 * Tests a string for null or zero length; whitespace counts as content.
 */
package com.ralnevio.hunchuntongcheng.core.utils;

public class StringUtils {

    /**
     * null或""时返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
