/*
 * Ad listener for the Settidfdfng screen: when an ad fails to load, it logs the error code and
 * makes that screen's adFallbackView visible.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.bramerel.videomaker.slideshowmaker.Settidfdfng;
import com.rd.vecore.utils.Log;

public class SettingAdListener extends AdListener {

  public final Settidfdfng settingActivity;

  public SettingAdListener(Settidfdfng settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onAdFailedToLoad(int i) {

    Log.e("gggg", "---setting nativ error code-- " + i);

    settingActivity.adFallbackView.setVisibility(View.VISIBLE);
  }
}
