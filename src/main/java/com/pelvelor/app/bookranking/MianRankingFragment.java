/*
 * Shows a list of three ranking names and, below it, one child TabRankingFragment per name inside
 * fragment_container. A TextEvent posted on the EventBus selects a tab by its exact name. The
 * matching show method hides every existing child, then creates that child on first use or reveals
 * it if it already exists. Children are kept in fields and hidden rather than removed, so
 * switching back reuses the same instance. Nothing is shown until the first matching event
 * arrives, since initData only calls the base class.
 */
package com.pelvelor.app.bookranking;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.RankingPresenter;
import unnamed.RankingPresenterContract;
import unnamed.RankingTabAdapter;
import unnamed.RankingView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextEvent;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MianRankingFragment extends BaseFragment<RankingPresenterContract> implements RankingView {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public RankingTabAdapter tabAdapter;
    /**
     * These strings must equal the texts onEvent compares against, since a TextEvent with any
     * other text is ignored.
     */
    public final List<String> tabNames = new ArrayList<>();
    public FragmentManager fragmentManager;
    public TabRankingFragment popularFragment;
    public TabRankingFragment favoriteFragment;
    public TabRankingFragment finishedFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_ranking;
    }

    @Override
    public void initPresenter() {
        mPresenter = new RankingPresenter(mActivity, this);
    }


    @Override
    public void initView() {
        super.initView();
        // Registration is undone in onDestroyView, which must run, or the bus keeps a reference to
        // this fragment.
        EventBus.getDefault().register(this);
        tabNames.add("人氣榜");
        tabNames.add("收藏榜");
        tabNames.add("完結榜");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);
        tabAdapter = new RankingTabAdapter(mContext, tabNames);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(tabAdapter);
        // Get fragment manager
        fragmentManager = getChildFragmentManager();
    }


    public final void showFavorite() {
        hideAllTabs();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Trace: popular is showing and a 收藏榜 event arrives. hideAllTabs hides popular, this
        // branch creates and adds the favorite child, and show makes it visible. A second 收藏榜
        // event skips the branch and only shows the kept instance again.
        if (favoriteFragment == null) {
            favoriteFragment = TabRankingFragment.newInstance("收藏榜");
            transaction.add(R.id.fragment_container, favoriteFragment);
        }
        transaction.show(favoriteFragment);
        transaction.commit();
    }

    public final void showFinished() {
        hideAllTabs();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (finishedFragment == null) {
            finishedFragment = TabRankingFragment.newInstance("完結榜");
            transaction.add(R.id.fragment_container, finishedFragment);
        }
        transaction.show(finishedFragment);
        transaction.commit();
    }

    public final void showPopular() {
        hideAllTabs();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (popularFragment == null) {
            popularFragment = TabRankingFragment.newInstance("人氣榜");
            transaction.add(R.id.fragment_container, popularFragment);
        }
        transaction.show(popularFragment);
        transaction.commit();
    }

    /**
     * Commits its own transaction before the caller begins another one. The manager runs committed
     * transactions in order, so the hide takes effect before the following show.
     */
    public void hideAllTabs() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (popularFragment != null) {
            transaction.hide(popularFragment);
        }
        if (favoriteFragment != null) {
            transaction.hide(favoriteFragment);
        }
        if (finishedFragment != null) {
            transaction.hide(finishedFragment);
        }
        transaction.commit();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextEvent msg) {
        if (msg.text.equals("人氣榜")) {
            showPopular();
        } else if (msg.text.equals("收藏榜")) {
            showFavorite();
        } else if (msg.text.equals("完結榜")) {
            showFinished();
        }
    }

}
