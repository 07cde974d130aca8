/*
 * Makes the exit dialog's adsSpaceView visible when its native ad fails to load; NativeAdListener
 * hides that view again after a successful load.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class ExitDialogAdListener extends AdListener {
    public final ExitDialog dialog;

    public ExitDialogAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        dialog.adsSpaceView.setVisibility(View.VISIBLE);
    }
}
