/*
 * Fills the fragment's bound view fields from its inflated layout and clears them again later. The
 * constructor looks up each id with findRequiredViewAsType, which fails with a message naming the
 * field when the view is absent or of another type. unbind sets the same fields back to null, so
 * the fragment's fields no longer reference its views.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements butterknife.Unbinder {
    /**
     * Kept so that unbind can clear the same fragment's fields.
     */
    private final Tab4Fragment target;

    public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
        this.target = target;
        // Each lookup pairs a layout id with a field; the description string appears only in the
        // error message.
        target.fl_paint = Utils.findRequiredViewAsType(source, R.id.fl_paint, "field 'fl_paint'", FrameLayout.class);
        target.qib_tab1 = Utils.findRequiredViewAsType(source, R.id.qib_tab1, "field 'qib_tab1'", QMUIAlphaImageButton.class);
        target.qib_tab3 = Utils.findRequiredViewAsType(source, R.id.qib_tab3, "field 'qib_tab3'", QMUIAlphaImageButton.class);
        target.sb_paint = Utils.findRequiredViewAsType(source, R.id.sb_paint, "field 'sb_paint'", SeekBar.class);
        target.ll_paint = Utils.findRequiredViewAsType(source, R.id.ll_paint, "field 'll_paint'", ConstraintLayout.class);
        target.qiv2_color = Utils.findRequiredViewAsType(source, R.id.qiv2_color, "field 'qiv2_color'", QMUIRadiusImageView2.class);
        target.tv_paint_size = Utils.findRequiredViewAsType(source, R.id.tv_paint_size, "field 'tv_paint_size'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qib_tab4 = Utils.findRequiredViewAsType(source, R.id.qib_tab4, "field 'qib_tab4'", QMUIAlphaImageButton.class);
        target.ll_rubber = Utils.findRequiredViewAsType(source, R.id.ll_rubber, "field 'll_rubber'", LinearLayout.class);
        target.sb_rubber = Utils.findRequiredViewAsType(source, R.id.sb_rubber, "field 'sb_rubber'", SeekBar.class);
        target.tv_rubber_size = Utils.findRequiredViewAsType(source, R.id.tv_rubber_size, "field 'tv_rubber_size'", TextView.class);
        target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", ConstraintLayout.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The layout id fl_feed is bound to the field named fl, the container that initView hands
        // to loadFeedAd.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.fl_paint = null;
        target.qib_tab1 = null;
        target.qib_tab3 = null;
        target.sb_paint = null;
        target.ll_paint = null;
        target.qiv2_color = null;
        target.tv_paint_size = null;
        target.rv = null;
        target.qib_tab4 = null;
        target.ll_rubber = null;
        target.sb_rubber = null;
        target.tv_rubber_size = null;
        target.fl_tab = null;
        target.topbar = null;
        target.fl = null;
    }
}
