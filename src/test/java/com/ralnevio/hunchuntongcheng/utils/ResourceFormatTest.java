/*
 * Checks ResourceFormat's helpers, each of which fills one string resource through the context.
 * The test strings put the helper's name before the value, so a helper that reads the wrong
 * resource fails at once.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.MissingFormatArgumentException;

@RunWith(RobolectricTestRunner.class)
public class ResourceFormatTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachFormatterFillsItsOwnResource() {
        assertEquals("formatDefault: a", ResourceFormat.formatDefault(context, "a"));
        assertEquals("formatRes2785: a", ResourceFormat.formatRes2785(context, "a"));
        assertEquals("formatRes2792: a", ResourceFormat.formatRes2792(context, "a"));
        assertEquals("formatRes2796: a", ResourceFormat.formatRes2796(context, "a"));
        assertEquals("formatRes2797: a", ResourceFormat.formatRes2797(context, "a"));
        // Only the first argument reaches the string; the extra argument is left unused and raises
        // no error.
        assertEquals("formatRes2798: 7", ResourceFormat.formatRes2798(context, 7, "ignored"));
    }

    @Test(expected = MissingFormatArgumentException.class)
    public void missingArgumentThrows() {
        // With no argument the %s has nothing to fill, so formatting throws.
        ResourceFormat.formatDefault(context);
    }

    @Test
    public void literalAndSuffixFormats() {
        assertEquals("张三名字", ResourceFormat.formatLiteral("%s名字", "张三"));
        // The suffix helper shows 12 followed by a space and the unit, and drops 99.
        assertEquals("12 元", ResourceFormat.formatWithSuffix(context, 12, 99));
    }
}
