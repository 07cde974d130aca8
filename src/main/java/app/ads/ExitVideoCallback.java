/*
 * NativeAdListener attaches this callback to each exit-dialog ad's video; it holds the dialog but
 * only passes onVideoEnd to the base class.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public class ExitVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final ExitDialog dialog;


    public ExitVideoCallback(ExitDialog exitDialog) {
        this.dialog = exitDialog;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
