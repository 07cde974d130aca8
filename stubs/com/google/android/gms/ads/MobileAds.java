// Stand-in for Google Mobile Ads (not served here). There is no ad server: every load ends in
// onAdFailedToLoad on the main looper, unless a test has called serve() for that kind of ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MobileAds {
    public static final int ERROR_CODE_NO_FILL = 3;
    static final List<Object> served = new ArrayList<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Test hook: the next load of this ad class (or of this native ad's kind) is filled. */
    public static void serve(Object ad) {
        served.add(ad);
    }

    /** Takes a served ad of the type, or null: the load then fails with no fill. */
    public static Object take(Class<?> type) {
        for (Iterator<Object> it = served.iterator(); it.hasNext(); ) {
            Object ad = it.next();
            if (ad == type || type.isInstance(ad)) {
                it.remove();
                return ad;
            }
        }
        return null;
    }

    /** Ends a load: onAdLoaded when an ad was served, else onAdFailedToLoad with no fill. */
    static void tell(AdListener listener, boolean loaded) {
        if (listener == null) return;
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
