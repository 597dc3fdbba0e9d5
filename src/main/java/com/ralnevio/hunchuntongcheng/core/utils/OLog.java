/*
 * Sends error messages to the Android log under one fixed tag.
 */
package com.ralnevio.hunchuntongcheng.core.utils;

import android.util.Log;

public class OLog {

    private static final String TAG = "OLog";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
