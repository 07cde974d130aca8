/*
 * Listens for the main activity's native ad: on load failure it reveals adSpaceText, which
 * MainNativeAdListener hides again once an ad is placed.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class MainAdListener extends AdListener {
    public final MainActivbracemey mainActivity;

    public MainAdListener(MainActivbracemey mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        mainActivity.adSpaceText.setVisibility(View.VISIBLE);
    }
}
