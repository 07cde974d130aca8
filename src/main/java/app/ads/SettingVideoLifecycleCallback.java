/*
 * Video lifecycle callback holding a Settidfdfng reference; its only override, onVideoEnd, just
 * calls the base class, so the video ending triggers nothing on that screen.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;
import com.bramerel.videomaker.slideshowmaker.Settidfdfng;

public class SettingVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

  public final Settidfdfng settingActivity;

  public SettingVideoLifecycleCallback(Settidfdfng settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onVideoEnd() {
    super.onVideoEnd();
  }
}
