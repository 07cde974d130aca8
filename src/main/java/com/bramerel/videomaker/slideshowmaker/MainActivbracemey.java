/*
 * Builds the main screen in onCreate. It logs an analytics event, takes the splash's interstitial
 * and starts another load. It then either requests a native ad into the frame when a network is
 * available, or shows a blocking connect dialog. It also starts a fetch for configData.dataUrl and
 * wires five buttons to listeners that each get this activity. Back never calls the superclass, so
 * it does not close the screen itself; it shows a wait dialog and leaves the rest to
 * AdShowRunnable one second later.
 */
package com.bramerel.videomaker.slideshowmaker;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdIds;
import app.ads.AdShowRunnable;
import app.ads.ConnectClickListener;
import app.ads.ExitDialog;
import app.ads.FetchUrlTask;
import app.ads.InterstitialAds;
import app.ads.MainAdListener;
import app.ads.MainNativeAdListener;
import app.ads.OpenCreationListener;
import app.ads.OpenSettingsListener;
import app.ads.RateAppListener;
import app.ads.ShareAppListener;
import app.ads.StartEditListener;

import com.bramerel.videomaker.slideshowmaker.dialbracemeg.ConfigData;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The main screen: start editing, my creations, settings, rate and share, with a native ad. Back
 * shows an ad: the loaded interstitial, else the exit dialog.
 */
public class MainActivbracemey extends Activity {
    /**
     * Static, so it outlives this instance; onCreate overwrites it with the splash's ad each time.
     */
    public static InterstitialAd interstitialAd;
    public static ExitDialog exitDialog;
    public static String fetchedData;
    public static FirebaseAnalytics analytics;

    public Dialog internetDialog;
    public TextView adSpaceText;
    /**
     * Holds the defaults until applyConfiguration replaces it.
     */
    public ConfigData configData = new ConfigData();

    /** Makes the given settings this screen's configuration. */
    public void applyConfiguration(ConfigData configData) {
        this.configData = configData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Created once per process and reused by later instances of this screen.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this);
        }
        analytics.logEvent("main_act_oncreate", new Bundle());

        interstitialAd = Splash_Stadfrt.interstitialAd;
        exitDialog = new ExitDialog(this);
        InterstitialAds.loadInterstitial(this);

        adSpaceText = findViewById(R.id.ads_space);
        // False when there is no active network or it is disconnected, as LibraryTest checks.
        if (InterstitialAds.isNetworkAvailable(this)) {
            FrameLayout frameLayout = findViewById(R.id.frame);
            AdLoader.Builder builder = new AdLoader.Builder(this, AdIds.nativeUnitId);
            builder.forUnifiedNativeAd(new MainNativeAdListener(this, this, frameLayout));
            builder.withAdListener(new MainAdListener(this)).build().loadAd(new AdRequest.Builder().build());
        } else {
            internetDialog = new Dialog(this);
            internetDialog.setContentView(R.layout.custom_dialog);
            // Not cancelable, so Back and outside taps leave it up; only the connect button's
            // listener acts on it.
            internetDialog.setCancelable(false);
            internetDialog.findViewById(R.id.connect).setOnClickListener(new ConnectClickListener(this));
            internetDialog.show();
        }

        // dataUrl is read now, so calling applyConfiguration later does not change this request.
        new FetchUrlTask(this, configData.dataUrl).execute();

        findViewById(R.id.start_edit).setOnClickListener(new StartEditListener(this));
        findViewById(R.id.my_creation).setOnClickListener(new OpenCreationListener(this));
        findViewById(R.id.settings).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppListener(this));
    }

    @Override
    public void onBackPressed() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Ads loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The progress dialog is not cancelable; the runnable receives it after 1000 ms.
        new Handler().postDelayed(new AdShowRunnable(progressDialog), 1000);
    }
}
