// Stand-in for the video SDK's logger (see com.rd.veuisdk.SdkEntry): android.util.Log.
package com.rd.vecore.utils;

public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
