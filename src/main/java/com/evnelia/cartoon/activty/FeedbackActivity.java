/*
 * Feedback form with a phone field and a content field. Submit succeeds when at least one of them
 * holds a non-blank character; otherwise a "未输入内容" toast is shown and the screen stays open. Views
 * are looked up by id through a lazily built cache.
 */
package com.evnelia.cartoon.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evnelia.cartoon.ad.BaseAdActivity;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class FeedbackActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout)this.findViewCached(R.id.topBar)).setTitle("意见反馈");
        ((QMUITopBarLayout)this.findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FeedbackActivity.this.finish();
            }
        });
        ((TextView)this.findViewCached(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            // Both texts are read freshly on each tap, so later edits are picked up.
            public final void onClick(View it) {
                EditText etContent1 = (EditText)FeedbackActivity.this.findViewCached(R.id.etContent1);
                CharSequence phoneNumber = etContent1.getText().toString();
                EditText etContent = (EditText)FeedbackActivity.this.findViewCached(R.id.etContent);
                CharSequence content = etContent.getText().toString();

                // 去掉首尾空白字符后判断是否为空
                CharSequence text = phoneNumber;
                // Trims like String.trim: startIndex moves past leading characters <= ' ', then
                // endIndex moves back past trailing ones. For "  ab ", start stops at 2 and end at
                // 3, giving "ab".
                boolean startFound = false;
                int startIndex = 0;

                int endIndex;
                for(endIndex = text.length() - 1; startIndex <= endIndex; ) {
                    boolean match = text.charAt(!startFound ? startIndex : endIndex) <= ' ';
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            ++startIndex;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        --endIndex;
                    }
                }

                // For an empty or all-blank phone, e.g. "   ", startIndex passes endIndex (3 > 2)
                // and subSequence(3,3) is empty. Only then is the content checked, so a non-blank
                // phone alone is enough to submit.
                if (text.subSequence(startIndex, endIndex + 1).toString().length() == 0) {
                    text = content;
                    boolean contentStartFound = false;
                    int contentStartIndex = 0;

                    int contentEndIndex;
                    // The content is trimmed in the same way as the phone above.
                    for(contentEndIndex = text.length() - 1; contentStartIndex <= contentEndIndex; ) {
                        boolean match = text.charAt(!contentStartFound ? contentStartIndex : contentEndIndex) <= ' ';
                        if (!contentStartFound) {
                            if (!match) {
                                contentStartFound = true;
                            } else {
                                ++contentStartIndex;
                            }
                        } else if (!match) {
                            break;
                        } else {
                            --contentEndIndex;
                        }
                    }

                    // Both fields blank: the user is warned, and returning here keeps the activity
                    // open.
                    if (text.subSequence(contentStartIndex, contentEndIndex + 1).toString().length() == 0) {
                        Toast.makeText(FeedbackActivity.this.hostActivity, "未输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Success only shows a toast and closes the screen. The entered text is not used
                // any further in this method.
                Toast.makeText(FeedbackActivity.this.hostActivity, "提交成功", Toast.LENGTH_SHORT).show();
                FeedbackActivity.this.finish();
            }
        });
    }

    /**
     * Maps a view id to the view found for it. It is created on first use.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * 按id缓存查找到的控件
     */
    public View findViewCached(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(key);
        // A lookup that finds no view stores null, which reads as a miss, so that id is searched
        // again on every later call.
        if (view == null) {
            view = this.findViewById(key);
            this.viewCache.put(key, view);
        }

        return view;
    }
}
