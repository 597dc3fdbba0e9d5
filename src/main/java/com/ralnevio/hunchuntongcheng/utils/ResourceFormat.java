/*
 * Formats strings that contain placeholders such as %s. Resource text goes through
 * Resources.getString(id, args), and a literal pattern goes through String.format. Each
 * formatDefault and formatRes method fixes one resource id and passes its varargs through
 * unchanged.
 */
package com.ralnevio.hunchuntongcheng.utils;

import android.content.Context;

import com.ralnevio.hunchuntongcheng.config.Constant;

/*
 * 资源文件中包含%s文本格式化
 */
public class ResourceFormat {

	/**
	 * 格式化字符串资源
	 * @param context
	 * @param resId 字符串资源id
	 * @param args 格式化参数
	 * @return 字符串
	 */
	public static String formatResourceById(Context context, int resId,
			Object... args) {
		return context.getResources().getString(resId, args);
	}

	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatDefault(Context context,Object... args) {
		// The args array is handed on as the varargs array itself, so its elements, not the array,
		// fill the placeholders.
		return formatResourceById(context, 2131165786, args);
		
	}

	/**
	 * 直接格式化字符串
	 * @param format  如 "%s名字"、"%.1f" 等
	 */
	public static String formatLiteral(String format, Object... args) {
		return String.format(format, args);
	}

	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatRes2797(Context context,Object... args){
		return formatResourceById(context, 2131165797, args);
	}
	/***
	 * 在参数后加上价格单位
	 */
	public static String formatWithSuffix(Context context,Object... args){
		// The Context is not used; the arguments fill %s, which is followed by a space and
		// PRICE_UNIT.
		return formatLiteral("%s "+ Constant.TypeLable.PRICE_UNIT, args);
	}
	
	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatRes2792(Context context,Object... args){
		return formatResourceById(context, 2131165792, args);
	}
	
	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatRes2798(Context context,Object... args){
		return formatResourceById(context, 2131165798, args);
	}
	
	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatRes2796(Context context,Object... args){
		return formatResourceById(context, 2131165796, args);
	}
	
	/***
	 * 格式化固定的字符串资源
	 */
	public static String formatRes2785(Context context,Object... args){
		return formatResourceById(context, 2131165785, args);
	}
}
