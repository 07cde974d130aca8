/*
 * MainNativeAdListener attaches this video callback to every main-screen native ad; it holds the
 * main activity but only passes onVideoEnd to the base class.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class MainVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final MainActivbracemey mainActivity;

    public MainVideoCallback(MainActivbracemey mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
