/*
 * Writes info lines to Android's log. LOG_FLAG is a compile-time constant, so setting it false
 * silences every logI call.
 */
package com.dralelix.debug;

import android.util.Log;

/**
 * The library's log: info lines under one tag while logging is on.
 */
public class Console {

    public static final String TAG = "dralelix_ads";

    public static final boolean LOG_FLAG = true;

    public static void logI(String tag, String msg) {
        if (LOG_FLAG) {
            Log.i(tag, msg);
        }
    }
}
