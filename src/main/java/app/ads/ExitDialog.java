/*
 * Builds an exit-confirmation dialog on b_2: yes dismisses it and finishes the owning activity,
 * and no only dismisses it. When the constructor finds an active, connected network, it requests
 * one native ad. NativeAdListener then fills the frame and hides adsSpaceView on success, while
 * ExitDialogAdListener reveals adsSpaceView on failure. With no network, no request is made and
 * the frame keeps its layout content.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.g.b.c.m.b_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.bramerel.videomaker.slideshowmaker.R;

public class ExitDialog extends b_2 implements View.OnClickListener {

    public TextView yesButton, noButton;
    public final Activity activity;

    public FrameLayout adFrame;
    public TextView adsSpaceView;
    public LinearLayout appAdContainer;

    public ExitDialog(Activity context) {
        super(context, 0);
        this.activity = context;
        setContentView(R.layout.exit_dailog);

        yesButton = findViewById(R.id.tv_yes);
        noButton = findViewById(R.id.tv_no);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);


        adFrame = findViewById(R.id.frame);
        adsSpaceView = findViewById(R.id.ads_space);

        // Any exception while reading connectivity, such as a missing service, is swallowed and
        // counts as offline, so no ad request goes out.
        boolean isNetwork = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) this.activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable() && ni.isConnected()) {
                isNetwork = true;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

        if (isNetwork) {
            loadNativeAd(ExitDialog.this, adFrame);
        }
    }



    /**
     * Looks up the views again and requests a single native ad for AdIds.nativeExitUnitId. The
     * dialog and adContainer arguments go to NativeAdListener, so the ad lands in whichever frame
     * the caller passes.
     */
    public void loadNativeAd(final ExitDialog dialog, final FrameLayout adContainer) {

        adFrame = findViewById(R.id.frame);
        adsSpaceView = findViewById(R.id.ads_space);

        appAdContainer = findViewById(R.id.app_ad);

        AdLoader.Builder builder = new AdLoader.Builder(activity, AdIds.nativeExitUnitId);

        builder.forUnifiedNativeAd(new NativeAdListener(ExitDialog.this, dialog, adContainer));


        AdLoader adLoader = builder.withAdListener(new ExitDialogAdListener(ExitDialog.this)).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes:
                ExitDialog.this.dismiss();
                this.activity.finish();
                break;
            case R.id.tv_no:
                ExitDialog.this.dismiss();
                break;
        }
    }

}
