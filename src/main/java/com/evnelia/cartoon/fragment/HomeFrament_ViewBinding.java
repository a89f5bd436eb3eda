/*
 * Binds HomeFrament's three view fields to views in the inflated layout by id and clears them
 * again on unbind. Each lookup is required, so a layout lacking any of these ids fails during
 * binding instead of leaving a null field.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    private final HomeFrament target;

    public HomeFrament_ViewBinding(HomeFrament target, View view) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.rv = null;
        target.topbar = null;
        target.fl = null;
    }
}
