/*
 * Exercises the settings tab. The recommendation switch turns off and stays off in a newly built
 * MainActivity. Feedback is refused while both fields are blank and goes through with a phone
 * number alone. The about, privacy policy and user agreement rows each open their screen.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evnelia.cartoon.activty.AboutActivity;
import com.evnelia.cartoon.activty.FeedbackActivity;
import com.evnelia.cartoon.activty.PrivacyActivity;
import com.minq.usiu.waj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings tab's switch, feedback, about, privacy policy and user agreement. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set by settings(), so that each test can look for the next activity started from it.
     */
    private MainActivity main;

    /**
     * Each call starts a new MainActivity, so a second call stands for a rebuild that must read
     * the stored switch state again.
     */
    private View settings() {
        main = Screens.startApp();
        return Screens.selectTab(main, 4).getView();
    }

    @Test
    public void recommendationSwitchStaysOffAfterRebuild() {
        ImageView toggle = settings().findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // One tap turns the switch off from its default and shows the matching toast.
        Screens.click(toggle);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        ImageView rebuilt = settings().findViewById(R.id.qib_user_notice);
        // The rebuilt page must show the closed icon, which proves the state outlived the first
        // activity.
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(rebuilt.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackNeedsPhoneOrContent() {
        Screens.click(settings().findViewById(R.id.feedback));
        FeedbackActivity feedback = Screens.next(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("   ");
        Screens.click(feedback.findViewById(R.id.submit));
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etContent1)).setText("13800000000");
        Screens.click(feedback.findViewById(R.id.submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void rowsOpenAboutPrivacyPolicyAndUserAgreement() {
        View settings = settings();
        Screens.click(settings.findViewById(R.id.layoutAbout));
        AboutActivity about = Screens.next(main, AboutActivity.class);
        // The about screen shows the version text V1.3, and its right top bar button closes it.
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("V1.3"));
        Screens.click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());

        String[] titles = {"隐私政策", "用户协议"};
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        // Type 0 is the privacy policy and type 1 the user agreement; each row passes its type to
        // PrivacyActivity, which shows the matching title.
        for (int type = 0; type < 2; type++) {
            Screens.click(settings.findViewById(rows[type]));
            PrivacyActivity privacy = Screens.next(main, PrivacyActivity.class);
            assertEquals(type, privacy.getIntent().getIntExtra("type", -1));
            assertTrue(Screens.texts(privacy.getWindow().getDecorView()).contains(titles[type]));
        }
    }
}
