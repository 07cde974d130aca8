/*
 * Robolectric tests of the editing flow, from the main screen's start button through
 * AlbumAcbracemeity and SwapActivity into VideoEditActivity. They check the SDK camera
 * configuration built from ConfigData, which MediaStore collection the album lists, and which
 * picked rows go on as scenes and in what order. They also check how the swap screen reorders,
 * deletes, exports and exits. The helpers insert MediaStore rows before setup, click rows, and
 * read each scene's first media path from the intent_extra_scene extra.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;

import com.bramerel.videomaker.slideshowmaker.dialbracemeg.ConfigData;
import com.rd.vecore.models.MediaObject;
import com.rd.vecore.models.Scene;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.VideoEditActivity;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.swap.SwapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartEditTest {

    @Before
    public void setUp() {
        InterstitialAds.interstitialAd = null;
    }

    /**
     * Every step that loads media or moves items idles 1100 ms of main-looper time before
     * asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Reads and consumes the next started intent, then checks which screen it targets.
     */
    private static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static List<String> paths(Intent i) {
        return paths(i.<Scene>getParcelableArrayListExtra("intent_extra_scene"));
    }

    /**
     * Only the path of each scene's first media is kept, so scenes are compared by that path
     * alone.
     */
    private static List<String> paths(List<Scene> scenes) {
        List<String> out = new ArrayList<>();
        for (Scene s : scenes) {
            out.add(s.getAllMedia().get(0).getMediaPath());
        }
        return out;
    }

    /** The album over the given MediaStore rows. */
    private static AlbumAcbracemeity album(Intent intent, String... rows) {
        // The rows go into the content resolver before setup so the album's query sees them. Only
        // DISPLAY_NAME is set on each row.
        ActivityController<AlbumAcbracemeity> c = Robolectric.buildActivity(AlbumAcbracemeity.class, intent);
        for (String r : rows) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, r);
            c.get().getContentResolver().insert(intent.getData(), v);
        }
        AlbumAcbracemeity album = c.setup().get();
        idle();
        assertEquals(rows.length, album.mediaPaths.size());
        // Each listed path must contain '/' plus the name's first letter plus '-', in row order.
        // For "a.jpg" that is "/a-".
        for (int i = 0; i < rows.length; i++) assertTrue(album.mediaPaths.get(i).contains("/" + rows[i].charAt(0) + "-"));
        return album;
    }

    /** Clicks the rows at picks, then Next. */
    private static void pick(AlbumAcbracemeity album, int... picks) {
        // The rows are clicked on the album's list view in the given order. Next is clicked once,
        // after all picks.
        for (int p : picks) shadowOf(album.albumList).performItemClick(p);
        album.findViewById(R.id.next_layout).performClick();
    }

    private static SwapActivity swap(String... paths) {
        ArrayList<Scene> scenes = new ArrayList<>();
        // Each path becomes one scene holding a single MediaObject.
        for (String p : paths) scenes.add(new Scene().addMedia(new MediaObject(p)));
        Intent i = new Intent().putParcelableArrayListExtra("intent_extra_scene", scenes);
        SwapActivity s = Robolectric.buildActivity(SwapActivity.class, i).setup().get();
        idle();
        return s;
    }

    @Test
    public void startEditingTakesPickedPhotosThroughAlbumAndSwapToEditor() {
        MainActivbracemey main = Robolectric.buildActivity(MainActivbracemey.class).setup().get();
        ConfigData d = main.configData;
        // These fields are set before the click, which carries them into the SDK's camera
        // configuration.
        d.videoMinTime = 3;
        d.videoMaxTime = 30;
        d.cameraTrailerEndTime = 1.5f;
        d.orientation = 2;
        d.hideMV = true;
        main.findViewById(R.id.start_edit).performClick();
        CameraConfiguration k = SdkEntry.getSdkService().getCameraConfig();
        assertEquals(3, k.videoMinTime);
        assertEquals(30, k.videoMaxTime);
        assertEquals(2, k.orientation);
        assertTrue(k.hideMV && k.useCustomAlbum && k.album && k.pack);
        // headerTrailerTime is expected to be 2.0 with no ConfigData field set for it here.
        // endTrailerTime follows cameraTrailerEndTime, 1.5.
        assertEquals(2.0f, k.headerTrailerTime, 0);
        assertEquals(1.5f, k.endTrailerTime, 0);
        Intent toAlbum = next(main, AlbumAcbracemeity.class);
        // With hidePhoto unset, the album lists the images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, toAlbum.getData());

        AlbumAcbracemeity album = album(toAlbum, "a.jpg", "b.jpg");
        // Row 1 is picked before row 0, yet the swap screen gets both paths in list order, equal
        // to mediaPaths.
        pick(album, 1, 0);
        List<String> shots = album.mediaPaths;
        Intent toSwap = next(album, SwapActivity.class);
        assertEquals(shots, paths(toSwap));

        SwapActivity swap = Robolectric.buildActivity(SwapActivity.class, toSwap).setup().get();
        idle();
        // Next on the swap screen opens the editor with the same paths and edit_tow_way set true.
        swap.findViewById(R.id.next_layout).performClick();
        Intent toEditor = next(swap, VideoEditActivity.class);
        assertEquals(shots, paths(toEditor));
        assertTrue(toEditor.getBooleanExtra("edit_tow_way", false));
    }

    @Test
    public void sdkRequestsFollowConfigurationAndOpenAppScreens() {
        MainActivbracemey main = Robolectric.buildActivity(MainActivbracemey.class).setup().get();
        ConfigData d = main.configData;
        // With the network enabled, the cloud music and filter urls take dataUrl, and the sign
        // comes from the app's string resource.
        d.enableNetwork = true;
        main.findViewById(R.id.start_edit).performClick();
        CameraConfiguration k = SdkEntry.getSdkService().getCameraConfig();
        assertEquals(d.dataUrl, k.cloudMusicUrl);
        assertEquals(d.dataUrl, k.filterUrl);
        assertEquals(main.getString(R.string.yunmusic_sign), k.cloudMusicSign);
        next(main, AlbumAcbracemeity.class);

        d.enableNetwork = false;
        // With the network off, both urls are empty. hidePhoto switches the album to the video
        // collection.
        d.hidePhoto = true;
        main.findViewById(R.id.start_edit).performClick();
        k = SdkEntry.getSdkService().getCameraConfig();
        assertEquals("", k.cloudMusicUrl);
        assertEquals("", k.filterUrl);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, next(main, AlbumAcbracemeity.class).getData());

        // The SDK's trim callback opens DialogActbracemety, and its yes button finishes that
        // dialog.
        SdkEntry.callBack.onGetVideoTrim(main, 0);
        Activity dialog = Robolectric.buildActivity(DialogActbracemety.class, next(main, DialogActbracemety.class)).setup().get();
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void albumSendsOnlyPickedRowsInListOrder() {
        Intent i = new Intent().setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        AlbumAcbracemeity album = album(i, "a.mp4", "b.mp4", "c.mp4");
        // Picks 2, 0, 1, 1: the second click on row 1 unselects it, leaving rows 0 and 2. They are
        // sent in list order, not click order.
        pick(album, 2, 0, 1, 1);
        List<String> shots = album.mediaPaths;
        assertEquals(Arrays.asList(shots.get(0), shots.get(2)), paths(next(album, SwapActivity.class)));

        // Clicking 0 and 2 again unselects both, so Next with nothing picked starts no screen.
        pick(album, 0, 2);
        assertNull(shadowOf(album).getNextStartedActivity());
    }

    @Test
    public void swapReordersDeletesAndPassesExportBack() throws Exception {
        SwapActivity swap = swap("a", "b", "c");
        RecyclerView rv = swap.findViewById(R.id.rc_image_selected);
        // The drag callback is driven directly instead of through a touch gesture.
        ItemTouchHelper.Callback cb = swap.new SceneDragCallback(swap);
        // Moving position 0 to position 2 shifts the others up, so a,b,c becomes b,c,a.
        assertTrue(cb.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2)));
        idle();
        assertEquals(Arrays.asList("b", "c", "a"), paths(swap.scenes));
        // Deleting position 0 leaves c,a. Moving 1 to 0 then gives a,c, which is what the editor
        // receives.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        idle();
        cb.onMove(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(0));
        idle();
        swap.findViewById(R.id.next_layout).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(swap).getNextStartedActivityForResult();
        assertEquals(SwapActivity.REQUEST_CODE_EXPORT, editor.requestCode);
        assertEquals(Arrays.asList("a", "c"), paths(editor.intent));

        Intent exported = new Intent().putExtra("path", "/out.mp4");
        // A result under any other request code is ignored. The matching one finishes the swap
        // screen and passes the same intent back with RESULT_OK.
        swap.onActivityResult(SwapActivity.REQUEST_CODE_EXPORT + 1, Activity.RESULT_OK, exported);
        assertFalse(swap.isFinishing());
        shadowOf(swap).receiveResult(editor.intent, Activity.RESULT_OK, exported);
        assertTrue(swap.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(swap).getResultCode());
        assertSame(exported, shadowOf(swap).getResultIntent());

        swap = swap("a");
        // The back button finishes the screen.
        swap.findViewById(R.id.iv_back).performClick();
        assertTrue(swap.isFinishing());

        // With no intent_extra_scene extra, the screen finishes itself once the looper idles.
        SwapActivity bare = Robolectric.buildActivity(SwapActivity.class, new Intent()).setup().get();
        idle();
        assertTrue(bare.isFinishing());
    }
}
