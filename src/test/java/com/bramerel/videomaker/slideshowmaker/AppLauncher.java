/*
 * Explores the app by hand under Robolectric on a paused main looper. launch adds any requested
 * media, builds the splash, advances the clock and calls follow. follow builds each activity the
 * current one started, keeps the screens below it on backStack, and prints the top screen with any
 * showing dialog. Each replayed tap or Back is followed by 3.5 seconds of clock and another
 * follow. When screens finish, follow pops back down the stack and hands a for-result screen's
 * result to the one below.
 */
package com.bramerel.videomaker.slideshowmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's start under Robolectric (README: run with -Dtest=AppLauncher): launches the launcher
 * activity, lets the splash time pass and prints the screen that shows. -Dclicks="A,B" then taps
 * the views whose text is A, then B ("back" presses Back), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLauncher.Scanner.class)
public class AppLauncher {
    /** Robolectric's media scanner never answers; this one answers at once with the file's URI. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener listener) {
            // Runs before scanFile returns, so the listener fires within the tap that asked for
            // the scan.
            for (String path : paths) listener.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }

    private Activity current;
    /**
     * Activities under current, newest on top; a screen already finishing is never pushed.
     */
    private final ArrayDeque<Activity> backStack = new ArrayDeque<>();
    /**
     * Only screens started with a non-negative request code are kept here, keyed by the built
     * activity, so their result can be returned.
     */
    private final Map<Activity, Intent> startedForResult = new HashMap<>();

    @Test
    public void launch() throws Exception {
        addMedia();
        current = Robolectric.buildActivity(Splash_Stadfrt.class).setup().get();
        print();
        // Runs every task posted to the main looper and due within five seconds, then follow picks
        // up whatever was started.
        idle(5000);
        follow();
        String clicks = System.getProperty("clicks", "");
        // An empty property gives no clicks; split alone would give one empty name.
        for (String click : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            System.out.println("\n>> " + click);
            if (click.equals("back")) {
                if (dialogRoot() != null) ShadowDialog.getLatestDialog().onBackPressed();
                else current.onBackPressed();
            } else {
                View view = null;
                // Four passes: exact text in the dialog (or the activity when none shows), then
                // exact text in the activity, then the same two with partial text. An exact match
                // anywhere beats a partial one. For example, with a dialog line "Next step" and a
                // screen button "Next", the click "Next" hits the button in pass 1.
                for (int pass = 0; view == null && pass < 4; pass++) {
                    View root = pass % 2 == 0 && dialogRoot() != null ? dialogRoot() : current.getWindow().getDecorView();
                    view = find(root, click, pass > 1);
                }
                if (view == null) throw new AssertionError("No view with text " + click);
                // List rows go through performItemClick so the list's item listener and its
                // checked state respond, which a row's own click does not reach.
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                    view.performClick();
                }
            }
            idle(3500);
            follow();
        }
    }

    /**
     * -Dmedia="a.jpg,b.mp4": .mp4 files are copied into the app's save folder; other files are
     * added to the MediaStore's images by name (its fake provider gives each a path of its own).
     */
    private static void addMedia() throws Exception {
        // split of an empty property yields one empty name, which the next line skips.
        for (String path : System.getProperty("media", "").split(",")) {
            if (path.isEmpty()) continue;
            File file = new File(path);
            if (path.endsWith(".mp4")) {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Video Editor & Video Maker");
                folder.mkdirs();
                // Files.copy throws if a file of that name is already in the folder, for example
                // when one name is given twice.
                Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens each screen that the current one started, as the system would, and prints it. */
    private void follow() {
        ShadowActivity.IntentForResult started;
        // Each call consumes the next started intent in order; because current changes inside the
        // loop, a chain of screens started on opening is followed to its end.
        while ((started = shadowOf(current).getNextStartedActivityForResult()) != null) {
            Intent next = started.intent;
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            // Intents without a component, such as a chooser, are printed with their extras and
            // not launched.
            if (name == null) {
                System.out.println("Started outside the app: " + next + " " + next.getExtras());
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                if (!current.isFinishing()) backStack.push(current);
                current = Robolectric.buildActivity(type, next).setup().get();
                if (started.requestCode >= 0) startedForResult.put(current, next);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle(1000);
        }
        while (current.isFinishing() && !backStack.isEmpty()) {
            System.out.println("(" + current.getClass().getSimpleName() + " finished)");
            Activity finished = current;
            current = backStack.pop();
            Intent request = startedForResult.remove(finished);
            if (request != null) {
                // Delivers the finished screen's result code and data to the screen below, as the
                // system would after it closes.
                shadowOf(current).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                idle(1000);
            }
        }
        if (current.isFinishing()) System.out.println("(" + current.getClass().getSimpleName() + " finished: the app is closed)");
        else print();
    }

    private View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private void print() {
        System.out.println("== Screen: " + current.getClass().getSimpleName());
        dump(current.getWindow().getDecorView(), "  ");
        if (dialogRoot() != null) {
            System.out.println("== Dialog on top:");
            dump(dialogRoot(), "  ");
        }
    }

    private static void dump(View view, String indent) {
        // Invisible views are skipped with their whole subtree, and children print at the same
        // indent, so the output is flat.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is tested before Checkable, so a CheckBox, being a Button, prints as button;
            // a CheckedTextView row shows [x] or [ ].
            String kind = view instanceof Button ? "button" : view instanceof Checkable
                    ? (((Checkable) view).isChecked() ? "[x]" : "[ ]") : view.isClickable() ? "tap" : "text";
            System.out.println(indent + kind + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /** The view showing the text, or (when partly) a text that holds it. */
    private static View find(View view, String text, boolean partly) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Depth-first in child order, the first match wins; an exact content description also
        // matches, so image-only views can be tapped.
        if (view instanceof TextView && (partly ? ((TextView) view).getText().toString().contains(text)
                : text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, partly);
                if (found != null) return found;
            }
        }
        return null;
    }
}
