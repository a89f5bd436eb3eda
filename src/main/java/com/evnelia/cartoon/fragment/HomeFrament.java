/*
 * Shows a two-column grid of images from CartoonDataSource under a titled top bar, with a feed ad
 * loaded into a frame. A grid tap only stores the tapped position in selectedIndex and calls the
 * inherited showAd. The openSelectedItem override later reads that stored index to start
 * DoodleActivity, so the index must be written before showAd is called.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnelia.cartoon.activty.DoodleActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.CartoonGridAdapter;
import com.evnelia.cartoon.data.CartoonDataSource;
import com.evnelia.cartoon.decoration.GridSpacingDecoration;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class HomeFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    /**
     * Stays -1 until the first grid tap and is never reset here, so a later openSelectedItem
     * reuses the last tapped position.
     */
    private int selectedIndex = -1;

    @Override
    protected void initView() {
        loadFeedAd(fl);
        topbar.setTitle("画漫画");
        CartoonGridAdapter adapter = new CartoonGridAdapter(CartoonDataSource.getCartoonImages());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                showAd();
            }
        });
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Five dp in both directions, converted to pixels for the current screen density, so the
        // gap keeps the same physical size on every screen.
        rv.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(mContext,5), QMUIDisplayHelper.dp2px(mContext,5)));
        rv.setAdapter(adapter);

    }

    @Override
    protected void openSelectedItem() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                DoodleActivity.Companion.start(mActivity, selectedIndex);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
