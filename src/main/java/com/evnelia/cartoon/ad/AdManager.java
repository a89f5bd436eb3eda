package com.evnelia.cartoon.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the screen that the floating ad belongs to and whether it is shown. No ad network is named,
 * so there is nothing to draw.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    private WeakReference<Activity> host;
    private boolean visible = true;

    public static AdManager get() {
        return instance;
    }

    public void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
