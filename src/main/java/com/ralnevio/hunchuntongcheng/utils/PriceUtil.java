/*
 * Builds price text for display: Spannable strings that put a currency string resource before the
 * amount and size the symbol, integer and decimal parts separately with AbsoluteSizeSpan, plus
 * plain-string helpers that drop decimals or add comma grouping. Sizes are given in dp and
 * converted to pixels by DensityUtils.dip2px. buildPriceSpannable calls toWholeIfLarge for amounts
 * of 100 or more, and formatTwoDecimals calls groupThousands for the integer part.
 */
package com.ralnevio.hunchuntongcheng.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.ralnevio.hunchuntongcheng.config.Constant;
import com.ralnevio.hunchuntongcheng.core.utils.DensityUtils;
import com.ralnevio.hunchuntongcheng.core.utils.OLog;
import com.ralnevio.hunchuntongcheng.core.utils.StringUtils;

public class PriceUtil {

    /**
     * 设置字符串前半部分为x大小和后半部分为xx大小
     * @param price 要截成两段的字符串
     */
    public static Spannable buildPriceSpannable(Context mContext, String price) {
        // The symbol is 11dp and the amount is 18dp. Below 100, any decimals after the point go
        // back to 11dp. An error inside the try below gives the bare price with no symbol and no
        // span.
        Spannable WordtoSpan = null;
        // 价格符号字符串资源
        String priceText = mContext.getResources().getString(2131165787);
        // price must parse as a number. This parse sits outside the try below, so a null or
        // non-numeric value throws to the caller instead of falling back to plain text.
        if (Double.valueOf(price) >= 100) {
            // For "123.45" this yields "123", so the 18dp span covers the whole number and no part
            // of it is small.
            String wholePrice = toWholeIfLarge(price);
            String fullPrice = priceText + wholePrice;
            WordtoSpan = new SpannableString(fullPrice);
            WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                    .dip2px(mContext, 11)), 0, priceText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext,
                            18)), priceText.length(), fullPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return WordtoSpan;
        }else{
            // split drops trailing empty pieces, so "9." gives one element and is shown as "9."
            // entirely at 18dp.
            String[] arr = price.split("\\.");
            try {
               if (arr.length < 2) {
                   String fullPrice = priceText + price;
                    WordtoSpan = new SpannableString(fullPrice);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                            .dip2px(mContext, 11)), 0, priceText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext,
                                    18)), priceText.length(), fullPrice.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // For "9.5" the symbol is 11dp, "9" is 18dp up to the length of
                    // symbolAndInteger, and ".5" is 11dp from there to the end.
                    String symbolAndInteger = priceText + arr[0];
                    String fullPrice = symbolAndInteger + "." + arr[1];
                    WordtoSpan = new SpannableString(fullPrice);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                                    .dip2px(mContext, 11)), 0, priceText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext,
                                    18)), priceText.length(), symbolAndInteger.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                                    .dip2px(mContext, 11)), symbolAndInteger.length(),
                            WordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                OLog.error("price split is error!");
                WordtoSpan = new SpannableString(price);
            }

        }
        return WordtoSpan;
    }

    /**
     * 设置字符串前半部分为x大小和后半部分为xx大小
     * @param price 要截成两段的字符串
     */
    public static Spannable buildSizedPriceSpannable(Context mContext, String price, float integerSize, float decimalSize, float symbolSize) {
        // All three sizes are in dp.
        Spannable WordtoSpan = null;
        // Works like buildPriceSpannable but takes its sizes from the caller and has no cutoff at
        // 100. The whole body is guarded, so decimals that Integer.valueOf rejects, such as "5a"
        // or digits beyond int range, fall back to the bare price.
        String priceText = mContext.getResources().getString(2131165787);
        try {
            String[] arr = price.split("\\.");
            if (arr.length < 2) {
                String fullPrice = priceText + price;
                WordtoSpan = new SpannableString(fullPrice);
                WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                        .dip2px(mContext, symbolSize)), 0, priceText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext,
                                integerSize)), priceText.length(), fullPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String symbolAndInteger = priceText + arr[0];
                String fullPrice = symbolAndInteger + "." + arr[1];
                // Decimals worth zero drop the point: "12.00" becomes the symbol plus "12", while
                // "12.05" keeps ".05" because its value is 5.
                WordtoSpan = 0 < Integer.valueOf(arr[1]) ? new SpannableString(
                        fullPrice) : new SpannableString(symbolAndInteger);
                WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, symbolSize)), 0, priceText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, integerSize)), priceText.length(), symbolAndInteger.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This span is set only when the decimals were kept, so it never runs past the
                // shorter text.
                if (0 < Integer.valueOf(arr[1])) {
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, decimalSize)),
                            symbolAndInteger.length(), fullPrice.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            OLog.error("price split is error!");
            WordtoSpan = new SpannableString(price);
        }
        return WordtoSpan;
    }

    /**
     * 价格不小于100时去掉小数部分
     */
    public static String toWholeIfLarge(String priceStr) {
        if (!StringUtils.isEmpty(priceStr)) {
            try {
                float price=Float.parseFloat(priceStr);
                // The int cast truncates: "150.7" gives "150", while "99.9" is returned as given.
                // Empty, null or unparsable input comes back unchanged.
                return price >= 100 ? String.valueOf((int) price) : priceStr;
            } catch (Exception e) {
            }
        }
        return priceStr;
    }

    /**
     * 为单位设置适合的字体大小
     */
    public static Spannable buildUnitPriceSpannable(Context mContext, String price) {
        // price.length() is the boundary between the two sizes: the price is 18dp and the appended
        // PRICE_UNIT text is 11dp.
        String fullPrice = price + Constant.TypeLable.PRICE_UNIT;
        Spannable WordtoSpan = new SpannableString(fullPrice);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                .dip2px(mContext, 18)), 0, price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(DensityUtils
                        .dip2px(mContext, 11)), price.length(), WordtoSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return WordtoSpan;
    }

    /**
     * 添加千分位分隔符
     */
    public static String groupThousands(String s) {
        StringBuilder sb = new StringBuilder(s);

        // Groups are cut from the reversed string so that they count from the last digit.
        // Non-empty input always leaves the loop through break, and empty input returns empty.
        sb = sb.reverse();
        String grouped = "";
        for (int i = 0; i < sb.length(); i++) {

            // Trace for "1234567": the reversed "7654321" yields "765,", then "432,", then "1",
            // and reversing "765,432,1" gives "1,234,567".
            if ((i * 3 + 3) > sb.length()) {
                grouped += sb.substring((i * 3), sb.length());
                break;
            }
            grouped += sb.substring((i * 3), (i * 3 + 3));
            grouped += ",";

        }
        // A length that is a multiple of three, such as "123456", ends with a comma followed by an
        // empty remainder. That comma is removed before reversing, giving "123,456".
        if (grouped.endsWith(",")) {
            grouped = grouped.substring(0, grouped.length() - 1);
        }
        return new StringBuilder(grouped).reverse().toString();
    }

    /**
     * 一位小数补足为两位并添加千分位分隔符，例如输入18.0 返回 18.00
     */
    public static String formatTwoDecimals(String s) {
        // Only text with exactly one point is changed; "1234" or "1234." come back as given, with
        // no grouping.
        String[] parts = s.split("\\.");
        if (2 == parts.length) {
            String int_part = parts[0];
            String decimal_part = parts[1];
            // A single digit is padded, so "1234.5" becomes "1,234.50". Longer decimals stay as
            // given, so "1.234" is not rounded.
            if (decimal_part.length() == 1) {
                decimal_part = "." + decimal_part + "0";
            } else {
                decimal_part = "." + decimal_part;
            }
            return groupThousands(int_part) + decimal_part;
        } else {
            return s;
        }


    }
}
