/*
 * Avatar screen with a banner gallery, three three-column grids previewing slices of the TxModel
 * lists, and three buttons, all routed through one ad step before navigating. Each tap stores its
 * destination in targetType, and grid taps also store selectedPosition; the tap then calls the
 * inherited showAd. The openSelectedItem override later switches on targetType: 1 to 3 open
 * ImgDetailsActivity on the full q1, q2 or qiglv list at the tapped index, and 4 to 6 open
 * TxListActivity with that type. targetType is reset to -1 after each open.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.activty.ImgDetailsActivity;
import com.evnelia.cartoon.activty.TxListActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.AvatarBannerAdapter;
import com.evnelia.cartoon.adapter.AvatarGridAdapter;
import com.evnelia.cartoon.entity.DataBean;
import com.evnelia.cartoon.entity.TxModel;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.banner1)
    Banner mBanner1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl_feed)
    FrameLayout fl;
    /**
     * Encodes the pending destination: -1 means none, 1 to 3 a grid item, and 4 to 6 a full list.
     * A value outside 1 to 6 makes openSelectedItem do nothing except reset it.
     */
    private int targetType = -1;
    /**
     * Only meaningful with targetType 1 to 3. It is not cleared after opening, and button or
     * banner taps leave the previous value in place.
     */
    private int selectedPosition = -1;

    @Override
    protected void initView() {
        loadFeedAd(fl);
        topbar.setTitle("漫画头像");
        mBanner1.setAdapter(new AvatarBannerAdapter(DataBean.getTestData3()));
        mBanner1.setBannerGalleryEffect(50, 10);
        mBanner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // banner positions map to the list types starting at 4
                targetType = position + 4;
                showAd();
            }
        });
        rv1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv2.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv3.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // subList(0, n) throws IndexOutOfBoundsException when a list holds fewer than n items, so
        // q1 and q2 need at least three entries and qiglv at least six. Because each slice starts
        // at 0, a grid position equals the index into the full list. For example, tapping the
        // third tile of rv1 gives position 2, which openSelectedItem passes along with the whole
        // getq1() list.
        adapter1 = new AvatarGridAdapter(TxModel.getq1().subList(0, 3));
        adapter2 = new AvatarGridAdapter(TxModel.getq2().subList(0, 3));
        adapter3 = new AvatarGridAdapter(TxModel.getqiglv().subList(0, 6));
        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedPosition = position;
                targetType = 3;
                showAd();
            }
        });
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedPosition = position;
                targetType = 1;
                showAd();
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedPosition = position;
                targetType = 2;
                showAd();
            }
        });
    }

    AvatarGridAdapter adapter1;

    AvatarGridAdapter adapter2;

    AvatarGridAdapter adapter3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @OnClick
    public void onClick(View v) {
        // Only the three buttons are handled. Any other id returns before showAd, so a stray click
        // leaves targetType unchanged.
        switch (v.getId()) {
            case R.id.qib1:
                targetType = 4;
                break;
            case R.id.qib2:
                targetType = 5;
                break;
            case R.id.qib3:
                targetType = 6;
                break;
            default:
                return;
        }
        showAd();

    }

    @Override
    protected void openSelectedItem() {
        // Posted to rv1's message queue, so the switch and the activity start run on the main
        // thread after the current call returns.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                switch (targetType) {
                    case 1:
                        ImgDetailsActivity.start(mActivity, selectedPosition, TxModel.getq1());
                        break;
                    case 2:
                        ImgDetailsActivity.start(mActivity, selectedPosition, TxModel.getq2());
                        break;
                    case 3:
                        ImgDetailsActivity.start(mActivity, selectedPosition, TxModel.getqiglv());
                        break;
                    case 4:
                    case 5:
                    case 6:
                        TxListActivity.Companion.start(mActivity, targetType);
                        break;
                }
                targetType = -1;
            }
        });
    }
}
