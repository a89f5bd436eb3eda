/*
 * Copies a picture to a file on a new thread and reports the result through the callback on the
 * main thread. An asset address is opened through the AssetManager once the asset prefix is
 * removed. Any other address is opened as a URL stream.
 */
package com.evnelia.cartoon.util.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evnelia.cartoon.App;
import com.evnelia.cartoon.util.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a picture, from the network or the app's assets (file:///android_asset/...), under
 * App.getPicturePath() with the name it has in its address.
 */
public final class ImageDownloader {

    private static final String ASSETS = "file:///android_asset/";

    public static void download(Context context, String url, DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The file name is the address's last path segment, so two addresses ending in the
            // same name write the same file; the picture folder must already exist.
            File target = new File(App.getInstance().getPicturePath(), Uri.parse(url).getLastPathSegment());
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream in = url.startsWith(ASSETS) ? context.getAssets().open(url.substring(ASSETS.length()))
                    : new URL(url).openStream();
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> callback.onSuccess(target.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a missing folder or an unreachable address, ends in
                // onFailure on the main thread.
                main.post(callback::onFailure);
            }
        }).start();
    }
}
