/*
 * Fills all twelve of Tab2Frament's bound view fields from the inflated layout and sends clicks on
 * qib1, qib2 and qib3 to the fragment's onClick, which maps each button to a list type. Every
 * lookup is required, so a missing id or a view of the wrong type fails while binding. unbind
 * detaches the three button listeners first, while the fields still hold the buttons, and then
 * nulls every field.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class Tab2Frament_ViewBinding implements Unbinder {
    private final Tab2Frament target;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View view) {
        this.target = target;
        target.mBanner1 = Utils.findRequiredViewAsType(view, R.id.banner1, "field 'mBanner1'", Banner.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        // Fetched as a plain View, so one reference serves both the cast into qib1 and the
        // listener. The description string names both uses for the error raised if the id is
        // absent.
        View qib1 = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(qib1, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        // The debouncing listener ignores further clicks through any such listener until a posted
        // re-enable runs, so a double tap reaches onClick and showAd only once.
        qib1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.iv2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
        View qib2 = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(qib2, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        qib2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rv2 = Utils.findRequiredViewAsType(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.iv3 = Utils.findRequiredViewAsType(view, R.id.iv3, "field 'iv3'", ImageView.class);
        View qib3 = Utils.findRequiredView(view, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(qib3, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        qib3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rv3 = Utils.findRequiredViewAsType(view, R.id.rv3, "field 'rv3'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Listeners are cleared through the fields because this binder keeps no separate
        // references to the buttons. Moving these calls after the nulling below would throw
        // NullPointerException.
        target.qib1.setOnClickListener(null);
        target.qib2.setOnClickListener(null);
        target.qib3.setOnClickListener(null);
        target.mBanner1 = null;
        target.iv1 = null;
        target.qib1 = null;
        target.rv1 = null;
        target.iv2 = null;
        target.qib2 = null;
        target.rv2 = null;
        target.iv3 = null;
        target.qib3 = null;
        target.rv3 = null;
        target.topbar = null;
        target.fl = null;
    }
}
