package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View view) {
        target.rv = c.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The field named fl is looked up under the id fl_feed, not fl, so field names and layout
        // ids differ here.
        target.fl = c.c(view, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    }
}
