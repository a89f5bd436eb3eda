/*
 * Writes a bitmap as a lossless PNG into a given folder and names the file after the millisecond
 * clock.
 */
package lib.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    /**
     * Writes the bitmap as a PNG named by the current time into dir. Returns the file's path, or
     * null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        // Two saves within the same millisecond get the same name, so the second overwrites the
        // first; dir must already exist, or opening the stream throws and null is returned.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
