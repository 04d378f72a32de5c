/*
 * Shows a three-column grid of comics that pages in through the presenter, with pull-to-refresh
 * and load-more on the SmartRefreshLayout. loadData asks for page 1 as a first load, and loadMore
 * asks for the page after currentPage. Both replies come back through onComicsLoaded, which
 * replaces or extends books, records the page and the total, and notifies the adapter. The loading
 * flag, currentPage and totalCount are shared between loadMore and the callbacks, and they decide
 * whether another request may go out.
 */
package com.pelvelor.app.test.typefragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseMvpFragment;
import unnamed.ComicAdapter;
import unnamed.ComicPageBox;
import unnamed.ComicTag;
import unnamed.ContentPresenter;
import unnamed.IContentPresenter;
import unnamed.IContentView;
import unnamed.LoadingManager;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment  extends BaseMvpFragment<IContentPresenter> implements IContentView {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.rv_books)
    public RecyclerView rvBooks;
    public ComicAdapter adapter;
    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * The same list object is given to the adapter in initView and is later changed in place, each
     * time followed by notifyDataSetChanged.
     */
    public List<ComicPageBox.Comic> books = new ArrayList<>();  // 漫画数据集合

    /**
     * Set by loadMore once a request is sent and cleared by onComicsLoaded or onLoadFailed, so a
     * second load-more is skipped while one is pending.
     */
    public boolean loading = false;
    public int currentPage;
    /**
     * Total reported by the last reply. It starts at 0, so before any reply books.size() 0 >= 0
     * holds and loadMore returns without a request.
     */
    public int totalCount;

    @Override
    public void initPresenter() {
        mPresenter = new ContentPresenter(mActivity,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.blank_fragment;
    }


    @Override
    public void loadData() {
        super.loadData();
        // Asks for page 1 with the first-load flag true, so the reply clears books before adding.
        // The first argument is passed on as -1 unchanged.
        mPresenter.loadDetail(-1,1,true);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.fitStatusBar(vTop);
        mTabLayout.addTab(mTabLayout.newTab().setText("分類"));

        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        mRefreshLayout.setEnableLoadMore(true);

        rvBooks.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvBooks.setNestedScrollingEnabled(false);

        adapter = new ComicAdapter(mContext, books);
        rvBooks.setAdapter(adapter);
        //刷新
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) { // 刷新
                loadData();
                // The refresh header closes after a fixed 1500 ms rather than when the reply
                // arrives; load-more below does the same after 1000 ms.
                refreshlayout.finishRefresh(1500);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) { // 加载
                loadMore();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }



    @Override
    public void onRequestError(int code, String message) {

    }

    @Override
    public void onTagsLoaded(ArrayList<ComicTag> list) {

    }

    public void loadMore() {
        // 加载信息
        // 已加载全部或者正在加载, 不再加载
        if (loading || books.size() >= totalCount) { // 记载中，或者数据全部加载完成
            // Example: with 30 books and totalCount 30 the guard returns here and no request is
            // sent.
            return;
        }
        mPresenter.loadDetail(-1,currentPage + 1,false);
        loading = true;
    }

    @Override
    public void onComicsLoaded(boolean isFirst,List<ComicPageBox.Comic> data,int totalNum,int page) { // 数据获取
        loading = false;
        // A null payload clears loading but leaves the list, the paging state and the loading
        // dialog as they were.
        if (data == null) {
            return;
        }
        // A first-load reply drops the old items, so refreshing page 1 replaces the list instead
        // of appending a duplicate copy.
        if (isFirst) {
            books.clear();
        }

        LoadingManager.getInstance().dismiss(getHostActivity());

        books.addAll(data);
        // Both values come from the reply, so the next loadMore asks for page + 1 and compares
        // against this new total.
        currentPage = page;
        totalCount = totalNum;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(String errMsg) {
        loading = false;
    }


}
