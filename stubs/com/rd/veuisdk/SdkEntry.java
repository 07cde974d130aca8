// Stand-in for the video SDK's entry point (an editor and renderer that can't be had here). It
// keeps the registered callback and the configuration; its media picker hands the request to the
// app's callback when the configuration uses the custom album.
package com.rd.veuisdk;

import android.content.Context;

import com.rd.veuisdk.callback.ISdkCallBack;
import com.rd.veuisdk.manager.CameraConfiguration;

public class SdkEntry {
    private static final SdkService sdkService = new SdkService();
    public static ISdkCallBack callBack;

    public static SdkService getSdkService() {
        return sdkService;
    }

    public static void registerCallBack(ISdkCallBack sdkCallBack) {
        callBack = sdkCallBack;
    }

    /** Opens the media picker: photos, or videos where photos are hidden. */
    public static void selectMedia(Context context, int requestCode) {
        CameraConfiguration configuration = sdkService.getCameraConfig();
        if (callBack == null || configuration == null || !configuration.useCustomAlbum) return;
        if (configuration.hidePhoto) callBack.onGetVideo(context);
        else callBack.onGetPhoto(context);
    }
}
