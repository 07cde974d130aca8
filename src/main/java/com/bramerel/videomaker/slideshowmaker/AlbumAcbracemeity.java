/*
 * Reads the DATA column of every row at the intent's data URI into mediaPaths and shows them as a
 * multiple-choice list. The Next button turns the checked rows into scenes and passes them to
 * SwapActivity under the extra "intent_extra_scene".
 */
package com.bramerel.videomaker.slideshowmaker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rd.vecore.models.MediaObject;
import com.rd.vecore.models.Scene;
import com.rd.veuisdk.swap.SwapActivity;

import java.util.ArrayList;

/**
 * The app's album: lists the media of the MediaStore URI in the intent data; Next opens
 * SwapActivity with one scene for each picked item, in list order.
 */
public class AlbumAcbracemeity extends Activity {
    /**
     * Index i here is list position i, which the Next handler relies on when it reads the checked
     * positions.
     */
    public final ArrayList<String> mediaPaths = new ArrayList<>();
    public ListView albumList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        // Only DATA is projected, so column 0 is the path; a null cursor leaves the list empty.
        Cursor cursor = getContentResolver().query(getIntent().getData(),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mediaPaths.add(cursor.getString(0));
            }
            cursor.close();
        }

        albumList = findViewById(R.id.album_list);
        albumList.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_multiple_choice, mediaPaths));

        findViewById(R.id.next_layout).setOnClickListener(v -> {
            ArrayList<Scene> scenes = new ArrayList<>();
            SparseBooleanArray checked = albumList.getCheckedItemPositions();
            for (int i = 0; i < mediaPaths.size(); i++) {
                // Positions that were never checked read as false.
                if (checked.get(i)) {
                    scenes.add(new Scene().addMedia(new MediaObject(mediaPaths.get(i))));
                }
            }
            // With nothing checked, no screen opens.
            if (scenes.isEmpty()) return;
            Intent intent = new Intent(this, SwapActivity.class);
            intent.putParcelableArrayListExtra("intent_extra_scene", scenes);
            startActivity(intent);
        });
    }
}
