/*
 * Test helpers that drive the app under Robolectric. Screens are started from the launcher intent
 * or from the intent that an activity last started, and each tap, stroke, denial or tab switch
 * ends by running the main looper until it is idle. waitFor polls for up to 10 s to cover work
 * done on other threads. The rest find texts and views in a view tree and read the pictures saved
 * in the app's picture folder.
 */
package com.evnelia.cartoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Drives the app as a user would: from its launcher entry, by taps, strokes and waits. */
public final class Screens {

    /**
     * Uses the package's launcher intent from the manifest, so the start goes through the same
     * entry as a tap on the home screen.
     */
    public static MainActivity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.minq.usiu.waj");
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    public static Fragment selectTab(MainActivity main, int index) {
        main.tabSegment.selectTab(index);
        idle();
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; the result
        // is null when that page has not been made.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + main.viewPager.getId() + ":" + index);
    }

    /** Builds the screen that the last start asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each start can be taken
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once and shows the intent that was found, when nothing was started or a
        // different screen was.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("no start of " + type.getSimpleName() + ": " + intent);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** Runs the main thread, with other threads' work in between, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s after the first check; each round idles the main looper and then
        // sleeps 20 ms so that other threads can make progress.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user refuses the permissions that the screen last asked for. */
    public static void deny(Activity screen) {
        // Sends the recorded request code straight to onRequestPermissionsResult with a single
        // DENIED value, the way the system would deliver a refusal.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** A finger from one point to another, in the view's coordinates. */
    public static void stroke(View view, float x1, float y1, float x2, float y2) {
        // All the events share one time stamp, and the ten moves take equal steps; for example,
        // from x 20 to x 80 they land at 26, 32, and so on up to 80.
        long t = System.currentTimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    /** The texts that the views under root show, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Views off the screen are left out; QMUI's title view may not have its width yet.
        if (!root.isShown() || root.getWidth() > 0 && !root.getGlobalVisibleRect(new Rect())) {
            return texts;
        } else if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof QMUIQQFaceView) {
            texts.add(((QMUIQQFaceView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view under root that shows this text. */
    public static View withText(View root, String text) {
        // Unlike texts, this ignores visibility and matches TextView subclasses only, searching
        // depth first.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // BitmapFactory returns null when the bytes do not decode as an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static File[] savedPictures() {
        // listFiles gives null when the folder does not exist, which is turned into an empty
        // array.
        File[] files = new File(App.getInstance().getPicturePath()).listFiles();
        return files == null ? new File[0] : files;
    }
}
