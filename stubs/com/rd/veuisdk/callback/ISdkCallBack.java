// Stand-in for the video SDK's callback interface (see SdkEntry): the SDK's requests to the app.
package com.rd.veuisdk.callback;

import android.content.Context;

public interface ISdkCallBack {
    void onGetPhoto(Context context);

    void onGetVideo(Context context);

    @Deprecated
    void onGetVideoPath(Context context, int index, String path);

    void onGetVideoTrimTime(Context context, int index, float trimStart, float trimEnd);

    void onGetVideoTrim(Context context, int index);
}
