/*
 * Builds the home screen's three-tab pager. It creates one child fragment per tab and hands them,
 * with their tab labels, to a pager adapter on the child fragment manager. It then links the tab
 * strip to the pager so taps and swipes stay in step. A click on the search entry opens the search
 * screen.
 */
package com.pelvelor.app.mainindex;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelvelor.app.bookranking.RankingFragment;
import com.pelvelor.app.booksearch.SearchActivity;
import com.pelvelor.app.index.IndexFragment;
import com.pelvelor.app.recommend.RecommendFragment;

import java.util.ArrayList;

import tggggggh.c.gfg.R;

import unnamed.BaseFragment;
import unnamed.MainIndexPagerAdapter;
import unnamed.MainIndexPresenter;
import unnamed.MainIndexView;
import unnamed.StatusBarHelper;

/**
 * 首頁->主cdm(界面)
 */
@SuppressLint("NonConstantResourceId")
public class MianIndexFragment extends BaseFragment<Object> implements MainIndexView {

    public MainIndexPagerAdapter pagerAdapter;
    /**
     * Page order here must match the titles array index for index, since both go to the adapter
     * together: page 0 is labelled by titles[0].
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"推薦", "排行", "精選"};
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.v_top)
    public View vTop;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarHelper.setStatusBarHeight(vTop);//狀態欄高度
        IndexFragment indexFragment = new IndexFragment();
        RankingFragment rankingFragment = new RankingFragment();
        RecommendFragment recommendFragment = new RecommendFragment();
        //加載到適配器
        fragments.add(indexFragment);
        fragments.add(rankingFragment);
        fragments.add(recommendFragment);

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        pagerAdapter = new MainIndexPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild the other two.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);

        // Tabs are built from the adapter's pages, so this must run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);

    }


    @Override
    public void createPresenter() {
        presenter = new MainIndexPresenter(activity, this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The binding class attaches this handler to the ll_chaxun view.
     */
    @OnClick
    public void clickChaXun() {
        SearchActivity.start(requireActivity());
    }

}
