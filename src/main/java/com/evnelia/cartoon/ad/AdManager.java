/*
 * One shared instance, reached through get(), whose attach and setVisible accept calls and do
 * nothing.
 */
package com.evnelia.cartoon.ad;

import android.app.Activity;

/**
 * The floating ad of the main screen. No ad network is named (see AdConfig), so there is nothing to
 * attach or show.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager get() {
        return instance;
    }

    public void attach(Activity activity) {
    }

    public void setVisible(boolean visible) {
    }
}
