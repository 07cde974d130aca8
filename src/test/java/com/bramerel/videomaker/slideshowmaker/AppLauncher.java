package com.bramerel.videomaker.slideshowmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;

/**
 * The app's start under Robolectric (README: run with -Dtest=AppLauncher): launches the launcher
 * activity, lets the splash time pass and prints the screen that shows. -Dclicks="A,B" then taps
 * the views whose text is A, then B ("back" presses Back), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private Activity current;
    private final ArrayDeque<Activity> backStack = new ArrayDeque<>();

    @Test
    public void launch() {
        current = Robolectric.buildActivity(Splash_Stadfrt.class).setup().get();
        print();
        idle(5000);
        follow();
        String clicks = System.getProperty("clicks", "");
        for (String click : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            System.out.println("\n>> " + click);
            if (click.equals("back")) {
                current.onBackPressed();
            } else {
                View view = find(dialogRoot() != null ? dialogRoot() : current.getWindow().getDecorView(), click);
                if (view == null) view = find(current.getWindow().getDecorView(), click);
                if (view == null) throw new AssertionError("No view with text " + click);
                view.performClick();
            }
            idle(3500);
            follow();
        }
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens each screen that the current one started, as the system would, and prints it. */
    private void follow() {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            if (name == null) {
                System.out.println("Started outside the app: " + next + " " + next.getExtras());
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                if (!current.isFinishing()) backStack.push(current);
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle(1000);
        }
        while (current.isFinishing() && !backStack.isEmpty()) {
            System.out.println("(" + current.getClass().getSimpleName() + " finished)");
            current = backStack.pop();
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
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof Button ? "button" : view.isClickable() ? "tap" : "text";
            System.out.println(indent + kind + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
