/*
 * Renders a loaded native ad into the main activity's ad container. It inflates google_native and
 * uses the media view for video ads and the image view for all others. It then registers each
 * asset view with the UnifiedNativeAdView and fills the text, icon, price and store. Finally it
 * hands the ad to the view, swaps that view into adContainer and hides mainActivity.adSpaceText;
 * MainAdListener handles the failure side.
 */
package app.ads;

import android.app.Activity;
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
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;
import com.bramerel.videomaker.slideshowmaker.R;
import com.rd.vecore.utils.Log;

public class MainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivbracemey mainActivity;
    public final Activity activity;
    public final FrameLayout adContainer;

    public MainNativeAdListener(MainActivbracemey mainActivity, Activity activity, FrameLayout adContainer) {

        this.mainActivity = mainActivity;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.e("gggg", "--- cek    -- ");
        // The view is inflated with no parent and attached only at the end, after every asset is
        // set.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native, null);

        VideoController vc = unifiedNativeAd.getVideoController();
        // The video callback is set on every ad, including ads with no video content.
        vc.setVideoLifecycleCallbacks(new MainVideoCallback(mainActivity));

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
                // The image is the first entry of b on the ad cast to w4. Any exception, such as a
                // failed cast or an empty b, is swallowed, and the image view keeps what the
                // layout gave it.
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
        // The icon comes from c_4 on the w4 cast. With no c_4 the icon is hidden with GONE and
        // takes no space, unlike price and store below.
        if (nativeAd.c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.c_4.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // A missing price or store uses INVISIBLE, so those views keep their space and the
        // surrounding layout does not shift.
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
        // Clearing first keeps a single ad view in the container when ads load into it more than
        // once.
        adContainer.removeAllViews();
        adContainer.addView(unifiedNativeAdView);
        mainActivity.adSpaceText.setVisibility(View.GONE);
    }
}
