/*
 * Checks RelativeDateFormat.formatRelative against dates set back from the current time. ago()
 * subtracts a span from now, so each case falls within one band of the output. The bands run from
 * just now, through minutes, hours, yesterday and the day before, to a month-day date, and to a
 * full date when the year differs; null gives null.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class RelativeDateFormatTest {

    private static final long MINUTE = 60000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String ago(long millis) {
        return RelativeDateFormat.formatRelative(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void describesTheTimeSinceTheDate() {
        assertEquals("刚刚", ago(10000L));
        assertEquals("5分钟前", ago(5 * MINUTE + 1000L));
        // Fifty minutes already reads as one hour, so the hour band begins before a full hour has
        // passed.
        assertEquals("1小时前", ago(50 * MINUTE));
        assertEquals("3小时前", ago(3 * HOUR + MINUTE));
        assertEquals("昨天", ago(30 * HOUR));
        assertEquals("前天", ago(50 * HOUR));
        Date tenDaysAgo = new Date(System.currentTimeMillis() - 10 * DAY);
        assertEquals(new SimpleDateFormat("MM月dd日").format(tenDaysAgo),
                RelativeDateFormat.formatRelative(tenDaysAgo));
        assertNull(RelativeDateFormat.formatRelative(null));
    }

    @Test
    public void olderDatesShowTheYearOnlyWhenItDiffers() {
        Date twoYearsAgo = new Date(System.currentTimeMillis() - 730 * DAY);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(twoYearsAgo),
                RelativeDateFormat.formatRelative(twoYearsAgo));
        Date fortyDaysAgo = new Date(System.currentTimeMillis() - 40 * DAY);
        // Forty days back may fall in the previous year, so the expected pattern is chosen by
        // comparing the two years.
        String pattern = fortyDaysAgo.getYear() < new Date().getYear() ? "yyyy年MM月dd日" : "MM月dd日";
        assertEquals(new SimpleDateFormat(pattern).format(fortyDaysAgo),
                RelativeDateFormat.formatRelative(fortyDaysAgo));
    }
}
