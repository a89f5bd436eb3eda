/*
 * Connects SettingFragment to its inflated layout. It fills the topBar, qib_user_notice and fl
 * fields by id and routes clicks on five views into the single viewClick method, which then
 * branches on the clicked view's id. Lookups are required, so a layout missing any listed id fails
 * at bind time. unbind removes the click listeners before nulling the fields, so callbacks can no
 * longer reach a fragment whose views are gone.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    private final SettingFragment target;
    /**
     * Click-only views with no matching fragment field are kept here so unbind can clear their
     * listeners. The notice icon is instead reached through target.qib_user_notice.
     */
    private View feedback;
    private View policy;
    private View layoutPrivacy;
    private View layoutAbout;

    public SettingFragment_ViewBinding(final SettingFragment target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // Looked up as a plain View first, so the same reference can both be cast into the field
        // and receive the listener.
        View userNotice = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(userNotice, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Butter Knife's debouncing listener ignores further clicks on any such listener until a
        // posted re-enable runs, so a fast double tap triggers viewClick only once.
        userNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
        feedback = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
        feedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        policy = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
        policy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        layoutPrivacy = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        layoutAbout = Utils.findRequiredView(view, R.id.layoutAbout, "method 'viewClick'");
        layoutAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Must run before the fields are nulled, because target.qib_user_notice is the only
        // reference this binder has to that view.
        target.qib_user_notice.setOnClickListener(null);
        feedback.setOnClickListener(null);
        policy.setOnClickListener(null);
        layoutPrivacy.setOnClickListener(null);
        layoutAbout.setOnClickListener(null);
        feedback = null;
        policy = null;
        layoutPrivacy = null;
        layoutAbout = null;
        target.topBar = null;
        target.qib_user_notice = null;
        target.fl = null;
    }
}
