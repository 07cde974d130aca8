/*
 * Robolectric tests for the settings screen Settidfdfng. They cover the save-folder label, the
 * rate and share buttons with their intents, the web fallback and offline toast for rating, and
 * the native ad frame with its placeholder. reset clears the static interstitial and empties
 * MobileAds, so each test starts with nothing served.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.InterstitialAds;
import c.g.b.b.f.a.w4;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The package name expected inside every store link.
     */
    static final String PKG = "com.bramerel.videomaker.slideshowmaker";

    @Before
    public void reset() {
        InterstitialAds.interstitialAd = null;
        while (MobileAds.take(Object.class) != null) ;
    }

    /**
     * Built through setup, so the views and the native ad load exist when this returns.
     */
    static Settidfdfng open() {
        return Robolectric.buildActivity(Settidfdfng.class).setup().get();
    }

    @Test
    public void showsSaveFolderRatesAndShares() {
        Settidfdfng s = open();
        // The label shows the public DCIM directory with the app's folder name appended.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Video Editor & Video Maker").getPath(), ((TextView) s.findViewById(R.id.location_txt)).getText().toString());
        s.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PKG, rate.getDataString());
        s.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PKG));
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreAndOnlyToastsOffline() {
        Application app = RuntimeEnvironment.getApplication();
        String web = "http://play.google.com/store/apps/details?id=" + PKG;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the http listing can resolve. With checkActivities on, the rate click therefore
        // falls back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        Settidfdfng s = open();
        s.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(s).getNextStartedActivity().getDataString());

        // Dropping the active network afterwards makes the same button start nothing and only
        // toast.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        s.findViewById(R.id.rate).performClick();
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsFrameAndFailureShowsPlaceholder() {
        // One ad is served. setup's load takes it and fills the frame.
        MobileAds.serve(new w4("Head", "Body", "Install", null, "Store", null, null));
        Settidfdfng s = open();
        FrameLayout frame = s.findViewById(R.id.google_native_banner);
        View placeholder = s.findViewById(R.id.ads_space);
        assertEquals(1, frame.getChildCount());
        assertEquals("Head", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, placeholder.getVisibility());

        // A second load finds nothing served. Once the looper idles, the placeholder is visible
        // again.
        s.loadNativeAd(s, frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }
}
