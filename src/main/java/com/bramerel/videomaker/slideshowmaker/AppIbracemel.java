package com.bramerel.videomaker.slideshowmaker;

import android.app.Application;

import app.ads.SdkCallbackHolder;

import com.rd.veuisdk.SdkEntry;

/**
 * The application. instance is set in onCreate; the video SDK gets the app's callback here.
 */
public class AppIbracemel extends Application {
    public static AppIbracemel instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SdkEntry.registerCallBack(new SdkCallbackHolder().getSdkCallback());
    }
}
