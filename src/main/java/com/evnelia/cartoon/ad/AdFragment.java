/*
 * Gives pages an ad flow: a tap stores the chosen item and calls showAd, and the item opens from
 * openSelectedItem. Subclasses override only openSelectedItem and rely on the call order showAd,
 * onAdClosed, openSelectedItem.
 */
package com.evnelia.cartoon.ad;

import android.view.View;
import android.view.ViewGroup;

import com.evnelia.cartoon.base.BaseFragment;

/**
 * A page with ad slots. No ad network is named (see AdConfig): the feed slot stays hidden and
 * showAd goes on at once to onAdClosed, which opens what the user chose.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadFeedAd(ViewGroup container) {
        container.setVisibility(View.GONE);
    }

    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
        openSelectedItem();
    }

    /**
     * Empty by default, so a page that does not override it does nothing after the ad.
     */
    protected void openSelectedItem() {
    }
}
