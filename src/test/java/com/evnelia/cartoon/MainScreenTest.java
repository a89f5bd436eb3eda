/*
 * Starts the app and checks that it has five tabs, each with its label, and that selecting each
 * one moves the pager to that index and resumes the matching fragment.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evnelia.cartoon.fragment.HomeFrament;
import com.evnelia.cartoon.fragment.SettingFragment;
import com.evnelia.cartoon.fragment.Tab2Frament;
import com.evnelia.cartoon.fragment.Tab3Frament;
import com.evnelia.cartoon.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startsOnFiveTabsEachShowingItsPage() {
        MainActivity main = Screens.startApp();
        assertNotNull(App.getInstance());
        String[] labels = {"首页", "漫画头像", "漫画板", "头像制作", "我的"};
        // The page order differs from the fragment class numbering: the third tab is Tab4Fragment
        // and the fourth is Tab3Frament.
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab4Fragment.class, Tab3Frament.class, SettingFragment.class};
        assertEquals(5, main.tabSegment.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(labels[i], main.tabSegment.getTab(i).getText().toString());
            androidx.fragment.app.Fragment page = Screens.selectTab(main, i);
            assertEquals(i, main.viewPager.getCurrentItem());
            // The page must both be of the right class and be resumed, which shows that the pager
            // made it the current page.
            assertTrue(pages[i].isInstance(page) && page.isResumed());
        }
    }
}
