/*
 * Hosts the five-tab home screen and an ad banner. initViews runs three steps in order: build the
 * tab segment, attach the fragment pager to it, then load the banner. The tabs are built by hand
 * rather than taken from adapter titles, so tab N must show the fragment at pager index N. Paging
 * happens only through the tabs because swiping is turned off.
 */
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

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页，包括五个Tab页，
 */
public class MainActivity extends BaseAdActivity {

	/**
	 * Filled in by MainActivity_ViewBinding from the layout returned by getLayoutId.
	 */
	@BindView(R.id.pager) QMUIViewPager viewPager;
	@BindView(R.id.tabs) QMUITabSegment tabSegment;
	@BindView(R.id.bannerView) FrameLayout bannerView;
	
	/**
	 * Its order is the pager order and must match the order in which initTabs adds its tabs.
	 */
	private ArrayList<BaseFragment> fragments;
	private Map<String, BaseFragment> fragmentMap = new HashMap<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main1;
	}

	@Override
	protected void initViews() {
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// initTabs must run before initFragments, because setupWithViewPager there is told to keep
		// the existing tabs rather than rebuild them from the adapter.
		initTabs();
		initFragments();
		initAdBanner();
	}

	@Override
	protected void runPendingAction() {
		// Adds nothing to the base behaviour.
		super.runPendingAction();
	}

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

		// The adapter hands back these exact fragment instances and does not create new ones per
		// position.
		viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

		// With swiping off, the only way to change page is to tap a tab.
		viewPager.setSwipeable(false); // 禁止滑动

		// Passing false keeps the tabs added in initTabs instead of generating them from adapter
		// page titles.
		tabSegment.setupWithViewPager(viewPager, false);
	}
	
	/**
	 * One builder is reused for all five tabs. Icons and label are replaced before each build(this),
	 * while the values set once at the top carry over to every tab.
	 */
	private void initTabs() {
		// Settings made before the first build (bold typeface, icon scale 1.0, 10dp text for both
		// states) carry over to all five tabs built from this builder.
		QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
		tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
		tabBuilder.setSelectedIconScale(1.0f);
		tabBuilder.setTextSize(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10));
		tabBuilder.setDynamicChangeIconColor(false);

		// 首页
		tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
		tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
		tabBuilder.setText("首页");
		// These two flags are set again for each tab, with the same values as before.
		tabBuilder.setDynamicChangeIconColor(false);
		tabBuilder.skinChangeWithTintColor(false);
		QMUITab tab1 = tabBuilder.build(this);

		// 漫画头像
		tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
		tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
		tabBuilder.setText("漫画头像");
		tabBuilder.setDynamicChangeIconColor(false);
		tabBuilder.skinChangeWithTintColor(false);
		QMUITab tab2 = tabBuilder.build(this);

		// 漫画板
		tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
		tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
		tabBuilder.setText("漫画板");
		tabBuilder.setDynamicChangeIconColor(false);
		tabBuilder.skinChangeWithTintColor(false);
		QMUITab tab3 = tabBuilder.build(this);


		// 头像制作
		tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
		tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
		tabBuilder.setText("头像制作");
		tabBuilder.setDynamicChangeIconColor(false);
		tabBuilder.skinChangeWithTintColor(false);
		QMUITab tab4 = tabBuilder.build(this);

		// 我的
		tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
		tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
		tabBuilder.setText("我的");
		tabBuilder.setDynamicChangeIconColor(false);
		tabBuilder.skinChangeWithTintColor(false);
		QMUITab tab5 = tabBuilder.build(this);

		// The add order sets the tab index. The third tab ("漫画板") maps to Tab4Fragment at index 2,
		// and the fourth ("头像制作") maps to Tab3Frament at index 3.
		tabSegment.addTab(tab1);
		tabSegment.addTab(tab2);
		tabSegment.addTab(tab3);
		tabSegment.addTab(tab4);
		tabSegment.addTab(tab5);
		// Refreshes the segment so the added tabs are actually shown.
		tabSegment.notifyDataChanged();
	}

	private void initAdBanner() {
		// When ads are disabled, nothing is attached or loaded, and bannerView stays as laid out.
		if(AdConfig.disabled) {
			return;
		}

		// Only ad type 2 attaches the AdManager to this activity, and it then starts hidden. The
		// banner below is loaded for every enabled ad type.
		if (AdConfig.adType == 2) {
			AdManager adManager = AdManager.get();
			adManager.attach(this);
			adManager.setVisible(false);
		}

		loadBanner(bannerView);
	}

	/**
	 * A fixed-size pager adapter. Its count is the list size, and each position returns the list
	 * entry at that index.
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
