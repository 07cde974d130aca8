/*
 * Renders a loaded native ad for the exit dialog with the same steps as MainNativeAdListener:
 * inflate google_native, choose the media or image view, register and fill the asset views, then
 * place the view in adContainer. On success it hides dialog.adsSpaceView, the placeholder that
 * ExitDialogAdListener reveals on failure. As called from the ExitDialog constructor, dialog and
 * context refer to the same dialog.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.g.b.b.f.a.w4;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bramerel.videomaker.slideshowmaker.R;
import com.rd.vecore.utils.Log;

public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ExitDialog dialog;
    /**
     * Used only for its layout inflater, taking the role the activity plays in
     * MainNativeAdListener.
     */
    public final ExitDialog context;
    public final FrameLayout adContainer;

    public NativeAdListener(ExitDialog dialog, ExitDialog context, FrameLayout adContainer) {
        this.dialog = dialog;
        this.context = context;
        this.adContainer = adContainer;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.e("gggg", "--- cek    -- ");
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) context.getLayoutInflater()
                .inflate(R.layout.google_native, null);

        VideoController vc = unifiedNativeAd.getVideoController();

        // Each ad's video controller gets an ExitVideoCallback tied to this dialog, whether or not
        // the ad has video.
        vc.setVideoLifecycleCallbacks(new ExitVideoCallback(dialog));

        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        // Video ads use the media view, all others the image view.
        if (vc.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(ImageView.GONE);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(MediaView.GONE);

            try {
                // Reads the first entry of b from the ad cast to w4. A failed cast, an empty b or
                // a null entry throws and is ignored, so the image view keeps its layout content.
                mainImageView.setImageDrawable(((w4) unifiedNativeAd).b.get(0).getDrawable());
            } catch (Exception ignored) {
            }
        }

        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));


        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        w4 nativeAd = (w4) unifiedNativeAd;
        // A null c_4 hides the icon with GONE so it takes no space; otherwise the icon shows the
        // drawable from c_4.b.
        if (nativeAd.c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.c_4.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // When price or store is absent, INVISIBLE keeps its space in the layout.
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Removing old children first means a later load replaces the earlier ad instead of
        // stacking beside it.
        adContainer.removeAllViews();
        adContainer.addView(unifiedNativeAdView);
        // Hides the placeholder that an earlier failed load may have revealed.
        dialog.adsSpaceView.setVisibility(View.GONE);
    }
}
