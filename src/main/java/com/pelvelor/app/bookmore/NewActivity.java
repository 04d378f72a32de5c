/*
 * Shows the newest comics under a single tab in a ViewPager. initTabs registers one RankTabImpl
 * titled 最新 with numbering turned off. initView builds one pager page and title from each
 * component in mTabHolder and links the TabLayout to the pager. initData fetches the list through
 * ComicHomeApi and hands the comics to tab 0.
 */
package com.pelvelor.app.bookmore;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appmodel.net.box.NewBox;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import tggggggh.c.gfg.R;

import unnamed.ComicHomeApi;
import unnamed.LifecycleComponent;
import unnamed.RankTab;
import unnamed.RankTabImpl;
import unnamed.TabPagerAdapter;

/**
 * The newest comics of the scraped home page (ComicHomeApi.getNewComics) under one tab 最新;
 * back closes.
 */
@SuppressLint("NonConstantResourceId")
public class NewActivity extends BaseActivity<Object> {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new;
    }

    @Override
    public void initTabs() {
        super.initTabs();
        RankTabImpl newTab = new RankTabImpl(this, null);
        newTab.numbered = false;
        newTab.setTitle("最新");
        addTabs(new RankTab[]{newTab});
    }

    @Override
    public void initView() {
        super.initView();
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Builds one page and one title per component, in holder order, so page i shows tab i.
        for (LifecycleComponent tab : mTabHolder.getComponents()) {
            views.add(tab.getView());
            titles.add(tab.getTitle());
        }
        mViewPager.setAdapter(new TabPagerAdapter(views, titles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {
        super.initData();
        // Fills the 最新 tab. Index 0 is that tab because initTabs adds it and nothing else.
        new ComicHomeApi().getNewComics(new Observer<NewBox>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            // The cast holds because the only tab added in initTabs is a RankTabImpl.
            @Override
            public void onNext(NewBox box) {
                ((RankTabImpl) getTab(0)).setData(box.getComics());
            }

            @Override
            public void onError(Throwable e) {
                // On error the tab is left as it was; nothing is retried.
                showMessage("數據獲取異常");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void back() {
        finish();
    }
}
