/*
 * Inflates the page layout, binds its views to the fragment, and calls initView from
 * onViewCreated, so getView() is already set when initView runs. The host activity and context are
 * stored in onAttach. The loading and tip helpers cast the host to BaseActivity, so these pages
 * must sit in a BaseActivity.
 */
package com.evnelia.cartoon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the main screen's pages: inflates the layout, binds its views, then calls initView.
 * Loading and tips are shown by the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity returns the activity the fragment is now attached to, and throws if
        // there is none.
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound against the inflated view rather than the activity, since the page's
        // views are not yet part of the activity's window.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void showLoading(String msg) {
        ((BaseActivity) mActivity).showLoading(msg);
    }

    protected void hideLoading() {
        ((BaseActivity) mActivity).hideLoading();
    }

    /**
     * Uses the info icon, while showErrorTip below uses the fail icon; both close after the host's
     * fixed delay.
     */
    protected void showNoticeTip(View view, String msg) {
        ((BaseActivity) mActivity).showTip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    protected void showErrorTip(View view, String msg) {
        ((BaseActivity) mActivity).showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }
}
