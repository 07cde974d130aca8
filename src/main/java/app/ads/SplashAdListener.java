/*
 * Listens for the splash interstitial that SplashAdLoader creates. Only onAdClosed acts, clearing
 * AdIds.interstitialShowing; every other event is ignored, so a failed load gets no retry here.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.bramerel.videomaker.slideshowmaker.Splash_Stadfrt;

public class SplashAdListener extends AdListener {
    public final Splash_Stadfrt splash;

    public SplashAdListener(Splash_Stadfrt splash) {
        this.splash = splash;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        AdIds.interstitialShowing = false;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
