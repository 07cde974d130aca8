package com.bramerel.videomaker.slideshowmaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * A dialog-styled screen, opened for the video SDK's trim request; OK closes it.
 */
public class DialogActbracemety extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        findViewById(R.id.tv_yes).setOnClickListener(v -> finish());
    }
}
