/*
 * A screen with rate, share and privacy rows. On creation it logs an analytics event, loads a
 * native ad into a frame and shows the public DCIM save folder path. It also asks InterstitialAds
 * to show an interstitial. The rate row opens the app's store page, falling back to the web page,
 * and the share row sends a store link as plain text.
 */
package com.bramerel.videomaker.slideshowmaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdIds;
import app.ads.InterstitialAds;
import app.ads.NativeAdLoadedListener;
import app.ads.SettingAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class Settidfdfng extends Activity {

    public RelativeLayout rateLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout shareLayout;

    public TextView adFallbackView;
    public TextView locationText;

    /**
     * Builds a native-ad loader for AdIds.nativeUnitId. NativeAdLoadedListener receives this
     * screen, the given activity and the target frame, and SettingAdListener receives the loader's
     * ad events. The request is sent with default options.
     */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdIds.nativeUnitId);
        NativeAdLoadedListener listener = new NativeAdLoadedListener(Settidfdfng.this, activity, frameLayout);
        builder.forUnifiedNativeAd(listener);
        AdLoader adLoader = builder.withAdListener(new SettingAdListener(Settidfdfng.this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settinfdfgs);

        adFallbackView = findViewById(R.id.ads_space);
        // The analytics instance is a static field on MainActivbracemey that any screen may create
        // first. Creating it here when null keeps the logEvent call below from failing on a null
        // instance.
        if (MainActivbracemey.analytics == null) {
            MainActivbracemey.analytics = FirebaseAnalytics.getInstance(this);
        }
        Bundle log = new Bundle();
        MainActivbracemey.analytics.logEvent("seting_act_oncreate", log);


        FrameLayout frameLayout = findViewById(R.id.google_native_banner);


        loadNativeAd(this, frameLayout);

        locationText = findViewById(R.id.location_txt);

        privacyLayout = findViewById(R.id.privacy);
        rateLayout = findViewById(R.id.rate);
        shareLayout = findViewById(R.id.share);

        // The path is built from the public DCIM directory plus the folder name and is only
        // displayed. Nothing here creates the folder or checks that it exists.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Video Editor & Video Maker");
        locationText.setText(file.toString());


        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is opened only when a network is reported available; otherwise a short
                // toast is shown.
                if (InterstitialAds.isNetworkAvailable(Settidfdfng.this)) {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName()));
                    // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK
                    // with NEW_DOCUMENT opens it as a separate task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException localActivityNotFoundException) {
                        try {
                            Settidfdfng.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + Settidfdfng.this.getPackageName())));
                        } catch (ActivityNotFoundException noBrowser) {
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "No Internet Conection Available", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Called on every onCreate, before the share listener is attached.
        InterstitialAds.showInterstitial(Settidfdfng.this, true);
        shareLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Video Maker");
                    // The message embeds a web store link built from the package name. Any
                    // exception while building or starting the chooser is swallowed.
                    intent.putExtra(Intent.EXTRA_TEXT, "\nDownload Now this cool app for Photo to video maker with animation: \n\n"
                            + "https://play.google.com/store/apps/details?id="
                            + Settidfdfng.this.getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception localException) {
                }
            }
        });
    }
}
