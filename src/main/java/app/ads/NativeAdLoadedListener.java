/*
 * Turns a loaded unified native ad into a view for the settings screen. It inflates the native ad
 * layout, binds either the video media view or a still image, then the text, icon, price and
 * store. It then hands the ad to the view and swaps that view into adContainer. The settings
 * screen is touched twice: its video callbacks go on the ad's controller, and its fallback view is
 * hidden once the ad is in place. Each load replaces whatever adContainer held before.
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
import com.bramerel.videomaker.slideshowmaker.R;
import com.bramerel.videomaker.slideshowmaker.Settidfdfng;

/**
 * Fills the settings screen's native ad layout with a loaded ad and puts it into adContainer, as
 * MainNativeAdListener does for the main screen.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Settidfdfng settingActivity;
    public final Activity activity;
    public final FrameLayout adContainer;

    public NativeAdLoadedListener(Settidfdfng settingActivity, Activity activity, FrameLayout adContainer) {
        this.settingActivity = settingActivity;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Inflated with no parent, so the root's layout attributes are not applied; addView below
        // gives it the container's default layout parameters.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native, null);

        VideoController vc = unifiedNativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new SettingVideoLifecycleCallback(settingActivity));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Exactly one of the media view and the image view is used; the other is GONE so it takes
        // no space.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(ImageView.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(MediaView.GONE);
            try {
                // Any exception from the cast or from reading the first image is dropped, leaving
                // the image view empty.
                mainImageView.setImageDrawable(((w4) unifiedNativeAd).b.get(0).getDrawable());
            } catch (Exception ignored) {
            }
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        w4 nativeAd = (w4) unifiedNativeAd;
        // A missing icon makes its slot GONE, while a missing price or store only goes INVISIBLE
        // through showOrHide.
        if (nativeAd.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        showOrHide((TextView) adView.getPriceView(), unifiedNativeAd.getPrice());
        showOrHide((TextView) adView.getStoreView(), unifiedNativeAd.getStore());

        // Called only after every asset view is registered and filled; removeAllViews then keeps a
        // single ad in the container.
        adView.setNativeAd(unifiedNativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        settingActivity.adFallbackView.setVisibility(View.GONE);
    }

    /** INVISIBLE when the text is null, so the slot keeps its space. */
    private static void showOrHide(TextView view, String text) {
        // An empty string is not null, so it leaves a visible, blank view.
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
