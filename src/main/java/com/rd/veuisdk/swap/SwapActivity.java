/*
 * Lets the user reorder a list of scenes, received in the intent, by dragging thumbnails in a
 * three-column grid, then hands the reordered list to the video editor. The activity and its
 * adapter share one list object, so the drag callback's swaps and the adapter's removals change
 * the same list that the Next button sends. The editor is started for a result, and when it
 * returns under the export request code that result is passed back to this screen's caller. On
 * creation the screen also logs an analytics event, shows an interstitial and loads an adaptive
 * banner.
 */
package com.rd.veuisdk.swap;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdIds;
import app.ads.InterstitialAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;
import com.bramerel.videomaker.slideshowmaker.R;
import com.rd.vecore.models.Scene;
import com.rd.veuisdk.VideoEditActivity;

import java.util.ArrayList;
import java.util.Collections;

public class SwapActivity extends AppCompatActivity implements ImageSelectedAdapterSwap.ImageClickListener{
    public ImageSelectedAdapterSwap imageSelectedAdapter;
    public ArrayList<Scene> scenes;
    public static final int REQUEST_CODE_EXPORT = 10;
    public AdView bannerView;

    public void loadAdaptiveBanner(Context context, RelativeLayout layout) {
        // The banner is added to the layout before its size is set and its request is loaded; the
        // listener's callbacks take no action.
        bannerView = new AdView(context);
        bannerView.setAdUnitId(AdIds.bannerUnitId);
        layout.addView(bannerView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize(context);
        bannerView.setAdSize(adSize);
        bannerView.loadAd(adRequest);


        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    public AdSize getAdSize(Context context) {
        // Ad width in dp from the stored screen metrics
        int adWidth = (int) (InterstitialAds.screenWidthPixels / InterstitialAds.screenDensity);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the export request is handled; its intent is passed on with RESULT_OK whatever
        // result code the editor returned.
        if (requestCode == REQUEST_CODE_EXPORT) {
            // The export result is passed back to this screen's caller and the screen closes.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiy_swap);


        // The analytics instance is a shared static field, created here if it has not been set
        // yet.
        if(MainActivbracemey.analytics==null){
            MainActivbracemey.analytics = FirebaseAnalytics.getInstance(this);
        }
        Bundle bundleanalytics = new Bundle();
        MainActivbracemey.analytics.logEvent("swapimg_oncreate", bundleanalytics);

        Intent intent = getIntent();
        if (intent != null) {
            scenes = intent.getParcelableArrayListExtra("intent_extra_scene");
            // Without a scene list there is nothing to show, so the screen closes and returns
            // before the grid is built around a null list.
            if (scenes == null) {
                finish();
                return;
            }
        }
        InterstitialAds.showInterstitial(this, true);
        loadAdaptiveBanner(getApplicationContext(), findViewById(R.id.google_banner));

        initRecyclerViewImageSelected();
        findViewById(R.id.next_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the video editor
                Intent intent = new Intent(SwapActivity.this, VideoEditActivity.class);
                intent.putParcelableArrayListExtra("intent_extra_scene", scenes);
                intent.putExtra("edit_tow_way", true);
                // Started for its result, so the export comes back to onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_EXPORT);
                overridePendingTransition(0, 0);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private final void initRecyclerViewImageSelected() {


        RecyclerView recyclerView = findViewById(R.id.rc_image_selected);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageSelectedAdapter = new ImageSelectedAdapterSwap(this, this);
        // The adapter gets this activity's list itself, not a copy, so drags change
        // scenes directly.
        imageSelectedAdapter.setScenes(scenes);
        recyclerView.setAdapter(this.imageSelectedAdapter);

        ItemTouchHelper itemTouchHelper;
        itemTouchHelper = new ItemTouchHelper(new SceneDragCallback(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onRemove(final int position) {
    }

    public class SceneDragCallback extends ItemTouchHelper.Callback {
        public final SwapActivity activity;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Items can be dragged in any direction. No swipe flags are set, which is why onSwiped
            // does nothing.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Moving by adjacent swaps keeps the order of the items in between: dragging from 1 to
            // 4 swaps (1,2), (2,3) and (3,4), so the dragged scene ends at 4 and the former 2, 3
            // and 4 move to 1, 2 and 3.
            if (viewHolder.getAdapterPosition() < target.getAdapterPosition()) {
                for (int i = viewHolder.getAdapterPosition(); i < target.getAdapterPosition(); ++i) {
                    Collections.swap(imageSelectedAdapter.getScenes(), i, i + 1);
                }
            } else {
                for (int i = viewHolder.getAdapterPosition(); i > target.getAdapterPosition(); --i) {
                    Collections.swap(imageSelectedAdapter.getScenes(), i, i - 1);
                }
            }

            // The holders still report their old positions at this point, so this notice matches
            // the swaps just made to the list.
            imageSelectedAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

            // One second after each move the whole grid is rebound, so every cell reloads its
            // thumbnail from the scene now at its position.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    imageSelectedAdapter.notifyDataSetChanged();
                }
            }, 1000L);

            // Returning true tells ItemTouchHelper the move was applied, so the drag continues
            // from the new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        public SceneDragCallback(SwapActivity activity) {
            this.activity = activity;
        }
    }
}
