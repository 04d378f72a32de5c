/*
 * Shows three comic rankings as pages of a ViewPager linked to a TabLayout. initTabs creates three
 * RankTabImpl pages that share this activity's presenter, initView turns the tab holder's
 * components into pager pages and titles, and initData asks the presenter to load. The presenter
 * answers through showRankings, which hands each list to the tab at the matching index. The back
 * image forwards its clicks to the presenter's back().
 */
package com.pelvelor.app.bookmore;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelvelor.app.appbase.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.ComicInfo;
import unnamed.LifecycleComponent;
import unnamed.RankPresenter;
import unnamed.RankPresenterImpl;
import unnamed.RankTab;
import unnamed.RankTabImpl;
import unnamed.RankView;
import unnamed.TabPagerAdapter;

@SuppressLint("NonConstantResourceId")
public class RankActivity extends BaseActivity<RankPresenter> implements RankView {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.img_back)
    public ImageView imgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initListener() {
        super.initListener();
        imgBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {
        super.initView();
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Pages and titles come from mTabHolder, so initTabs must already have added the tabs;
        // with none, the pager is empty and setupWithViewPager creates no tabs.
        for (LifecycleComponent tab : mTabHolder.getComponents()) {
            views.add(tab.getView());
            titles.add(tab.getTitle());
        }
        TabPagerAdapter adapter = new TabPagerAdapter(views, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Override
    public void initPresenter() {
        // Each tab built in initTabs is handed mPresenter as it is at that moment, so this must
        // run first or the tabs get null.
        mPresenter = new RankPresenterImpl(mActivity, this);
    }

    @Override
    public void initTabs() {
        super.initTabs();
        RankTab[] tabs = new RankTab[3];
        RankTab popularityTab = new RankTabImpl(mActivity, mPresenter);
        popularityTab.setTitle("人氣榜");
        tabs[0] = popularityTab;
        RankTab rewardTab = new RankTabImpl(mActivity, mPresenter);
        rewardTab.setTitle("打賞榜");
        tabs[1] = rewardTab;
        RankTab monthlyTab = new RankTabImpl(mActivity, mPresenter);
        monthlyTab.setTitle("月票榜");
        tabs[2] = monthlyTab;
        addTabs(tabs);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        mPresenter.back();
    }

    /**
     * Indexes 0, 1 and 2 follow the insertion order in initTabs (popularity, reward, monthly), so
     * the two places must change together.
     */
    @Override
    public void showRankings(List<ComicInfo> popularityComicsList, List<ComicInfo> tipComicList, List<ComicInfo> monthlyTicketComicsList) {
        // Popularity Rank
        RankTabImpl rankPopularityTab = getTab(0);
        rankPopularityTab.setData(popularityComicsList);

        // Reward Rank
        RankTabImpl rankRewardTab = getTab(1);
        rankRewardTab.setData(tipComicList);

        // Monthly Ticket Rank
        RankTabImpl rankMonthlyTab = getTab(2);
        rankMonthlyTab.setData(monthlyTicketComicsList);
    }
}
