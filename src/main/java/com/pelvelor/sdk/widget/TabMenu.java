/*
 * Keeps a row of TextView tabs in step with a ViewPager. setTabTitles and setTabIcons go first,
 * then setupWithViewPager builds one equal-width tab per page and listens for page changes. A tab
 * tap goes through setCurrentTab, which moves the pager without animation, and a page change calls
 * select, which restyles every tab. The tabs list is the state both paths index into.
 */
package com.pelvelor.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one cell (icon above title) per page of the pager; empty title slots past the
 * page count are left out. Tapping a cell shows its page, and paging selects its cell.
 */
public class TabMenu extends LinearLayout
{
	/**
	 * Entry i belongs to pager page i.
	 */
	private final List<TextView> tabs = new ArrayList<>();
	private String[] titles = new String[0];
	/**
	 * select reads icons[i] and selectedIcons[i] for every tab, so both arrays must be set and at
	 * least as long as the tab count.
	 */
	private int[] icons;
	private int[] selectedIcons;
	private ViewPager viewPager;

	public TabMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setTabTitles(String[] titles)
	{
		this.titles = titles;
	}

	public void setTabIcons(int[] icons, int[] selectedIcons)
	{
		this.icons = icons;
		this.selectedIcons = selectedIcons;
	}

	public void setupWithViewPager(ViewPager pager)
	{
		viewPager = pager;
		// Clears the old tabs first, so a repeat call rebuilds the row instead of adding to it.
		removeAllViews();
		tabs.clear();
		int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		// Stops at the first of three limits: page count, titles length, or a null title. For
		// example, 5 pages with titles {"a","b",null,"d"} give 2 tabs.
		for(int i = 0; i < count && i < titles.length && titles[i] != null; i++)
		{
			final int index = i;
			TextView tab = new TextView(getContext());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					setCurrentTab(index);
				}
			});
			// Width 0 with weight 1 shares the row equally among the tabs.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			tabs.add(tab);
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				select(position);
			}
		});
		// Styles the tabs for the page already showing, since no page change fires for it.
		select(pager.getCurrentItem());
	}

	public void setCurrentTab(int index)
	{
		// Out-of-range indexes are ignored. This also makes the call a no-op before setup, when
		// tabs is empty and viewPager is still null.
		if(index >= 0 && index < tabs.size())
		{
			viewPager.setCurrentItem(index, false);
			select(index);
		}
	}

	private void select(int position)
	{
		for(int i = 0; i < tabs.size(); i++)
		{
			boolean selected = i == position;
			TextView tab = tabs.get(i);
			tab.setSelected(selected);
			// The selected tab is drawn in pink and the others in gray.
			tab.setTextColor(selected ? Color.rgb(0xE9, 0x1E, 0x63) : Color.GRAY);
			int icon = selected ? selectedIcons[i] : icons[i];
			tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
		}
	}
}
