/*
 * Shows one of two bundled texts, the privacy policy or the user agreement, picked by the "type"
 * extra that start puts on the intent. initViews reads it once and sets both the top bar's title
 * and the text from that one choice.
 */
package com.evnelia.cartoon.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evnelia.cartoon.base.BaseActivity;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Any value other than 0 counts as the user agreement, while a missing extra means the
        // privacy policy.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
