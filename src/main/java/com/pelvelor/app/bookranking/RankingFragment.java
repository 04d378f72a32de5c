/*
 * Shows a ranking tab list and a paged list of comics under a pull-to-refresh layout. Requests to
 * the presenter go out from initData, refresh, loadMore and TextEvent tab switches. Replies come
 * back as RankingEvent on the main thread, where they fill the shared comics list and redraw
 * contentAdapter. currentTab decides which ranking refresh and loadMore ask for, and the loading
 * flag stops them from sending a second request before a reply arrives. Tapping a comic copies its
 * fields into a ComicDTO and opens DetailsActivity.
 */
package com.pelvelor.app.bookranking;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.RankingBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseAdapter;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RankingContentAdapter;
import unnamed.RankingEvent;
import unnamed.RankingPresenter;
import unnamed.RankingPresenterContract;
import unnamed.RankingTabAdapter;
import unnamed.RankingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextEvent;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class RankingFragment extends BaseFragment<RankingPresenterContract> implements RankingView {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;

    public RankingTabAdapter tabAdapter;
    public RankingContentAdapter contentAdapter;
    /**
     * A tab's position here plus one is the ranking type code onEvent expects: 人氣榜 is 1, 收藏榜 is 2
     * and 完結榜 is 3.
     */
    public final List<String> tabNames = new ArrayList<>();
    /**
     * Backing data for contentAdapter; onEvent changes it and then calls notifyDataSetChanged, and
     * item clicks read it by adapter position.
     */
    public final List<RankingBox.ComicsDTO> comics = new ArrayList<>();
    /**
     * Holds the page recorded from the last reply's nextPage; loadMore asks for this value plus
     * one, while refresh ignores it and asks for page 1.
     */
    public int pageIndex = 1;
    /**
     * Set true once refresh or loadMore sends a request, and cleared in onEvent(RankingEvent) when
     * a reply for the current tab arrives.
     */
    public boolean loading = false;
    public String currentTab = "人氣榜";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initPresenter() {
        mPresenter = new RankingPresenter(mActivity, this);
    }


    @Override
    public void initView() {
        super.initView();
        // Unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);//刷新布局颜色，圆圈颜色
        mRefreshLayout.setEnableLoadMore(true);
        tabNames.add("人氣榜");
        tabNames.add("收藏榜");
        tabNames.add("完結榜");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);
        tabAdapter = new RankingTabAdapter(mContext, tabNames);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(tabAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvContent.setLayoutManager(linearLayoutManager);
        contentAdapter = new RankingContentAdapter(mContext, comics);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(contentAdapter);
    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                // The spinner closes 1500 ms later whether or not the reply has arrived; the list
                // itself is updated in onEvent.
                refreshLayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore(1500);
            }
        });
        contentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Builds the DTO that DetailsActivity takes, copying it field by field from the
                // ranking entry at the clicked position.
                NewDetailsBox.ComicDTO comic = new NewDetailsBox.ComicDTO();
                comic.setId(comics.get(position).getId());
                comic.setComicStatus(comics.get(position).getComicStatus());
                comic.setCategory(comics.get(position).getCategory());
                comic.setComicName(comics.get(position).getComicName());
                comic.setCoin(comics.get(position).getCoin());
                comic.setComicDescribe(comics.get(position).getComicDescribe());
                comic.setComicAuthorName(comics.get(position).getComicAuthorName());
                comic.setCoverImageUrl(comics.get(position).getCoverImageUrl());
                comic.setUpdateDate(comics.get(position).getUpdateDate());
                comic.setNewestComicChapterId(comics.get(position).getNewestComicChapterId());
                comic.setNewestComicChapterName(comics.get(position).getNewestComicChapterName());
                DetailsActivity.launchWithComic(mContext, comic.getId(), comic);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Matches currentTab's starting value of 人氣榜: page 1 with reset, so the list starts empty
        // and fills from the first reply.
        mPresenter.loadPopularRanking(1,true);
    }

    public void loadMore() {
        if (!loading) {
            // Load-more stops once 100 comics are held: with 100 or more entries nothing is
            // requested and loading stays false.
            if (comics.size() >= 100) return;
            if (currentTab.equals("人氣榜")) {
                mPresenter.loadPopularRanking(pageIndex + 1,false);
            } else if (currentTab.equals("收藏榜")) {
                mPresenter.loadCollectRanking(pageIndex + 1,false);
            } else if (currentTab.equals("完結榜")) {
                mPresenter.loadFinishedRanking(pageIndex + 1,false);
            }
            loading = true;
        }
    }

    public void refresh() {
        if (!loading) {
            if (currentTab.equals("人氣榜")) {
                mPresenter.loadPopularRanking(1,true);
            } else if (currentTab.equals("收藏榜")) {
                mPresenter.loadCollectRanking(1,true);
            } else if (currentTab.equals("完結榜")) {
                mPresenter.loadFinishedRanking(1,true);
            }
            loading = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankingEvent msg) {
        // Trace: with currentTab 收藏榜, indexOf gives 1, so only type 2 passes. A type 1 reply that
        // arrives after switching away from 人氣榜 is dropped and leaves loading unchanged.
        if (msg.type != tabNames.indexOf(currentTab) + 1) return; // a late reply for another tab
        loading = false;
        if (msg.code == 200) {
            // A reset reply (page 1) replaces the list; otherwise its comics are added after the
            // ones already shown.
            if (msg.reset) {
                comics.clear();
            }
            comics.addAll(msg.data.getComics());
            pageIndex = msg.nextPage;
            int newSize = msg.total;
            contentAdapter.notifyDataSetChanged();
        } else {
            // Any code other than 200 keeps the current list and shows the reply's message as a
            // short toast.
            ToastUtils.showShort(msg.message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextEvent msg) {
        if (msg.text.equals("人氣榜")) {
            mPresenter.loadPopularRanking(1,true);
            currentTab = "人氣榜";
            // Each switch reloads page 1 with reset and scrolls back to the top, so the new
            // ranking is not viewed from the old scroll position.
            rvContent.scrollToPosition(0);
        } else if (msg.text.equals("收藏榜")) {
            mPresenter.loadCollectRanking(1,true);
            currentTab = "收藏榜";
            rvContent.scrollToPosition(0);
        } else if (msg.text.equals("完結榜")) {
            mPresenter.loadFinishedRanking(1,true);
            currentTab = "完結榜";
            rvContent.scrollToPosition(0);
        }
    }

}
