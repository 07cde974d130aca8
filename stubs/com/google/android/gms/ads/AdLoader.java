// Stand-in for Google Mobile Ads' native AdLoader (see MobileAds): a load hands a served
// UnifiedNativeAd to its listener, or fails.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Unlike the SDK, which requests the ad over the network, a load here is filled only by an ad a
 * test passed to MobileAds.serve; the request is ignored.
 */
public class AdLoader {
    public final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            UnifiedNativeAd ad = (UnifiedNativeAd) MobileAds.take(UnifiedNativeAd.class);
            if (ad != null && nativeListener != null) {
                nativeListener.onUnifiedNativeAdLoaded(ad);
            } else if (ad == null && adListener != null) {
                adListener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
