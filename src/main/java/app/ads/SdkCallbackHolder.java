/*
 * Holds one ISdkCallBack, returned by getSdkCallback, that answers the editing SDK's requests.
 * Photo and video requests both open AlbumAcbracemeity, passing the media store's external images
 * or video collection as the intent data. A trim request opens DialogActbracemety, and the path
 * and trim-time callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.bramerel.videomaker.slideshowmaker.AlbumAcbracemeity;
import com.bramerel.videomaker.slideshowmaker.DialogActbracemety;
import com.rd.veuisdk.callback.ISdkCallBack;

public class SdkCallbackHolder {
  public ISdkCallBack getSdkCallback() {
    return sdkCallback;
  }

  public ISdkCallBack sdkCallback = new ISdkCallBack() {
    @Override
    public void onGetPhoto(Context context) {
      Intent intent = new Intent(context, AlbumAcbracemeity.class);
      // The data URI is the only difference from onGetVideo, which passes the external video
      // collection to the same activity.
      intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      context.startActivity(intent);
    }

    @Override
    public void onGetVideo(Context context) {
      Intent intent = new Intent(context, AlbumAcbracemeity.class);
      intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
      context.startActivity(intent);
    }

    @Override
    @Deprecated
    public void onGetVideoPath(Context context, int index, String s) {

    }


    @Override
    public void onGetVideoTrimTime(Context context, int index, float trimStart, float trimEnd) {

    }

    @Override
    public void onGetVideoTrim(Context context, int index) {

      Intent intent = new Intent(context, DialogActbracemety.class);
      context.startActivity(intent);

    }

  };
}
