/*
 * Settings screen with a titled top bar, a feed ad frame, rows that open the feedback, about and
 * two privacy pages, and an icon that toggles personalized recommendations. initView paints the
 * toggle icon from the stored setting and hides the icon unless the channel string is one of three
 * listed names. viewClick then changes the icon and the stored setting together, so the two stay
 * matched. viewClick is reached through listeners set up in SettingFragment_ViewBinding.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.activty.AboutActivity;
import com.evnelia.cartoon.activty.FeedbackActivity;
import com.evnelia.cartoon.activty.PrivacyActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.ad.PersonalizedRecommendSettings;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;


    @Override
    protected void initView() {
        loadFeedAd(fl);
        topBar.setTitle("我的");
        if (PersonalizedRecommendSettings.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Any channel other than these three hides the toggle, so the qib_user_notice case in
        // viewClick cannot be reached from a click.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }

    @OnClick
    public void viewClick(View v) {
        int i = v.getId();
        Intent intent = null;
        // The activity rows only set intent and fall through to the start below. The privacy rows
        // return early because PrivacyActivity.start does the launch itself, taking 0 for
        // layoutPrivacy and 1 for policy. An id with no case leaves intent null, so nothing
        // starts.
        switch (i) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                return;
            case R.id.qib_user_notice:
                // Reads the stored setting rather than the icon, then writes the opposite value
                // and the matching icon.
                if (PersonalizedRecommendSettings.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedRecommendSettings.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedRecommendSettings.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                return;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
}
