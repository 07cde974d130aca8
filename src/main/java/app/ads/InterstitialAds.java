/*
 * Keeps one static interstitial ad for the whole process and offers a connectivity check.
 * loadInterstitial replaces interstitialAd with a new request; when that ad closes, it clears
 * AdIds.interstitialShowing and loads the next one for the same activity. showInterstitial shows
 * the stored ad only once it has finished loading, optionally after a three-second wait dialog,
 * and then sets interstitialShowing.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rd.vecore.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAds {
    public static boolean splashPaused = false;
    public static InterstitialAd interstitialAd;
    public static int screenWidthPixels = 0;
    public static boolean isOpening = false;

    public static ArrayList<Object> pendingAds = new ArrayList<>();

    public static float screenDensity = 0;

    public static List<Object> adQueue = new ArrayList<>();

    public static void loadInterstitial(Activity activity) {

        Log.d(">>>>----ad", "inter ad   -id " + "ads data " + "acti" + "- " +"loading"+AdIds.interstitialUnitId);

        // Each call replaces the static reference, so calling again while an ad is still loading
        // drops that earlier request.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdIds.interstitialUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The anonymous listener captures activity, so every reload from onAdClosed uses the same
        // activity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                AdIds.interstitialShowing = false;
                // Every close triggers a fresh request, while a failed load only logs its error
                // code and starts no retry.
                loadInterstitial(activity);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.d("-----ad", "inter errorCode " + errorCode);
            }

            @Override
            public void onAdLoaded() {

            }
        });
    }


    /**
     * Returns true only when an active network exists and is connected or still connecting; null
     * network info gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void logMessage(String s) {
        Log.d(">>>>>>>>_-----ad", "" + s);
    }




    /**
     * Shows only an already loaded ad; when withDialog is true a non-cancelable dialog appears for
     * 3000 ms first.
     */
    public static void showInterstitial(Context context, boolean withDialog) {
        Log.d("-----ad","inter ad   open success 1.1");

        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {

                Log.d("-----ad","inter ad   open success2");
                // With the dialog, the show runs 3000 ms later on a Handler tied to the calling
                // thread's looper. isLoaded is checked again at that point because interstitialAd
                // may have been replaced in the meantime.
                if(withDialog){
                    ProgressDialog progressDialog = null;
                    try {
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Please Wait Ads loading...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This can be null if creating or showing the dialog threw; the dismiss inside
                    // the Runnable catches that failure, so the ad still shows.
                    final ProgressDialog finalProgressDialog = progressDialog;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                finalProgressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (interstitialAd != null && interstitialAd.isLoaded()) {
                                Log.d("-----ad", "inter ad  - opn success 3");
                                interstitialAd.show();
                                // Set right after show(); onAdClosed in the listener clears it
                                // again.
                                AdIds.interstitialShowing = true;
                            }
                        }
                    }, 3000);
                }else {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        Log.d("-----ad", "inter ad  - opn success 4");
                        interstitialAd.show();
                        AdIds.interstitialShowing = true;
                    }
                }
            } else {
                // When the ad is not ready, nothing is shown and no load is started here.
                Log.d("", "inter ad - is not loaded3 ");
            }
        }else {
            Log.d("-----ad", "inter ad  - s null 2.1");
        }
    }
}
