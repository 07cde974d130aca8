// Stand-in for Google Mobile Ads' native ad object (see com.google.android.gms.ads.MobileAds):
// b holds its images, c_4 its icon (null when it has none).
package c.g.b.b.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Unlike an ad from the Google Mobile Ads SDK, every value here is fixed at construction rather
 * than served, and its video controller never reports video content.
 */
public class w4 extends UnifiedNativeAd {
    public final String headline, body, callToAction, price, store;
    public final List<Image> b;
    public final Image c_4;
    public final VideoController videoController = new VideoController();

    public w4(String headline, String body, String callToAction, String price, String store,
              List<Image> images, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.b = images;
        this.c_4 = icon;
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrice() { return price; }
    @Override public String getStore() { return store; }
    @Override public VideoController getVideoController() { return videoController; }

    public static class Image extends NativeAd.Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return b;
        }
    }
}
