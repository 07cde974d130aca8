package core.helper.app.ads.videolist;

import com.google.android.gms.ads.AdListener;
import com.bramerel.videomaker.slideshowmaker.Creabracemetion.CreationActibracemety;

/**
 * The my-creations banner's listener; like the other screens' banners, no event changes the
 * screen.
 */
public class BannerAdListener extends AdListener {
  public final CreationActibracemety activity;

  public BannerAdListener(CreationActibracemety activity) {
    this.activity = activity;
  }
}
