/*
 * Builds a tabbed screen. Subclasses register pages with addPage inside initPages, and initData
 * turns them into a fragment pager and a tab menu with titles plus normal and selected icons.
 * viewPager and tabMenu are created in initView, and the base activity's call order runs that
 * before initData.
 */
package com.pelvelor.sdk.activity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvelor.sdk.R;
import com.pelvelor.sdk.widget.TabMenu;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class ViewPagerFragmentActivity extends InitActivity
{
	public ViewPager viewPager;
	public TabMenu tabMenu;

	public List<Fragment> fragments = new ArrayList<>();
	/**
	 * The arrays have six fixed slots. Pages beyond the sixth are not copied, and unused slots
	 * stay null or 0 but are still passed to the tab menu.
	 */
	public String[] tabTitles = new String[6];
	public int[] tabIcons = new int[6];
	public int[] tabSelectedIcons = new int[6];
	public List<PageInfo> pageInfos = new ArrayList<>();

	@Override
	public void initData()
	{
		initPages();
		if(pageInfos == null || pageInfos.size() == 0)
		{
			return;
		}

		int i = 0;
		for(PageInfo item : pageInfos)
		{
			fragments.add(item.fragment);
			tabTitles[i] = item.title;
			tabIcons[i] = item.iconRes;
			tabSelectedIcons[i] = item.selectedIconRes;
			// The pre-increment counts copied pages; after the sixth page i reaches 6 and the loop
			// stops, so fragments also holds at most six entries.
			if(++i >= 6)
			{
				break;
			}
		}

		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager())
		{
			@Override
			public void destroyItem(ViewGroup container, int position, Object object)
			{
				super.destroyItem(container, position, object);
			}

			@Override
			public Fragment getItem(int position)
			{
				return fragments.get(position);
			}

			@Override
			public int getCount()
			{
				return fragments.size();
			}
		};
		viewPager.setAdapter(adapter);

		tabMenu.setTabTitles(tabTitles);
		tabMenu.setTabIcons(tabIcons, tabSelectedIcons);
		tabMenu.setupWithViewPager(viewPager);

		int defaultIndex = getDefaultTab();
		// tabTitles.length is always 6, so this check only rejects indices of 6 or more. For
		// example, a default of 4 with three pages still passes.
		if(defaultIndex < tabTitles.length)
		{
			tabMenu.setCurrentTab(defaultIndex);
		}
	}

	public abstract void initPages();

	@Override
	public void initView()
	{
		setContentView(R.layout.activity_pager_fragment);
		viewPager = findViewById(R.id.viewPager);
		tabMenu = findViewById(R.id.tabMenu);
		// This runs after InitActivity.onCreate has enabled swipe-back, so it turns swipe-back off
		// for every pager screen.
		setSwipeBackEnable(false);
	}

	@Override
	public void initListeners()
	{

	}

	public void addPage(Fragment fragment, String title, int iconRes, int selectedIconRes)
	{
		pageInfos.add(new PageInfo(fragment, title, iconRes, selectedIconRes));
	}

	public int getDefaultTab()
	{
		return 0;
	}

	/**
	 * Holds one page's fragment, tab title and icon resources until initData copies them into the
	 * pager list and the tab arrays.
	 */
	public static class PageInfo
	{
		public Fragment fragment;
		public String title;
		public int iconRes;
		public int selectedIconRes;

		public PageInfo(Fragment fragment, String title, int iconRes, int selectedIconRes)
		{
			this.fragment = fragment;
			this.title = title;
			this.iconRes = iconRes;
			this.selectedIconRes = selectedIconRes;
		}
	}
}
