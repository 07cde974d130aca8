/*
 * Click handler that shares a plain-text store link, built from the running package name and given
 * a fixed subject, through the system chooser. Any exception while building or launching it is
 * swallowed, so a failed share leaves the screen unchanged.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class ShareAppListener implements View.OnClickListener {

  public final MainActivbracemey activity;

  public ShareAppListener(MainActivbracemey activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    try
    {
      Intent intent= new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Video Maker");
      intent.putExtra(Intent.EXTRA_TEXT,"\nDownload Now: \n\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName()+"\n\n");
      activity.startActivity(Intent.createChooser(intent, "choose one"));
    }
    catch(Exception ignored)
    {

    }
  }
}
