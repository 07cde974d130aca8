// Stand-in for Google Mobile Ads' FullScreenContentCallback (see MobileAds).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdShowedFullScreenContent() {}
}
