/*
 * Turns a Date into a short Chinese description relative to now, picking a bucket by the
 * millisecond difference: just now, minutes ago, hours ago, yesterday, the day before, then a
 * month-day or full date. The private helpers convert milliseconds to whole seconds, minutes and
 * hours by truncating integer division.
 */
package com.ralnevio.hunchuntongcheng.utils;

import java.util.Date;

/**
 * 把日期转换为相对当前时间的描述。 例如刚刚、X分钟前、昨天等
 * 
 */
public class RelativeDateFormat {

	/**
	 * 转成秒
	 * 
	 * @param differ
	 */
	private static long toSeconds(long differ) {
		return differ / 1000;
	}

	/**
	 * 转换成分钟
	 * 
	 * @param differ
	 */
	private static long toMinutes(long differ) {
		return toSeconds(differ) / 60;
	}

	/**
	 * 转成小时
	 * 
	 * @param differ
	 */
	private static long toHours(long differ) {
		return toMinutes(differ) / 60;
	}

	/**
	 * 把相对时间变具体化。
	 * 
	 * @param date
	 *            相对当当前日期
	 * @return 返回发帖时间相对当前的时间差比较好化的描述
	 */
	public static String formatRelative(Date date) {

		if (date == null) {
			return null;
		}

		Date now = new Date();
		// 两个日期相差的毫秒数
		long differ = now.getTime() - date.getTime();
		long n = -1;
		// 小于1分钟，显示刚刚
		if (differ < 60000L) {
			// A date in the future gives a negative difference and also lands here.
			return "刚刚";
		}
		// 小于45分钟，显示xx分钟前
		else if (differ < 2700000L) {
			n = toMinutes(differ);
			return (n > 0 ? n : 1) + "分钟前";
		}
		// 小于24小时，显示xx小时前
		else if (differ < 86400000L) {
			// From 45 to 59 minutes the hour count truncates to 0, so the fallback shows "1小时前".
			n = toHours(differ);
			return (n > 0 ? n : 1) + "小时前";
		}
		// 小于2天，显示昨天
		else if (differ < 172800000L) {
			return "昨天";
		}
		// 小于3,天，显示前天
		else if (differ < 259200000L) {
			return "前天";
		}

		// 大于3天，小于30天，直接显示xx月xx日
		else if (differ < 2592000000L) {
			return DateUtils.formatDate(date, "MM月dd日");
		}

		// 往年，显示xxxx年xx月xx日
		else if (date.getYear() < now.getYear()) {
			return DateUtils.formatDate(date, "yyyy年MM月dd日");
		}

		// 同一年
		else if (date.getYear() == now.getYear()) {

			return DateUtils.formatDate(date, "MM月dd日");
		}
		return null;
	}
}
