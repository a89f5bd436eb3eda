/*
 * Shows an about screen with a top bar titled "关于我们", a back button that closes the activity, and
 * a fixed version label.
 */
package com.evnelia.cartoon.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evnelia.cartoon.base.BaseActivity;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.version) TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The left image button uses the topbar_right_btn id, and tapping it calls finish.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // The version text is a fixed literal, not read from package info.
        version.setText("V1.3");
    }

    private void onBackClick(View view) {
        finish();
    }
}
