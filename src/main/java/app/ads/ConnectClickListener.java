/*
 * Handles clicks on the main activity's internet dialog. Each click rechecks connectivity through
 * InterstitialAds.isNetworkAvailable. When a network is connected or connecting, it dismisses
 * internetDialog; otherwise it shows a short toast, so the dialog stays up until the device is
 * online.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class ConnectClickListener implements  View.OnClickListener {
    public final MainActivbracemey mainActivity;

    public ConnectClickListener(MainActivbracemey mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        boolean isNetwork = InterstitialAds.isNetworkAvailable(this.mainActivity.getApplicationContext());
        if (!isNetwork) {
            Toast.makeText(this.mainActivity.getApplicationContext(), "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            mainActivity.internetDialog.dismiss();
        }
    }
}
