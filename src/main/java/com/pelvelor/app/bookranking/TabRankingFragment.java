/*
 * Shows one ranking tab as a list that reloads from page 1 on each resume and on pull-to-refresh,
 * and asks for the next page on load-more. The presenter call is picked by the tab name read from
 * the arguments. Results come back as RankingEvent posts on the main thread, and onEvent filters
 * them by type. The loading flag, currentPage and totalCount are shared between the request paths
 * and onEvent: refreshData and loadMore set loading, any event for this tab clears it, and an
 * event with items stores the page and total that the next load-more uses.
 */
package com.pelvelor.app.bookranking;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appmodel.net.box.RankingBox;

import java.util.Arrays;

import tggggggh.c.gfg.R;

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.RankingAdapter;
import unnamed.RankingItem;
import unnamed.RankingEvent;
import unnamed.RankingPresenter;
import unnamed.RankingPresenterContract;
import unnamed.RankingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * tabName selects which presenter call loads this tab: 人氣榜 uses loadPopularRanking, 收藏榜 uses
 * loadCollectRanking and 完結榜 uses loadFinishedRanking. Any other name loads nothing.
 */
@SuppressLint("NonConstantResourceId")
public class TabRankingFragment extends BaseFragment<RankingPresenterContract> implements RankingView {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;

    public RankingAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String tabName = "";
    /**
     * Total reported by the last event that carried items; load-more stops once the adapter holds
     * this many.
     */
    public int totalCount = 0;
    /**
     * Page number of the last page received; load-more asks for currentPage + 1, so after page 3
     * it requests page 4.
     */
    public int currentPage = 1;
    /**
     * True from a refreshData or loadMore request until the next event for this tab; while set,
     * neither method sends another request.
     */
    public boolean loading = false;


    public static TabRankingFragment newInstance(String title) {
        TabRankingFragment fragment = new TabRankingFragment();
        Bundle bundle = new Bundle();
        // Stored under "tabname", the key onResume reads back to choose the ranking.
        bundle.putString("tabname", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests page 1 as a refresh on every resume, so coming back to the tab replaces the
        // list; this path does not touch loading.
        if (getArguments() != null) {
            tabName = getArguments().getString("tabname");
        }
        if(!tabName.equals("")) {
            if(tabName.equals("人氣榜")){ presenter.loadPopularRanking(1, true);} else if(tabName.equals("收藏榜")){ presenter.loadCollectRanking(1, true);}else if(tabName.equals("完結榜")){ presenter.loadFinishedRanking(1, true);}
        }
    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(); // 刷新
                // The header closes after 1500 ms whether or not the data has arrived.
                refreshLayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                // The footer likewise closes after 1500 ms, independent of the event.
                refreshLayout.finishLoadMore(1500);
            }
        });




    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_poplarity;
    }



    @Override
    public void initView() {
        super.initView();
        // A view rebuilt for the same fragment (pager, detach/attach) is not registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh,R.color.colorWhite);
        mRefreshLayout.setEnableLoadMore(true);


        adapter = new RankingAdapter();
        layoutManager = new LinearLayoutManager(rvContent.getContext());
        rvContent.setLayoutManager(layoutManager);

        rvContent.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        rvContent.setAdapter(adapter);

    }

    @Override
    public void initPresenter() {
        presenter = new RankingPresenter(context, this);
    }

    public void loadMore() {
        // The next page is requested only when nothing is pending and fewer items are shown than
        // the total, for example 20 shown of 45.
        if (!loading && adapter.getItemCount() < totalCount) {
            if(!tabName.equals("")) {
                if(tabName.equals("人氣榜")){ presenter.loadPopularRanking(currentPage + 1, false);}
                else if(tabName.equals("收藏榜")){ presenter.loadCollectRanking(currentPage + 1, false);}
                else if(tabName.equals("完結榜")){ presenter.loadFinishedRanking(currentPage + 1, false);
                }}

            loading = true;
        } else if (!loading) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void refreshData() {
        if(!loading) {
            if(!tabName.equals("")) {
                if(tabName.equals("人氣榜")){
                    presenter.loadPopularRanking(1, true);}
                else if(tabName.equals("收藏榜")){
                    presenter.loadCollectRanking(1, true);
                }else if(tabName.equals("完結榜")){
                    presenter.loadFinishedRanking(1, true);

                }
            }
            loading = true;
        }
    }



    @Override
    public void onDestroy() {
        // Unregistering pairs with the registration in initView, so the bus stops delivering to
        // this fragment once it is destroyed.
        super.onDestroy();

        //關閉訂閱者
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can change the adapter directly. A tab name outside the
     * three gives indexOf -1, so such a tab matches only type 0 events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankingEvent event){
        // Each tab takes only its own ranking (type 1 人氣榜, 2 收藏榜, 3 完結榜).
        if (event.type != 1 + Arrays.asList("人氣榜", "收藏榜", "完結榜").indexOf(tabName)) return;
        // Any event for this tab ends the pending request, whether or not it succeeded, so a
        // failed call does not block later ones.
        loading = false;
        if (event.code == 200) {
            loading = false;
            // A null or empty item list leaves the page, the total and the shown list unchanged.
            if(event.data.getComics()!=null && event.data.getComics().size()>0) {
                currentPage = event.page;
                totalCount = event.total;
                if (event.isRefresh) {
                    // A refresh replaces the whole list, which is why it clears first and sends a
                    // full data-set notice.
                    adapter.clear();
                    for (RankingBox.ComicsDTO item : event.data.getComics()) {
                        RankingItem rankingItem = new RankingItem(getContext(), item);
                        adapter.add(rankingItem);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (RankingBox.ComicsDTO item : event.data.getComics()) {
                        RankingItem rankingItem = new RankingItem(getContext(), item);
                        adapter.add(rankingItem);
                    }
                    // The inserted range starts at the old size. With 20 items and 10 added, the
                    // count is 30, so the range starts at 20 and spans 10.
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - event.data.getComics().size(), event.data.getComics().size());
                }
            }
        }
        else {
            // A non-200 code shows the event's message as a short toast.
            ToastUtils.showShort(event.message);
        }
    }



}
