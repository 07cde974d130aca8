/*
 * Click handler that starts a media-editing session. It calls applyConfiguration on the activity's
 * configData, then builds a camera configuration from that object's fields and hands it to the SDK
 * service with initConfiguration. Last, it opens the SDK media picker with selectMedia. The SDK
 * settings are stored before the picker is opened, so the session starts with them.
 */
package app.ads;

import android.view.View;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;
import com.bramerel.videomaker.slideshowmaker.R;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.VEOSDBuilder;

public class StartEditListener implements View.OnClickListener {

  /**
   * The activity whose configData feeds every configurable builder value and from which the picker
   * is launched.
   */
  public final MainActivbracemey activity;

  public StartEditListener(MainActivbracemey activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View view) {

    // applyConfiguration runs before the builder reads the same configData fields. Camera UI type
    // 1 and unmuted audio are fixed rather than read from configData. Of the six strings passed to
    // the cloud music setter, only the first (the data URL, or empty when offline) and the fifth
    // (the yunmusic_sign resource) can be non-empty; selectMedia is given request code 102.
    activity.applyConfiguration(activity.configData);

    // The header trailer time is fixed at 2.0f while the end time comes from configData. When
    // enableNetwork is false, the cloud music and filter URLs are passed as empty strings.
    SdkService sdkService = SdkEntry.getSdkService();

    // 当前最先进行配置SDK配置组
    sdkService.initConfiguration(new CameraConfiguration.Builder()
            .setVideoMinTime(activity.configData.videoMinTime)
            .setVideoMaxTime(activity.configData.videoMaxTime)
            .useMultiShoot(activity.configData.multiShoot).setCameraUIType(1).setSingleCameraSaveToAlbum(activity.configData.singleCameraSaveToAlbum).setAudioMute(false)
            .enableFaceu(activity.configData.faceuEnabled)
            .setPack(c.g.b.b.c.o.f_2.k0())
            .setDefaultRearCamera(activity.configData.defaultRearCamera)
            .enableAlbum(activity.configData.albumEnabled).useCustomAlbum(activity.configData.customAlbum)
            .hideMV(activity.configData.hideMV).hidePhoto(activity.configData.hidePhoto)
            .hideRec(activity.configData.hideRec)
            .setCameraMVMinTime(activity.configData.cameraMVMinTime)
            .setCameraMVMaxTime(activity.configData.cameraMVMaxTime)
            .enableWatermark(activity.configData.showWatermark)
            .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2.0f)
            .setCameraTrailerTime(VEOSDBuilder.OSDState.end, activity.configData.cameraTrailerEndTime)
            .enableAntiChange(activity.configData.antiChangeEnabled)
            .enableFrontMirror(activity.configData.frontMirrorEnabled)
            .setOrientation(activity.configData.orientation)
            .enablePlayMusic(activity.configData.playMusicEnabled)
            .enableBeauty(activity.configData.beautyEnabled)
            .setCloudMusicUrl(activity.configData.enableNetwork ? activity.configData.dataUrl : "", "", "", ""
                    , activity.getString(R.string.yunmusic_sign), "")
            .setFilterUrl(activity.configData.enableNetwork ? activity.configData.dataUrl : "").get());

    // Open the media picker
    SdkEntry.selectMedia(activity, 102);
  }
}
