/*
 * Runnable that closes a progress dialog and then shows either the interstitial ad held statically
 * by MainActivbracemey or, when none is loaded, that activity's exitDialog.
 */
package app.ads;

import android.app.ProgressDialog;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public final class AdShowRunnable implements Runnable {

  public AdShowRunnable(ProgressDialog progressDialog) {
    this.dialog = progressDialog;
  }

  public final ProgressDialog dialog ;

  @Override
  public void run() {
    try {
      // Any exception from dismiss is printed and swallowed, so the ad-or-exit step below still
      // runs.
      dialog.dismiss();
    }catch(Exception e)
    {
      e.printStackTrace();
    }
    // Prefers the loaded interstitial and marks it as showing. Otherwise exitDialog is shown.
    if (MainActivbracemey.interstitialAd != null && MainActivbracemey.interstitialAd.isLoaded()) {
      MainActivbracemey.interstitialAd.show();
      AdIds.interstitialShowing = true;
    } else {
      MainActivbracemey.exitDialog.show();
    }
  }
}
