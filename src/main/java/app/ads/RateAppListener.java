/*
 * Click handler that sends the user to this app's store listing, but only when
 * InterstitialAds.isNetworkAvailable reports a connection; otherwise it just shows a short toast.
 * The listing is addressed by the running package name, so it follows whatever id the app is built
 * under.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class RateAppListener implements View.OnClickListener {

  public final MainActivbracemey activity;

  public RateAppListener(MainActivbracemey activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    if (InterstitialAds.isNetworkAvailable(activity)) {
      Intent rateIntent = new Intent(
          Intent.ACTION_VIEW,
          Uri.parse("market://details?id="
              + activity.getPackageName()));
      // No history keeps the store screen out of the back stack once the user leaves it; new
      // document together with multiple task opens it as a separate recents entry on each click.
      rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
          | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
          | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

      // If no app handles the market: scheme, this falls back to the web store page for the same
      // package id. With no browser either, nothing is launched.
      try {
        activity.startActivity(rateIntent);
      } catch (ActivityNotFoundException e) {
        try {
          activity.startActivity(new Intent(
              Intent.ACTION_VIEW,
              Uri.parse("http://play.google.com/store/apps/details?id="
                  + activity.getPackageName())));
        } catch (ActivityNotFoundException noBrowser) {
        }
      }
    } else
    {
      Toast.makeText(activity.getApplicationContext(),
          "No Internet Conection Available",
          Toast.LENGTH_SHORT).show();
    }
  }
}
