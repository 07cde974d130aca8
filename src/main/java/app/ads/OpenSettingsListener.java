/*
 * Click handler that opens the Settidfdfng screen from the given MainActivbracemey; the intent is
 * built with the application context and launched from the activity itself.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;
import com.bramerel.videomaker.slideshowmaker.Settidfdfng;

public class OpenSettingsListener implements View.OnClickListener {

  public final MainActivbracemey activity;

  public OpenSettingsListener(MainActivbracemey activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    Intent intent =  new Intent(activity.getApplicationContext() ,    Settidfdfng.class);
    activity.startActivity(intent);
  }
}
