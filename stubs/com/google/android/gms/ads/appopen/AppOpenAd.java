// Stand-in for Google Mobile Ads' AppOpenAd (see MobileAds). show() opens the ad; it stays open
// until its callback's onAdDismissedFullScreenContent is called, as when the user dismisses it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public final String adUnitId;
    private FullScreenContentCallback callback;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        MobileAds.post(() -> {
            if (MobileAds.take(AppOpenAd.class) != null) {
                loadCallback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            } else {
                loadCallback.onAppOpenAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Unlike the SDK, nothing is drawn and the activity is ignored: the callback hears
     * onAdShowedFullScreenContent at once.
     */
    public void show(Activity activity, FullScreenContentCallback callback) {
        this.callback = callback;
        callback.onAdShowedFullScreenContent();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {}
        public void onAppOpenAdFailedToLoad(int errorCode) {}
    }
}
