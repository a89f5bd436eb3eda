package com.evnelia.cartoon;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdManager;
import com.evnelia.cartoon.ad.BaseAdActivity;
import com.evnelia.cartoon.base.BaseFragment;
import com.evnelia.cartoon.fragment.HomeFrament;
import com.evnelia.cartoon.fragment.SettingFragment;
import com.evnelia.cartoon.fragment.Tab2Frament;
import com.evnelia.cartoon.fragment.Tab3Frament;
import com.evnelia.cartoon.fragment.Tab4Fragment;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import helper.ui.core.display.DisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页，包括五个Tab页，
 */
public class MainActivity extends BaseAdActivity {

	@BindView(R.id.pager) QMUIViewPager viewPager;
	@BindView(R.id.tabs) QMUITabSegment tabSegment;
	@BindView(R.id.bannerView) FrameLayout bannerView;
	
	private ArrayList<BaseFragment> fragments;
	private Map<String, BaseFragment> fragmentMap = new HashMap<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main1;
	}

	/**
	 * Tabs are built before the pages, so the segment already holds all five tabs when
	 * initFragments hands it the pager.
	 */
	@Override
	protected void initViews() {
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		initTabs();
		initFragments();
		initAdBanner();
	}

	@Override
	protected void runPendingAction() {
		super.runPendingAction();
	}

	/**
	 * Page order must match the tab order in initTabs. Position 2 is Tab4Fragment and position 3
	 * is Tab3Frament, in line with the third and fourth labels.
	 */
	private void initFragments() {
		fragments = new ArrayList<>();

		// 首页
		fragments.add(new HomeFrament());

		// 漫画头像
		fragments.add(new Tab2Frament());
		
		// 漫画板
		fragments.add(new Tab4Fragment());

		// 头像制作
		fragments.add(new Tab3Frament());

		// 我的
		fragments.add(new SettingFragment());

		viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

		viewPager.setSwipeable(false); // 禁止滑动

		tabSegment.M(viewPager, false);
	}
	
	/**
	 * One builder is reused for all five tabs. Icons and label are replaced before each a(this),
	 * while the values set once at the top carry over to every tab.
	 */
	private void initTabs() {
		QMUITabBuilder tabBuilder = tabSegment.G();
		tabBuilder.j(null, Typeface.DEFAULT_BOLD);
		tabBuilder.g(1.0f);
		tabBuilder.i(DisplayHelper.dpToPx(this, 10), DisplayHelper.dpToPx(this, 10));
		tabBuilder.b(false);

		// 首页
		tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
		tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
		tabBuilder.h("首页");
		tabBuilder.b(false);
		tabBuilder.k(false);
		QMUITab tab1 = tabBuilder.a(this);

		// 漫画头像
		tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
		tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
		tabBuilder.h("漫画头像");
		tabBuilder.b(false);
		tabBuilder.k(false);
		QMUITab tab2 = tabBuilder.a(this);

		// 漫画板
		tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
		tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
		tabBuilder.h("漫画板");
		tabBuilder.b(false);
		tabBuilder.k(false);
		QMUITab tab3 = tabBuilder.a(this);


		// 头像制作
		tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
		tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
		tabBuilder.h("头像制作");
		tabBuilder.b(false);
		tabBuilder.k(false);
		QMUITab tab4 = tabBuilder.a(this);

		// 我的
		tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
		tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
		tabBuilder.h("我的");
		tabBuilder.b(false);
		tabBuilder.k(false);
		QMUITab tab5 = tabBuilder.a(this);

		// Tabs are added in page order: five tabs for the five pages.
		tabSegment.p(tab1);
		tabSegment.p(tab2);
		tabSegment.p(tab3);
		tabSegment.p(tab4);
		tabSegment.p(tab5);
		tabSegment.A();
	}

	/**
	 * When ads are disabled no banner is shown at all. For ad type 2 the AdManager is attached and
	 * hidden before the banner loads.
	 */
	private void initAdBanner() {
		if(AdConfig.disabled) {
			return;
		}

		if (AdConfig.adType == 2) {
			AdManager adManager = AdManager.get();
			adManager.attach(this);
			adManager.setVisible(false);
		}

		loadBanner(bannerView);
	}

	/**
	 * Serves the prebuilt fragments. The list is shared, not copied, so positions follow the order
	 * of the fragments list.
	 */
	private class FragmentAdapter extends FragmentPagerAdapter {

		private List<BaseFragment> pages;

		public FragmentAdapter(FragmentManager fm, List<BaseFragment> pageList) {
			super(fm);
			this.pages = pageList;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			return pages.get(position);
		}
	}
}
