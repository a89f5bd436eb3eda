/*
 * Passes one file path to the media scanner with no MIME type and no completion listener, so the
 * call returns before the scan is done.
 */
package lib.common.utils.helper;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {

    /**
     * Tells the media scanner of a new file, so that the gallery shows it.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
