/*
 * Click handler bound to a MainActivbracemey that opens the CreationActibracemety screen; the
 * intent's component is built from the application context, but the activity starts it.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.bramerel.videomaker.slideshowmaker.Creabracemetion.CreationActibracemety;
import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

public class OpenCreationListener implements View.OnClickListener {

  public final MainActivbracemey activity;

  public OpenCreationListener(MainActivbracemey activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    activity.startActivity(new Intent(activity.getApplicationContext() , CreationActibracemety.class));
  }
}
