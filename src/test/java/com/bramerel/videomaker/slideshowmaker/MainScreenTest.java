/*
 * Robolectric tests for the main screen MainActivbracemey. Each test builds the activity through
 * its full lifecycle, clicks views or presses back, then reads the intent it started, the latest
 * dialog or toast, or static ad state. Ad loads are fed by MobileAds.serve calls made beforehand,
 * so reset empties what is left and clears the static interstitial fields that all tests share.
 * Timed steps run by idling the main looper for set milliseconds, so the order of serve calls,
 * opens and idles inside each test matters.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.net.*;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import app.ads.*;
import c.g.b.b.f.a.w4;
import com.bramerel.videomaker.slideshowmaker.Creabracemetion.CreationActibracemety;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.net.*;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application and its connectivity manager. The offline test swaps the active network
     * through the manager's shadow and then puts the saved one back.
     */
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);

    /**
     * Runs before every test. take is called until it returns null, so anything served but never
     * loaded in an earlier test cannot feed this one. The splash interstitial and the showing flag
     * also start cleared.
     */
    @Before
    public void reset() {
        while (MobileAds.take(Object.class) != null) ;
        Splash_Stadfrt.interstitialAd = null;
        AdIds.interstitialShowing = false;
    }

    /**
     * setup drives create, start and resume, so views, dialogs and any ad loads made in those
     * steps exist when this returns.
     */
    MainActivbracemey open() {
        return Robolectric.buildActivity(MainActivbracemey.class).setup().get();
    }

    /**
     * Moves the main looper's clock ahead by ms and runs every task due by then. idle(0) runs only
     * what is already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the next intent the activity started, or null if the click started none. Reading it
     * consumes it, so each click is checked against its own intent.
     */
    Intent click(MainActivbracemey a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void buttonsStartTheirScreens() {
        MainActivbracemey a = open();
        Intent i = click(a, R.id.start_edit);
        assertEquals(AlbumAcbracemeity.class.getName(), i.getComponent().getClassName());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i.getData());
        assertEquals(CreationActibracemety.class.getName(), click(a, R.id.my_creation).getComponent().getClassName());
        assertEquals(Settidfdfng.class.getName(), click(a, R.id.settings).getComponent().getClassName());
        // The store query shared by the share text, the market link and the web fallback:
        // details?id= followed by the package name.
        String id = "details?id=" + a.getPackageName();
        i = click(a, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/" + id));
        assertEquals("market://" + id, click(a, R.id.rate).getDataString());
        // No store app: the web page, made resolvable.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, only intents that resolve can start. The market intent has no
        // resolver here, so the rate click is expected to start this web intent instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + id));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "web";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, ri);
        assertEquals(web.getData(), click(a, R.id.rate).getData());
    }

    @Test
    public void offlineDialogRechecksAndRateOnlyToasts() {
        // Saved so the same network can be restored later in this test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, setup shows the internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivbracemey a = open();
        View connect = a.internetDialog.findViewById(R.id.connect);
        assertTrue(a.internetDialog.isShowing());
        // Clicking connect while still offline keeps the dialog open and only toasts.
        connect.performClick();
        assertTrue(a.internetDialog.isShowing());
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        // Offline, rate starts nothing and shows its own toast.
        assertNull(click(a, R.id.rate));
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is back, the same button dismisses the dialog.
        connect.performClick();
        assertFalse(a.internetDialog.isShowing());
    }

    @Test
    public void backWithoutInterstitialShowsExitDialog() {
        MainActivbracemey a = open();
        // exitDialog is a static field, so it is read only after open has run.
        ExitDialog exit = MainActivbracemey.exitDialog;
        // With no interstitial loaded, back first shows a progress dialog. After one second of
        // looper time that dialog is gone and the exit dialog shows instead.
        a.onBackPressed();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        assertFalse(exit.isShowing());
        idle(1000);
        assertFalse(wait.isShowing());
        assertTrue(exit.isShowing());
        // No closes the exit dialog and keeps the activity. A second back repeats the wait, and
        // yes then finishes the activity.
        exit.noButton.performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        idle(1000);
        exit.yesButton.performClick();
        assertFalse(exit.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backShowsLoadedInterstitialAndInterstitialsReloadOnClose() {
        // As SplashAdLoader makes it.
        InterstitialAd ad = Splash_Stadfrt.interstitialAd = new InterstitialAd(app);
        // This first served interstitial feeds the splash ad's load below, which idle(0)
        // completes.
        MobileAds.serve(InterstitialAd.class);
        ad.loadAd(null);
        ad.setAdListener(new SplashAdListener(null));
        idle(0);
        MobileAds.serve(InterstitialAd.class); // the main screen's own interstitial
        MainActivbracemey a = open();
        // With the splash ad loaded, back shows that ad after the wait instead of the exit dialog.
        // The ad is then no longer loaded and the showing flag is set.
        a.onBackPressed();
        idle(1000);
        assertFalse(ad.isLoaded());
        assertTrue(AdIds.interstitialShowing);
        assertFalse(MainActivbracemey.exitDialog.isShowing());
        // Closing the ad clears the flag again.
        ad.getAdListener().onAdClosed();
        assertFalse(AdIds.interstitialShowing);
        // Another screen shows the main screen's interstitial after the wait dialog; its close loads a new one.
        InterstitialAd own = InterstitialAds.interstitialAd;
        // true puts a progress dialog in front of the ad. At 2900 ms the ad is still loaded; by
        // 3000 ms it is shown and the dialog is gone.
        InterstitialAds.showInterstitial(a, true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        idle(2900);
        assertTrue(own.isLoaded());
        idle(100);
        assertFalse(own.isLoaded());
        assertTrue(AdIds.interstitialShowing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Served before the close so the reload that the close starts gets an ad. idle(0) then
        // completes that load into a new instance.
        MobileAds.serve(InterstitialAd.class);
        own.getAdListener().onAdClosed();
        idle(0);
        assertFalse(AdIds.interstitialShowing);
        assertNotSame(own, InterstitialAds.interstitialAd);
        assertTrue(InterstitialAds.interstitialAd.isLoaded());
        // false shows the loaded ad at once, with no wait dialog and no idling.
        InterstitialAds.showInterstitial(a, false);
        assertTrue(AdIds.interstitialShowing);
    }

    @Test
    public void nativeAdFillsViewOrPlaceholderShows() {
        // Only the first three strings are given and the rest are null. The icon is expected gone,
        // and the price and store are expected invisible.
        w4 ad = new w4("Head", "Body", "Go", null, null, null, null);
        MobileAds.serve(ad);
        MobileAds.serve(ad); // the exit dialog's ad loads first
        // The two serves feed two loads in this open. The second one fills R.id.frame and hides
        // the placeholder text.
        MainActivbracemey a = open();
        FrameLayout frame = a.findViewById(R.id.frame);
        View v = frame.getChildAt(0);
        assertEquals(View.GONE, a.adSpaceText.getVisibility());
        assertEquals("Head", ((TextView) v.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) v.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Go", ((Button) v.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.ad_store).getVisibility());
        // A second open finds nothing served, so the frame stays empty and the placeholder text
        // shows.
        a = open();
        assertEquals(0, ((FrameLayout) a.findViewById(R.id.frame)).getChildCount());
        assertEquals(View.VISIBLE, a.adSpaceText.getVisibility());
    }

    @Test
    public void fetchUrlTaskSetsSavedPath() throws Exception {
        // A local HTTP server on a free port. Its body has a leading space, a trailing space and
        // trailing blank lines.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            byte[] b = " a\nb \n\n".getBytes();
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        String url = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        FetchUrlTask t = new FetchUrlTask(null, url);
        // Both halves of the task run on the test thread, and the result lands in the static
        // fetchedData. The expected "a\nb" shows the whitespace at both ends is trimmed.
        t.onPostExecute(t.doInBackground());
        s.stop(0);
        assertEquals("a\nb", MainActivbracemey.fetchedData);
        // The server is stopped now, so the same fetch fails and fetchedData becomes null.
        t = new FetchUrlTask(null, url);
        t.onPostExecute(t.doInBackground());
        assertNull(MainActivbracemey.fetchedData);
    }

    @Test
    public void appOpenAdFetchedShownOnReturnAndRefetched() {
        ActivityController<MainActivbracemey> c = Robolectric.buildActivity(MainActivbracemey.class).setup();
        MobileAds.serve(AppOpenAd.class);
        // Once the looper idles, the manager's fetch takes the served ad, built with the app-open
        // unit id from AdIds.
        AppOpenManager m = new AppOpenManager(app);
        idle(0);
        AppOpenAd ad = m.appOpenAd;
        assertEquals(AdIds.appOpenUnitId, ad.adUnitId);
        // While an interstitial is showing, coming back to the activity does not show the app-open
        // ad, so no full-screen callback is set.
        AdIds.interstitialShowing = true;
        c.pause().stop().restart().resume();
        assertNull(ad.getFullScreenContentCallback());
        AdIds.interstitialShowing = false;
        // Without that flag, the return shows the ad: the callback is set and the manager drops
        // its reference.
        c.pause().stop().restart().resume();
        assertNotNull(ad.getFullScreenContentCallback());
        assertNull(m.appOpenAd);
        // Dismissing the ad starts a new fetch, so one more ad is served first.
        MobileAds.serve(AppOpenAd.class);
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        idle(0);
        assertNotNull(m.appOpenAd);
    }
}
