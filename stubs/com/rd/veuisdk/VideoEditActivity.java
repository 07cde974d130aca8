// Stand-in for the video SDK's editor (see SdkEntry): takes the scenes of intent_extra_scene and
// lists their media; the editing and export are not rebuilt.
package com.rd.veuisdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.rd.vecore.models.Scene;

import java.util.ArrayList;

public class VideoEditActivity extends Activity {
    public static String mStrSaveMp4FileName;
    public ArrayList<Scene> scenes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scenes = getIntent().getParcelableArrayListExtra("intent_extra_scene");
        StringBuilder text = new StringBuilder("Video editor");
        if (scenes != null) {
            for (Scene scene : scenes) text.append('\n').append(scene.getAllMedia().get(0).getMediaPath());
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
