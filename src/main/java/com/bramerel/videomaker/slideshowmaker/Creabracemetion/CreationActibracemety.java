/*
 * Lists the saved videos in one folder under the shared DCIM directory and shows them in a
 * two-column grid, below an adaptive banner ad. onCreate does all the work in order: it sets up
 * and loads the banner, logs an analytics event, asks for an interstitial, and scans the folder
 * into the static videoPaths list. It then sorts that list in descending path order, shows either
 * the empty-state text or the grid, and hands the same list to the adapter. onDestroy releases the
 * banner.
 */
package com.bramerel.videomaker.slideshowmaker.Creabracemetion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIds;
import app.ads.InterstitialAds;
import app.videolist.VideoListAdapter;
import core.helper.app.ads.videolist.BannerAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;
import com.bramerel.videomaker.slideshowmaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class CreationActibracemety extends Activity {
    /**
     * Static, so one list is shared by every instance of this screen and by the adapter it is
     * handed to; onCreate clears and refills it each time.
     */
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public RecyclerView videoList;
    public AdView adView;
    public TextView notCreatedText;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creat_fragment);
        Context context = getApplicationContext();

        RelativeLayout adContainerView = findViewById(R.id.google_banner);
        adView = new AdView(context);

        adView.setAdUnitId(AdIds.bannerUnitId);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        float widthPixels = InterstitialAds.screenWidthPixels;
        float density = InterstitialAds.screenDensity;
        // The adaptive banner expects a width in dp, so the pixel width is divided by the density:
        // for example, 1080 px at density 3.0 gives a width of 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerAdListener(this));
        // Creates the analytics instance stored on MainActivbracemey only if no other screen has
        // done so yet; the logEvent call below depends on it being set.
        if (MainActivbracemey.analytics == null) {
            MainActivbracemey.analytics = FirebaseAnalytics.getInstance(this);
        }
        Bundle bundle = new Bundle();
        MainActivbracemey.analytics.logEvent("my_creat_video_act_oncreate", bundle);
        InterstitialAds.showInterstitial(CreationActibracemety.this, true);
        this.videoList = findViewById(R.id.rv_videolist);
        this.notCreatedText = findViewById(R.id.notcreated);
        // The list is static, so without this clear a re-created screen would add every path a
        // second time.
        videoPaths.clear();
        // listFiles returns null when the folder is missing or can't be read; that case falls to
        // the "Empty Folder" branch and leaves the list empty.
        File files[] = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                , "Video Editor & Video Maker").listFiles();
        if (files != null) {
            // The backward walk has no effect on the final order, because the list is sorted again
            // after the loop.
            for (int i = files.length - 1; i >= 0; --i) {
                String currentFile = files[i].toString();
                File file = new File(currentFile);
                // A file is kept only if it is larger than 1024 bytes and its path contains ".mp4"
                // somewhere in it, not only at the end.
                if (file.length() > 1024 && file.toString().contains(".mp4")) {
                    videoPaths.add(currentFile);
                }

                System.out.println(currentFile);
            }
        } else {
            System.out.println("Empty Folder");
        }
        // Sorting and then reversing gives descending string order of the full paths: ".../b.mp4"
        // comes before ".../a.mp4".
        Collections.sort(videoPaths);
        Collections.reverse(videoPaths);

        // With no matching files the grid is hidden and the text is shown instead; the adapter is
        // still attached below, with an empty list.
        if (videoPaths.size() == 0) {
            this.notCreatedText.setVisibility(View.VISIBLE);
            this.videoList.setVisibility(View.GONE);
        } else {
            this.notCreatedText.setVisibility(View.GONE);
            this.videoList.setVisibility(View.VISIBLE);
        }
        VideoListAdapter adapter = new VideoListAdapter(this , videoPaths);
        this.layoutManager = new GridLayoutManager(this, 2);
        this.videoList.setLayoutManager(this.layoutManager);
        this.videoList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
