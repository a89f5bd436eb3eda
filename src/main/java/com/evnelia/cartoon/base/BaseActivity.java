/*
 * Runs the common start-up of every screen in a fixed order: layout, then view binding, then
 * initViews, so subclasses can use bound views inside initViews. It also holds at most one loading
 * dialog, which pages reach through BaseFragment.
 */
package com.evnelia.cartoon.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views, then calls initViews. Also shows the
 * loading and tip dialogs for the screen and its pages.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity hostActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views to bind exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public void showLoading(String msg) {
        // Closing any open loading dialog first keeps only one on screen; otherwise a second call
        // would lose the reference needed to dismiss the first.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg).create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a repeated hideLoading do nothing.
            loadingDialog = null;
        }
    }

    public void showTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    /**
     * The tip closes by itself after 1.5 s, posted to the given view.
     */
    public void showTip(View view, int iconType, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }
}
