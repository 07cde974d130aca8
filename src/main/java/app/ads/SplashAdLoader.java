/*
 * Runs through a with a task. When task.k() is true, it overwrites all six unit ids in AdIds with
 * values read from splash.remoteConfig, starts loading the splash interstitial into
 * Splash_Stadfrt.interstitialAd and creates an AppOpenManager. When k() is false nothing changes,
 * and AdIds keeps its defaults.
 */
package app.ads;

import c.g.b.b.j.d_2;
import c.g.b.b.j.i;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.videomaker.slideshowmaker.AppIbracemel;
import com.bramerel.videomaker.slideshowmaker.AppOpenManager;
import com.bramerel.videomaker.slideshowmaker.Splash_Stadfrt;

public class SplashAdLoader implements d_2<Void> {
    public final Splash_Stadfrt splash;

    public SplashAdLoader(Splash_Stadfrt splash) {
        this.splash = splash;
    }

    @Override
    public void a(i<Void> task) {
        if (task.k()) {
            // Copy the latest remote config into the current one when the two differ.
            c.g.c.r.d_2 remoteConfig = splash.remoteConfig;
            c.g.c.r.n.f_2 latest = remoteConfig.c.c();
            if (latest != null) {
                c.g.c.r.n.f_2 current = remoteConfig.d.c();
                // The copy runs when d holds nothing yet or its c_4 differs from the newer one;
                // equal values skip the write.
                if (current == null || !latest.c_4.equals(current.c_4)) {
                    c.g.c.r.n.e_2 currentCache = remoteConfig.d;
                    synchronized (currentCache) {
                        currentCache.c_4 = c.g.b.b.c.o.f_2.Y(latest);
                    }
                    currentCache.g(latest, false).d(remoteConfig.b, new c.g.c.r.a_2(remoteConfig));
                }
            }
            // These assignments follow the copy above and must come before the interstitial below
            // reads interSplashUnitId.
            AdIds.bannerUnitId = splash.remoteConfig.a("google_banner");
            AdIds.nativeUnitId = splash.remoteConfig.a("google_native");
            AdIds.nativeExitUnitId = splash.remoteConfig.a("google_native_exite");
            AdIds.interstitialUnitId = splash.remoteConfig.a("google_interstitial");
            AdIds.interSplashUnitId= splash.remoteConfig.a("google_inter_splash");
            AdIds.appOpenUnitId= splash.remoteConfig.a("google_OpenAd");
            Splash_Stadfrt.interstitialAd = new InterstitialAd(splash);
            Splash_Stadfrt.interstitialAd.setAdUnitId(AdIds.interSplashUnitId);
            Splash_Stadfrt.interstitialAd.loadAd(new AdRequest.Builder().build());
            Splash_Stadfrt.interstitialAd.setAdListener(new SplashAdListener(splash));
            // AppOpenManager is created only after appOpenUnitId has been assigned above.
            new AppOpenManager(AppIbracemel.instance);
        }
    }
}
