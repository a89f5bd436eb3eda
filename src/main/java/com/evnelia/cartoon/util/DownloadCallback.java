/*
 * ImageDownloader posts these calls to the main looper.
 */
package com.evnelia.cartoon.util;

/**
 * Told on the main thread how a download ended; onSuccess gets the saved file's path.
 */
public interface DownloadCallback {

    void onSuccess(String msg);

    void onFailure();
}
