// Stand-in for the video SDK's player (see SdkEntry): plays the VideoPath extra in a VideoView.
package com.rd.veuisdk.play;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

public class PlayVideoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("VideoPath"));
        videoView.start();
    }
}
