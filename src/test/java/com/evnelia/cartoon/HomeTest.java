/*
 * Opens the second cell of the home grid, which starts DoodleActivity with index 1, draws a stroke
 * across the middle of its doodle view and then saves. With storage granted, exactly one PNG must
 * appear, black where the stroke crosses the middle and white at a corner. Without a grant, the
 * request is denied and nothing is written.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activty.DoodleActivity;
import com.evnelia.cartoon.fragment.HomeFrament;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.minq.usiu.waj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home grid opens DoodleActivity, where a stroke is drawn and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Opens home cell 1, waits for the doodle view to load and be laid out, then draws from 30% to
     * 70% of its width along the middle row; callers do the save.
     */
    private DoodleActivity openCell1() {
        MainActivity main = Screens.startApp();
        HomeFrament home = (HomeFrament) Screens.selectTab(main, 0);
        RecyclerView grid = home.getView().findViewById(R.id.rv);
        Screens.click(grid.getChildAt(1));
        DoodleActivity doodle = Screens.next(main, DoodleActivity.class);
        assertEquals(1, doodle.getIntent().getIntExtra("index", -1));
        ViewGroup paint = doodle.findViewById(R.id.fl_paint);
        Screens.waitFor(() -> paint.getChildCount() == 1 && paint.getChildAt(0).getWidth() > 0);
        CustomDoodleView view = (CustomDoodleView) paint.getChildAt(0);
        Screens.stroke(view, view.getWidth() * 0.3f, view.getHeight() / 2f, view.getWidth() * 0.7f, view.getHeight() / 2f);
        return doodle;
    }

    @Test
    public void strokeIsSavedIntoThePictureFolder() throws Exception {
        // With the permission granted before the start, the save needs no request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DoodleActivity doodle = openCell1();
        Screens.click(doodle.findViewById(R.id.topbar_right_btn));
        Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file, so the save wrote nothing beyond the one picture.
        assertEquals(1, Screens.savedPictures().length);
        Bitmap saved = Screens.decode(Screens.savedPictures()[0]);
        // The stroke crosses the picture's middle in the brush's black; cartoon 2 is white at its edge.
        assertEquals(Color.BLACK, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.WHITE, saved.getPixel(2, 2));
    }

    @Test
    public void deniedPermissionWritesNothing() {
        // No grant, so the save raises a request, which deny refuses.
        DoodleActivity doodle = openCell1();
        Screens.click(doodle.findViewById(R.id.topbar_right_btn));
        Screens.deny(doodle);
        assertEquals(0, Screens.savedPictures().length);
    }
}
