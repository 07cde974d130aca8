/*
 * Robolectric unit tests covering four things. They check getValue of z with stored, missing and
 * broken bytes, and ConfigData written to and read back from a Parcel. They also check the rounded
 * image view's corner clipping at two sizes, and InterstitialAds.isNetworkAvailable as the network
 * state changes. parceled() picks the ConfigData fields the parcel test covers.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.View;
import app.ads.InterstitialAds;
import c.g.e.z;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLite;
import com.google.protobuf.StringValue;
import com.bramerel.videomaker.slideshowmaker.dialbracemeg.ConfigData;
import com.rd.veuisdk.swap.RoundRectCornerImageView;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    // ConfigData's camera settings: documented as not part of the parcel format.
    private static final String CAMERA = " videoMinTime videoMaxTime multiShoot singleCameraSaveToAlbum"
            + " faceuEnabled defaultRearCamera albumEnabled customAlbum hideMV hidePhoto hideRec cameraMVMinTime"
            + " cameraMVMaxTime cameraTrailerEndTime antiChangeEnabled frontMirrorEnabled orientation"
            + " playMusicEnabled beautyEnabled ";

    /**
     * Instance fields of ConfigData whose names are not in CAMERA; the spaces around each name
     * make the match whole-word, so a field named MaxTime would not match videoMaxTime.
     */
    private static List<Field> parceled() {
        List<Field> l = new ArrayList<>();
        for (Field f : ConfigData.class.getDeclaredFields())
            if (!Modifier.isStatic(f.getModifiers()) && !CAMERA.contains(" " + f.getName() + " ")) l.add(f);
        return l;
    }

    @Test
    public void lazyMessageParsesStoredBytesOnceElseFallsBack() {
        ByteString bytes = Int32Value.of(7).toByteString();
        Int32Value given = Int32Value.getDefaultInstance();
        z lazy = new z();
        lazy.delayedBytes = bytes;
        MessageLite parsed = lazy.getValue(given);
        assertEquals(Int32Value.of(7), parsed);
        // After the parse the stored bytes object is kept as memoizedBytes, and the next two calls
        // return the very same message, even when asked with a StringValue default.
        assertSame(bytes, lazy.memoizedBytes);
        assertSame(parsed, lazy.getValue(given));
        assertSame(parsed, lazy.getValue(StringValue.getDefaultInstance()));

        z empty = new z();
        // With no bytes set, the given default comes back and memoizedBytes is EMPTY.
        assertSame(given, empty.getValue(given));
        assertSame(ByteString.EMPTY, empty.memoizedBytes);

        z broken = new z();
        // A lone byte with its high bit set ends in the middle of a varint, so parsing fails and
        // the given default is returned instead.
        broken.delayedBytes = ByteString.copyFrom(new byte[] {(byte) 0xff});
        assertSame(given, broken.getValue(given));
        assertSame(ByteString.EMPTY, broken.memoizedBytes);
    }

    @Test
    public void configDataTravelsWholeThroughParcel() throws Exception {
        ConfigData def = new ConfigData();
        // Round 0 flips every boolean; rounds 1..7 give each boolean field a unique bit code, so
        // a read from another field's byte shows; round 7 also sends null strings and rectangles.
        for (int r = 0; r < 8; r++) {
            ConfigData c = new ConfigData();
            int i = 0;
            for (Field f : parceled()) {
                Class<?> t = f.getType();
                i++;
                // Worked values for the third field (i = 3) in round 2: a boolean takes bit 1 of
                // 3, giving true; an int is 1032; a float about 3.7; a double 3.45. Over rounds 1
                // to 7 a boolean takes bits 0 to 6 of i, so any two of up to 127 fields differ in
                // some round. Fields that are neither primitive nor String are given a RectF.
                Object v = t == boolean.class ? (Object) (r == 0 ? !f.getBoolean(def) : (i >> (r - 1) & 1) == 1)
                        : t == int.class ? (Object) (1000 + i * 10 + r)
                        : t == float.class ? (Object) (i + r / 10f + .5f)
                        : t == double.class ? (Object) (i + r / 10d + .25)
                        : r == 7 ? null
                        : t == String.class ? "s" + i + "_" + r
                        : new RectF(i, r, i + 10, r + 20);
                f.set(c, v);
            }
            Parcel p = Parcel.obtain();
            c.writeToParcel(p, 0);
            p.setDataPosition(0);
            ConfigData back = ConfigData.CREATOR.createFromParcel(p);
            // The reader must consume exactly what the writer wrote; a skipped or extra read
            // leaves the position off the end of the data.
            assertEquals(p.dataSize(), p.dataPosition());
            p.recycle();
            for (Field f : parceled()) assertEquals(f.getName() + " round " + r, f.get(c), f.get(back));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedImageViewClipsCornersAtCurrentSize() {
        RoundRectCornerImageView v = new RoundRectCornerImageView(ctx);
        v.setImageDrawable(new ColorDrawable(Color.RED));
        // The same view is remeasured from 100 to 40 pixels, so the clip must follow the new size,
        // not the first layout.
        for (int size : new int[] {100, 40}) {
            int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            v.measure(spec, spec);
            v.layout(0, 0, size, size);
            Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bm));
            int e = size - 1;
            // Corner pixels must be fully transparent and the centre red.
            assertEquals("size " + size, 0, bm.getPixel(0, 0));
            assertEquals("size " + size, 0, bm.getPixel(e, e));
            assertEquals("size " + size, 0, bm.getPixel(e, 0));
            assertEquals(Color.RED, bm.getPixel(size / 2, size / 2));
        }
    }

    @Test
    public void isNetworkAvailableFollowsActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network.
        assertTrue(InterstitialAds.isNetworkAvailable(ctx));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(InterstitialAds.isNetworkAvailable(ctx));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(InterstitialAds.isNetworkAvailable(ctx));
    }
}
