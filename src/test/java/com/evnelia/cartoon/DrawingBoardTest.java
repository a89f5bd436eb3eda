/*
 * Drives the drawing board tab, whose fl_paint holds one doodle view once a template has loaded.
 * Each test grants storage access, opens tab 2 and waits for that view before tapping tool tabs,
 * drawing and saving. The saved PNG, the tips shown in dialogs and the view that holds the
 * template are then checked against the colour list and the template assets.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnelia.cartoon.data.CartoonDataSource;
import com.evnelia.cartoon.fragment.Tab4Fragment;
import com.minq.usiu.waj.R;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawing board's brush, colours, eraser, save and template switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBoardTest {

    /**
     * The board tab's root view; the tool tabs and the save button are looked up from here.
     */
    private View board;
    /**
     * The frame that holds the doodle view; switching templates puts a new child in it.
     */
    private ViewGroup paint;

    @Before
    public void openBoard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tab4Fragment tab = (Tab4Fragment) Screens.selectTab(Screens.startApp(), 2);
        board = tab.getView();
        paint = board.findViewById(R.id.fl_paint);
        // The template loads after the tab opens, so the test waits for a single child with a
        // width.
        Screens.waitFor(() -> paint.getChildCount() == 1 && paint.getChildAt(0).getWidth() > 0);
    }

    private void drawAcrossTheMiddle() {
        View doodle = paint.getChildAt(0);
        // A horizontal stroke from 20% to 80% of the width along the middle row, so it crosses the
        // middle column.
        Screens.stroke(doodle, doodle.getWidth() * 0.2f, doodle.getHeight() / 2f, doodle.getWidth() * 0.8f, doodle.getHeight() / 2f);
    }

    private void save() {
        Screens.click(board.findViewById(R.id.topbar_right_btn));
    }

    @Test
    public void strokeInChosenColourAndBrushSizeIsSaved() throws Exception {
        ((SeekBar) board.findViewById(R.id.sb_paint)).setProgress(30);
        // Picking the eraser (qib_tab3) and then the brush (qib_tab1) checks that the brush takes
        // its own size from the slider again rather than keeping the eraser's.
        Screens.click(board.findViewById(R.id.qib_tab3));
        Screens.click(board.findViewById(R.id.qib_tab1));
        assertTrue(board.findViewById(R.id.qib_tab1).isSelected() && !board.findViewById(R.id.qib_tab3).isSelected());
        // The fourth swatch, index 3, whose colour is read back from getColorList below.
        Screens.click(((RecyclerView) board.findViewById(R.id.rv)).getChildAt(3));
        drawAcrossTheMiddle();
        save();
        Screens.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the newest file is checked, which assumes the folder held no other picture.
        Bitmap saved = Screens.decode(Screens.savedPictures()[0]);
        int red = CartoonDataSource.getColorList().get(3);
        // Counts the pixels of exactly that colour down the middle column; with a size of 40 the
        // count should be near 40, and 36 to 44 allows for blended edge pixels.
        int thickness = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            thickness += saved.getPixel(saved.getWidth() / 2, y) == red ? 1 : 0;
        }
        // The brush's slider gives 30 + 10, not the eraser's 20.
        assertTrue("stroke " + thickness + " px", thickness >= 36 && thickness <= 44);
    }

    @Test
    public void saveWithNothingDrawnOnlyShowsTheTip() {
        // The board starts with nothing drawn, so saving shows only a dialog tip and writes no
        // file.
        save();
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未开始绘制！"));
        assertEquals(0, Screens.savedPictures().length);
    }

    @Test
    public void toolTabsBeforeTheFirstTemplateLoadsOnlyShowTheTip() {
        // A new start with an empty picture cache. The main thread does not run between the taps,
        // so the template cannot arrive before them.
        Glide.tearDown();
        MainActivity main = Screens.startApp();
        // Screens.selectTab and Screens.click are not used here, since both idle the main looper
        // and would let the template arrive.
        main.tabSegment.selectTab(2, true, false);
        for (int tab : new int[]{R.id.qib_tab1, R.id.qib_tab3}) {
            main.findViewById(tab).performClick();
            // Neither tool tab may become selected before a template exists.
            assertFalse(main.findViewById(tab).isSelected());
            assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先选择模板！"));
        }
    }

    /**
     * Opens the template dialog and taps the second template; with a drawing present, a confirm
     * dialog appears, which this method returns.
     */
    private Dialog pickTemplate2() {
        Screens.click(board.findViewById(R.id.qib_tab4));
        RecyclerView templates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_model);
        Screens.click(templates.getChildAt(1));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.withText(ask.getWindow().getDecorView(), "当前有正在编辑的模板，是否确定切换？"));
        return ask;
    }

    @Test
    public void switchingTemplateAfterDrawingAsksFirst() throws Exception {
        Screens.click(board.findViewById(R.id.qib_tab1));
        drawAcrossTheMiddle();
        View drawing = paint.getChildAt(0);
        // Cancel must leave the same doodle view in place.
        Screens.click(Screens.withText(pickTemplate2().getWindow().getDecorView(), "取消"));
        assertSame(drawing, paint.getChildAt(0));

        Screens.click(Screens.withText(pickTemplate2().getWindow().getDecorView(), "确定"));
        // Confirm puts a new view in the frame, and the test waits until it is laid out.
        Screens.waitFor(() -> paint.getChildAt(0) != drawing && paint.getChildAt(0).getWidth() > 0);
        View loaded = paint.getChildAt(0);
        // Renders the new view into a bitmap and compares its centre pixel with the centre of
        // model/2.png to show that the second template was loaded.
        Bitmap shown = Bitmap.createBitmap(loaded.getWidth(), loaded.getHeight(), Bitmap.Config.ARGB_8888);
        loaded.draw(new Canvas(shown));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("model/2.png")) {
            Bitmap template = BitmapFactory.decodeStream(in);
            assertEquals(template.getPixel(template.getWidth() / 2, template.getHeight() / 2),
                    shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }
}
