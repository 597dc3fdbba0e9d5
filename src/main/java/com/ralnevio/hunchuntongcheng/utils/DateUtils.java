/*
 * Formats a date with a pattern, building a new SimpleDateFormat per call, so calls share no
 * formatter state.
 */
package com.ralnevio.hunchuntongcheng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 按SimpleDateFormat的格式格式化日期
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
