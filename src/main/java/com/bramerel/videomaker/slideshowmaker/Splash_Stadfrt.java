/*
 * A splash screen that logs an analytics event, starts Mobile Ads and applies remote-config
 * settings. It then starts a fetch-and-activate task whose completion goes to a SplashAdLoader;
 * that listener is registered on a lifecycle fragment so it is dropped when the activity stops. It
 * also stores screen width and density in InterstitialAds statics. After splashDelay it opens
 * MainActivbracemey, but only while not paused. If the timer fired during a pause, onResume
 * finishes the navigation. The launched flag keeps the main screen from being started twice.
 */
package com.bramerel.videomaker.slideshowmaker;

import a.l.a.a_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.InterstitialAds;
import app.ads.SplashAdLoader;

import c.g.b.b.c.k.g.c0;
import c.g.b.b.c.k.g.d0;
import c.g.b.b.c.k.g.e_2;
import c.g.b.b.c.o.f_2;
import c.g.b.b.j.f0;
import c.g.b.b.j.g0;
import c.g.b.b.j.u;
import c.g.c.c_2;
import c.g.c.r.b_2;
import c.g.c.r.d_2;
import c.g.c.r.i;
import c.g.c.r.l;
import c.g.c.r.n.k;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class Splash_Stadfrt extends Activity {
    public static InterstitialAd interstitialAd;
    /**
     * Delay before leaving the splash, in milliseconds: 5000 is five seconds.
     */
    public int splashDelay = 5000;
    /**
     * Set once main has been started, so later timer or resume calls do nothing.
     */
    public boolean launched = false;
    /**
     * Records that the timer has fired, so onResume can navigate if the timer ran while paused.
     */
    public boolean delayElapsed = false;
    public boolean paused = false;
    public LinearLayout privacyLayout;
    public LinearLayout firstLayout;
    public RelativeLayout startLayout;
    public CheckBox checkBox;
    public d_2 remoteConfig;


    /**
     * Navigates only when the screen is in the foreground and has not navigated yet. Example: the
     * timer fires while paused, so nothing happens and delayElapsed stays true; onResume then
     * calls this again with paused false and main opens once.
     */
    public final void navigateToMain() {
        if (!paused && !launched) {
            launched = true;
            startActivity(new Intent(Splash_Stadfrt.this, MainActivbracemey.class));
            Splash_Stadfrt.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.starfgft);

        if (MainActivbracemey.analytics == null) {
            MainActivbracemey.analytics = FirebaseAnalytics.getInstance(this);
        }

        Bundle log = new Bundle();
        MainActivbracemey.analytics.logEvent("splash_act_oncreate", log);


        // Initialization is started without waiting; the completion callback is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Apply remote config settings, then fetch and activate the config.
        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        // Gets the remote-config instance from the default app's component container.
        remoteConfig = firebaseApp.d.a(l.class).c();
        i.b_2 settingsBuilder = new i.b_2();
        settingsBuilder.c_4 = 0L;
        i settings = new i(settingsBuilder, null);
        // The settings are applied through remoteConfig.b before the fetch below is set up.
        f_2.i(remoteConfig.b, new c.g.c.r.c_2(remoteConfig, settings));

        k config = remoteConfig.f;
        // Reads the stored minimum fetch interval, using k.j when none has been saved.
        long minimumFetchIntervalInSeconds = config.h.a.getLong("minimum_fetch_interval_in_seconds", k.j);

        // Developer mode forces an interval of 0; otherwise the stored minimum is used. Example:
        // with developer mode off and a stored 3600, the fetch is given 3600.
        long fetchIntervalInSeconds = !config.h.a.getBoolean("is_developer_mode_enabled", false) ? minimumFetchIntervalInSeconds : 0L;

        // Chains the fetch result into k.b with the chosen interval, running on config.c_4, then
        // continues with b_2.a. The resulting task is what the listener below waits on.
        c.g.b.b.j.i task = config.f.b().g(config.c_4, fetchResponse -> k.b(config, fetchIntervalInSeconds, fetchResponse)).l(b_2.a);

        SplashAdLoader completeListener = new SplashAdLoader(Splash_Stadfrt.this);


        Executor executor = c.g.b.b.j.k.a;
        g0.a(executor);
        // Wraps SplashAdLoader so it runs on the given executor, and adds it to the task's
        // listener queue.
        u listener = new u<>(executor, completeListener);
        ((f0) task).b.b(listener);
        Activity host = Splash_Stadfrt.this;


        // Fails with this message when the host is null.
        c.f.b.d.f_2.n(host, "Activity must not be null");
        // Take the result from the cache if we have one.
        e_2 fragment;
        // Support activities and plain activities use different fragment types. Each type keeps a
        // static map from activity to a weak reference of its lifecycle fragment, which is reused
        // while still alive.
        if (host instanceof a.l.a.c_2) {
            a.l.a.c_2 activity = (a.l.a.c_2) host;
            WeakReference<d0> refFragment =
                    d0.d.get(activity);
            if (refFragment == null
                    || (fragment = refFragment.get()) == null) {
                d0 supportFragment;
                try {
                    supportFragment = (d0) activity.getSupportFragmentManager().b("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    // A fragment with this tag but another type is an error, not something to
                    // replace.
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                }
                // A missing fragment, or one being removed, is replaced by a new one added under
                // the same tag.
                if (supportFragment == null || supportFragment.isRemoving()) {
                    supportFragment = new d0();
                    a.l.a.i supportFragmentManager = (a.l.a.i) activity.getSupportFragmentManager();
                    if (supportFragmentManager == null) {
                        throw null;
                    }
                    a_2 backStackRecord =
                            new a_2(supportFragmentManager);
                    backStackRecord.e(0, supportFragment,
                            "SupportLifecycleFragmentImpl", 1);
                    // Commits the transaction that adds the new fragment.
                    backStackRecord.d();
                }
                fragment = supportFragment;

                // Caches the fragment for this activity so later lookups skip the fragment
                // manager.
                d0.d.put(activity, new WeakReference<d0>(supportFragment));
            }
        } else {
            WeakReference<c0> refFragment =
                    c0.d.get(host);
            if (refFragment == null
                    || (fragment = refFragment.get()) == null) {
                c0 lifecycleFragment;
                try {
                    lifecycleFragment = (c0) host.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
                }
                if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                    lifecycleFragment = new c0();
                    // commitAllowingStateLoss lets the add go through even if the activity state
                    // has already been saved.
                    host.getFragmentManager().beginTransaction().add(lifecycleFragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                }
                fragment = lifecycleFragment;
                c0.d.put(host, new WeakReference<c0>(lifecycleFragment));
            }
        }

        // Register the listener so it is dropped when the activity stops.
        f0.a_2 callback = (f0.a_2) fragment.b("TaskOnStopCallback", f0.a_2.class);
        // Reuses a callback already attached to the fragment under this key; otherwise one is
        // created for the fragment.
        if (callback == null) {
            callback = new f0.a_2(fragment);
        }
        // The list is changed only while holding its lock. The weak reference does not by itself
        // keep the listener alive.
        synchronized (callback.b) {
            callback.b.add(new WeakReference(listener));
        }
        ((f0) task).q();


        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored in static fields of InterstitialAds for use by other code.
        InterstitialAds.screenWidthPixels = displayMetrics.widthPixels;
        InterstitialAds.screenDensity = displayMetrics.density;


        firstLayout = findViewById(R.id.first);
        startLayout = findViewById(R.id.start);
        checkBox = findViewById(R.id.checkbox);
        privacyLayout = findViewById(R.id.privacy);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The first layout starts hidden.
        firstLayout.setVisibility(View.GONE);

        Handler splashHandler = new Handler();

        // The Handler is tied to the main thread's looper, so the runnable runs on the UI thread
        // after splashDelay.
        splashHandler.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          delayElapsed = true;
                                          navigateToMain();
                                      }
                                  },
                splashDelay);


    }


    /**
     * Back presses are ignored, so the splash cannot be left before navigation.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks navigateToMain until onResume.
        paused = true;
        // The shared flag is raised only while main has not started yet. onResume clears it again.
        if (!launched) {
            InterstitialAds.splashPaused = true;
        }

        InterstitialAds.logMessage("onpause : 1 UtilsDadfdfta.splashONpause " + InterstitialAds.splashPaused);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, together with the local pause flag.
        InterstitialAds.splashPaused = false;
        paused = false;
        InterstitialAds.logMessage("onresume : 1 UtilsDadfdfta.splashONpause " + InterstitialAds.splashPaused);

        // Handles a timer that fired while paused: navigation happens now, after isOpening is set
        // to true.
        if (delayElapsed) {
            InterstitialAds.isOpening = true;
            navigateToMain();
        }
    }


}
