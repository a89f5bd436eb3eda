/*
 * Starts the app under Robolectric at a 360x640 dp, xhdpi screen, and lets the main looper run for
 * about half a second while pictures load. It then lays out and draws the window into a 720x1280
 * bitmap, writes it to target/screenshot.png, and prints the visible texts and the tab labels.
 */
package com.evnelia.cartoon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: App, then MainActivity from the launcher entry.
 * Prints the texts of the main screen and writes a screenshot. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity main = Screens.startApp();
        // Ten rounds of 50 ms sleep followed by an idle give background loads about half a second
        // in all.
        for (int i = 0; i < 10; i++) {
            // lets Glide put the grid's pictures in place
            Thread.sleep(50);
            Screens.idle();
        }
        View screen = main.getWindow().getDecorView();
        // 720x1280 px is 360x640 dp at xhdpi's factor of 2, matching the Config qualifiers; laying
        // out by hand gives the window a size to draw at.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist
        // or opening the stream throws.
        File file = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only texts from views that are shown and on the screen are printed.
        System.out.println("Screen texts: " + Screens.texts(screen));
        for (int i = 0; i < main.tabSegment.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + main.tabSegment.getTab(i).getText());
        }
        System.out.println("Screenshot: " + file);
    }
}
