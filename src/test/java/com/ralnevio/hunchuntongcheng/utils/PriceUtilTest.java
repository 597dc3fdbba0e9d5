/*
 * Checks PriceUtil's price formatting under Robolectric. The spannable builders are compared
 * through spans(), which flattens the text and each AbsoluteSizeSpan into one string, so one
 * assertEquals covers text, ranges and sizes. The fixed builder sizes symbol and decimals at 11dp
 * and the integer at 18dp, which become 22 and 36 at xhdpi. The sized builder takes integer,
 * decimal and symbol sizes in dp. The string helpers are checked directly for truncation from 100
 * up, thousands grouping and two-decimal formatting, including how bad input passes through or
 * throws.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Density 2 (xhdpi), so sizes given in dp come out doubled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PriceUtilTest {

    /**
     * The application context carries the xhdpi density that turns the dp sizes into the pixel
     * sizes expected below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The text, then each size span as start-end:size. */
    private static String spans(Spannable s) {
        StringBuilder sb = new StringBuilder(s.toString());
        // The expected strings fix the order getSpans returns, so a change in the order the
        // builder sets its spans changes the string even with the same ranges.
        for (AbsoluteSizeSpan span : s.getSpans(0, s.length(), AbsoluteSizeSpan.class)) {
            sb.append(' ').append(s.getSpanStart(span)).append('-').append(s.getSpanEnd(span))
                    .append(':').append(span.getSize());
        }
        return sb.toString();
    }

    @Test
    public void priceSpannableSizesSymbolIntegerAndDecimalsInDp() {
        // For "12.5" the symbol spans 0-1, "12" spans 1-3 and ".5" spans 3-5, so the decimal point
        // takes the decimal size.
        assertEquals("¥12.5 0-1:22 1-3:36 3-5:22", spans(PriceUtil.buildPriceSpannable(context, "12.5")));
        // With no decimal point there is no third span, not an empty one.
        assertEquals("¥12 0-1:22 1-3:36", spans(PriceUtil.buildPriceSpannable(context, "12")));
        // From 100 up the decimals are cut and the whole amount is large.
        assertEquals("¥128 0-1:22 1-4:36", spans(PriceUtil.buildPriceSpannable(context, "128.50")));
    }

    @Test(expected = NumberFormatException.class)
    public void priceSpannableThrowsOnText() {
        // Unlike the sized builder, this one parses the amount as a number, so text throws instead
        // of falling back.
        PriceUtil.buildPriceSpannable(context, "abc");
    }

    @Test
    public void sizedPriceSpannableSizesInDpAndDropsZeroDecimals() {
        // At density 2 the dp arguments 30, 20 and 10 become 60 for the integer, 40 for the
        // decimals and 20 for the symbol.
        assertEquals("¥18.5 0-1:20 1-3:60 3-5:40",
                spans(PriceUtil.buildSizedPriceSpannable(context, "18.5", 30, 20, 10)));
        // All-zero decimals are dropped together with the point.
        assertEquals("¥18 0-1:20 1-3:60",
                spans(PriceUtil.buildSizedPriceSpannable(context, "18.00", 30, 20, 10)));
        assertEquals("¥18 0-1:20 1-3:60",
                spans(PriceUtil.buildSizedPriceSpannable(context, "18", 30, 20, 10)));
    }

    @Test
    public void sizedPriceSpannableFallsBackToPlainTextAndLogs() {
        // Clearing first makes get(0) the message from this call, not one left by another test.
        ShadowLog.clear();
        // Decimals that are not digits give back the raw text with no spans and log through OLog.
        assertEquals("18.ab", spans(PriceUtil.buildSizedPriceSpannable(context, "18.ab", 30, 20, 10)));
        assertEquals("price split is error!", ShadowLog.getLogsForTag("OLog").get(0).msg);
    }

    @Test
    public void toWholeIfLargeTruncatesFromHundredUp() {
        // "199.99" is cut, not rounded, to "199"; amounts under 100 and non-numeric text come back
        // unchanged.
        assertEquals("199", PriceUtil.toWholeIfLarge("199.99"));
        assertEquals("99.99", PriceUtil.toWholeIfLarge("99.99"));
        assertEquals("abc", PriceUtil.toWholeIfLarge("abc"));
        assertEquals("", PriceUtil.toWholeIfLarge(""));
    }

    @Test
    public void unitPriceSpannableAppendsUnit() {
        assertEquals("30元 0-2:36 2-3:22", spans(PriceUtil.buildUnitPriceSpannable(context, "30")));
    }

    @Test
    public void groupThousandsAndFormatTwoDecimals() {
        // Commas go every three digits from the right; a length divisible by three gets no leading
        // comma.
        assertEquals("1,234,567", PriceUtil.groupThousands("1234567"));
        assertEquals("123,456", PriceUtil.groupThousands("123456"));
        assertEquals("12", PriceUtil.groupThousands("12"));
        assertEquals("", PriceUtil.groupThousands(""));
        // One decimal is padded to two and the integer part grouped, but input with no point or
        // with two points comes back as given.
        assertEquals("1,234.50", PriceUtil.formatTwoDecimals("1234.5"));
        assertEquals("1,234.56", PriceUtil.formatTwoDecimals("1234.56"));
        assertEquals("1234", PriceUtil.formatTwoDecimals("1234"));
        assertEquals("1.2.3", PriceUtil.formatTwoDecimals("1.2.3"));
    }
}
