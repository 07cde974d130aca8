/*
 * Robolectric tests for the splash screen Splash_Stadfrt. A fetch reads values from the JSON file
 * that a system property names; the tests check that it sets the static ad unit ids in AdIds,
 * loads the splash interstitial and creates an app-open manager. They also cover the cache
 * interval for fetches and the five-second hand-off to the main screen. setUp resets every id to
 * "default" and writes the file, and tearDown clears the property. The fetch finishes on a
 * background executor, so tests wait through fetched before asserting.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AdIds;
import c.g.b.b.j.i;
import c.g.c.c_2;
import c.g.c.r.l;
import c.g.c.r.n.f_2;
import c.g.c.r.n.k;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The config keys. setUp maps each one to its own name plus -id, which the first test then
     * expects in the matching AdIds field.
     */
    private static final String[] KEYS = {"google_banner", "google_native", "google_native_exite",
            "google_interstitial", "google_inter_splash", "google_OpenAd"};

    @Before
    public void setUp() throws Exception {
        AdIds.bannerUnitId = AdIds.nativeUnitId = AdIds.nativeExitUnitId = "default";
        AdIds.interstitialUnitId = AdIds.interSplashUnitId = AdIds.appOpenUnitId = "default";
        Splash_Stadfrt.interstitialAd = null;
        File server = File.createTempFile("remote-config", ".json");
        StringBuilder json = new StringBuilder("{");
        // Builds, for example,
        // {"google_banner":"google_banner-id","google_native":"google_native-id",...}. A comma
        // goes before every entry after the opening brace.
        for (String key : KEYS) json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\":\"").append(key).append("-id\"");
        Files.write(server.toPath(), json.append('}').toString().getBytes());
        // Points the system property named by this constant at the temp file.
        System.setProperty(k.SERVER_FILE_PROPERTY, server.getPath());
    }

    @After
    public void tearDown() {
        // Also takes any app-open ad a test served but never loaded, so it cannot reach a later
        // test.
        System.clearProperty(k.SERVER_FILE_PROPERTY);
        MobileAds.take(AppOpenAd.class);
    }

    /** Waits for the background fetch, then runs what it posted to the main thread. */
    private static Splash_Stadfrt fetched(Splash_Stadfrt splash) throws Exception {
        ((ExecutorService) splash.remoteConfig.f.c_4).submit(() -> { }).get();
        idle(0);
        return splash;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void remoteConfigSetsAdIdsLoadsSplashAdAndMakesAppOpenManager() throws Exception {
        // Served before setup so the app-open manager the splash creates can load it. take
        // returning null at the end shows the ad was used.
        MobileAds.serve(AppOpenAd.class);
        fetched(Robolectric.buildActivity(Splash_Stadfrt.class).setup().get());
        assertEquals("google_banner-id", AdIds.bannerUnitId);
        assertEquals("google_native-id", AdIds.nativeUnitId);
        assertEquals("google_native_exite-id", AdIds.nativeExitUnitId);
        assertEquals("google_interstitial-id", AdIds.interstitialUnitId);
        assertEquals("google_inter_splash-id", AdIds.interSplashUnitId);
        assertEquals("google_OpenAd-id", AdIds.appOpenUnitId);
        // The splash interstitial is built with the fetched inter-splash id.
        assertEquals("google_inter_splash-id", Splash_Stadfrt.interstitialAd.getAdUnitId());
        // The AppOpenManager made by the splash fetched the served app-open ad.
        assertNull(MobileAds.take(AppOpenAd.class));
    }

    @Test
    public void withoutServerFileAdIdsKeepDefaults() throws Exception {
        // With no file named, the ids stay "default" and no splash interstitial is created.
        System.clearProperty(k.SERVER_FILE_PROPERTY);
        fetched(Robolectric.buildActivity(Splash_Stadfrt.class).setup().get());
        assertEquals("default", AdIds.bannerUnitId);
        assertEquals("default", AdIds.appOpenUnitId);
        assertNull(Splash_Stadfrt.interstitialAd);
    }

    @Test
    public void listenerOfStoppedActivityIsNotCalled() throws Exception {
        ActivityController<Splash_Stadfrt> controller;
        // Holding the fetched cache keeps the background fetch from finishing until the splash stops.
        synchronized (c_2.b().d.a(l.class).c().c) {
            // pause and stop both happen inside the lock, so they come before the fetch can
            // finish.
            controller = Robolectric.buildActivity(Splash_Stadfrt.class).setup().pause().stop();
        }
        fetched(controller.get());
        // The fetch finishes after stop, and its values are not applied.
        assertEquals("default", AdIds.bannerUnitId);
        assertNull(Splash_Stadfrt.interstitialAd);
    }

    @Test
    public void fetchIsServedFromCacheOnlyWithinMinimumInterval() throws Exception {
        Splash_Stadfrt splash = fetched(Robolectric.buildActivity(Splash_Stadfrt.class).setup().get());
        k handler = splash.remoteConfig.f;
        // An entry dated now, checked with 60 as the interval, comes back unchanged.
        i<f_2> young = handler.f.g(new f_2(Collections.singletonMap("google_banner", "cached"), new Date()), true);
        assertSame(young, k.b(handler, 60, young));
        // An entry dated 61 000 ms ago (61 s, past the 60) is replaced by a fetched one holding
        // the file's value. handler.f.b() then returns that new entry.
        i<f_2> old = handler.f.g(new f_2(Collections.emptyMap(), new Date(System.currentTimeMillis() - 61_000)), true);
        i<f_2> fetched = k.b(handler, 60, old);
        assertNotSame(old, fetched);
        assertEquals("google_banner-id", fetched.j().a.get("google_banner"));
        assertSame(fetched, handler.f.b());
    }

    @Test
    public void startOpensMainScreenOnceAfterFiveSeconds() {
        // A back press does not skip the wait: nothing starts at 4900 ms, and the main screen
        // starts at 5000 ms.
        ActivityController<Splash_Stadfrt> controller = Robolectric.buildActivity(Splash_Stadfrt.class).setup();
        Splash_Stadfrt splash = controller.get();
        splash.onBackPressed();
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivbracemey.class.getName(), next.getComponent().getClassName());
        // A further pause and resume starts nothing more, so the hand-off happens only once.
        controller.pause().resume();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void pausedAtFiveSecondsOpensMainScreenOnResume() {
        // Paused through the five seconds, the splash starts nothing. It opens the main screen as
        // soon as it is resumed.
        ActivityController<Splash_Stadfrt> controller = Robolectric.buildActivity(Splash_Stadfrt.class).setup().pause();
        idle(5000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertEquals(MainActivbracemey.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
