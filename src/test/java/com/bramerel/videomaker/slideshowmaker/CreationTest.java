/*
 * Tests the my-creations screen on real files in the app's DCIM folder. open writes four files and
 * registers two durations with ShadowMediaPlayer before building the activity; each test then
 * checks rows, the empty state, play, delete or share. The Scanner shadow keeps the scan request
 * instead of answering, so the share test decides when the scan completes and with which URI.
 * reset clears two static fields that taps set, so an earlier test leaves nothing behind.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;
import app.videolist.VideoListAdapter.VideoViewHolder;
import com.bramerel.videomaker.slideshowmaker.Creabracemetion.CreationActibracemety;
import com.rd.veuisdk.VideoEditActivity;
import com.rd.veuisdk.play.PlayVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationTest.Scanner.class)
public class CreationTest {

    /** Robolectric's scanner shadow drops the callback; this one keeps it for the test to call. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Static, so the test can read the last request after the click; each call overwrites the
         * previous one.
         */
        static String[] paths;
        static MediaScannerConnection.OnScanCompletedListener done;

        @Implementation
        protected static void scanFile(Context c, String[] p, String[] m, MediaScannerConnection.OnScanCompletedListener l) {
            paths = p;
            done = l;
        }
    }

    /**
     * The same folder AppLauncher copies .mp4 files into.
     */
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Video Editor & Video Maker");
    String a = dir + "/clip_2.mp4", b = dir + "/clip_10.mp4";
    CreationActibracemety act;

    @Before
    public void reset() {
        InterstitialAds.interstitialAd = null;
        VideoEditActivity.mStrSaveMp4FileName = null;
    }

    /**
     * Files are zero-filled; only the name and the exact byte size matter.
     */
    void write(String name, int size) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[size]);
        }
    }

    RecyclerView open() throws Exception {
        // Sizes sit around 1024. The two-row count in the listing test shows that only the .mp4
        // files over 1024 bytes, clip_2 and clip_10, are listed; clip_3 at exactly 1024 and
        // notes.txt are not.
        write("clip_2.mp4", 1025);
        write("clip_10.mp4", 4096);
        write("clip_3.mp4", 1024);
        write("notes.txt", 4096);
        // Durations are in milliseconds: 3725000 ms is 3725 s, or 1 h 2 min 5 s, shown as
        // 01:02:05; 125000 ms is 2 min 5 s, shown as 02:05 with no hour field.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a), new ShadowMediaPlayer.MediaInfo(3725000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b), new ShadowMediaPlayer.MediaInfo(125000, 0));
        act = Robolectric.buildActivity(CreationActibracemety.class).setup().get();
        // Runs what the activity posted to the main looper before the list is read.
        idle();
        return act.findViewById(R.id.rv_videolist);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static VideoViewHolder row(RecyclerView list, int i) {
        return (VideoViewHolder) list.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void listsBigMp4sNewestNameFirstWithDurations() throws Exception {
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        // clip_2 before clip_10 follows descending string order of names, where '2' sorts after
        // '1', not numeric order.
        assertEquals("clip_2.mp4", row(list, 0).titleView.getText().toString());
        assertEquals("01:02:05", row(list, 0).durationView.getText().toString());
        assertEquals("clip_10.mp4", row(list, 1).titleView.getText().toString());
        assertEquals("02:05", row(list, 1).durationView.getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.notcreated).getVisibility());
    }

    @Test
    public void noFolderShowsEmptyText() {
        // No file is written here, so the folder is missing and the screen must show its empty
        // text.
        assertFalse(dir.exists());
        act = Robolectric.buildActivity(CreationActibracemety.class).setup().get();
        assertEquals(View.VISIBLE, act.findViewById(R.id.notcreated).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.rv_videolist).getVisibility());
    }

    @Test
    public void tapPlaysTheTappedRow() throws Exception {
        row(open(), 0).cardView.performClick();
        Intent play = shadowOf(act).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(a, play.getStringExtra("VideoPath"));
        // A tap also records the tapped path in VideoEditActivity's static save file name.
        assertEquals(a, VideoEditActivity.mStrSaveMp4FileName);
    }

    @Test
    public void deleteAsksFirstThenRemovesFileAndRow() throws Exception {
        RecyclerView list = open();
        row(list, 0).deleteButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this video ?", shadowOf(ask).getMessage().toString());
        // The negative button keeps both the file and the row.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(new File(a).exists());
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(a).exists());
        // Deleting row 0 removes the file and shifts clip_10 up to position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("clip_10.mp4", row(list, 0).titleView.getText().toString());

        // the remaining row was rebound, so its delete now targets position 0
        row(list, 0).deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(b).exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void shareScansThenSharesTheScannedUri() throws Exception {
        row(open(), 0).shareButton.performClick();
        assertArrayEquals(new String[]{a}, Scanner.paths);
        // Nothing is started until the scan answers.
        assertNull(shadowOf(act).getNextStartedActivity());
        // Any content URI serves; getting it back as EXTRA_STREAM shows the share uses the
        // scanner's URI, not the file path.
        Uri uri = Uri.parse("content://media/external/video/media/7");
        Scanner.done.onScanCompleted(a, uri);
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
