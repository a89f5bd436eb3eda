/*
 * Lets screens call loadBanner and onPermissionGranted as if ads ran. Both finish at once: the
 * first hides each container, and the second calls runPendingAction, which subclasses override.
 */
package com.evnelia.cartoon.ad;

import android.view.View;
import android.view.ViewGroup;

import com.evnelia.cartoon.base.BaseActivity;

/**
 * A screen with ad slots. No ad network is named (see AdConfig): banners stay hidden and the
 * interstitial after a granted permission goes on at once to the pending action.
 */
public abstract class BaseAdActivity extends BaseActivity {

    /**
     * With no containers passed, the loop does nothing.
     */
    protected void loadBanner(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            container.setVisibility(View.GONE);
        }
    }

    protected void onPermissionGranted() {
        runPendingAction();
    }

    /**
     * Runs once the interstitial has closed.
     */
    protected void runPendingAction() {
    }
}
