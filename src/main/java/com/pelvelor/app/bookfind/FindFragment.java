/*
 * Shows a paged list of books in a pull-to-refresh list. The presenter is asked for page 1 on the
 * first lazy load, on pull-down and on reload, and for the next page on pull-up; it answers
 * through onBooksLoaded or onFailure. The fields page, total and loading carry state between these
 * calls: loading blocks a second page request while one is pending, and total decides when the
 * footer shows that no more data is left. A refresh replaces the adapter's items, while a later
 * page is appended to them.
 */
package com.pelvelor.app.bookfind;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.sdk.widget.recyclerview.layoutmanager.MyLinearLayoutManager;

import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseFragment;
import unnamed.FindAdapter;
import unnamed.FindBean;
import unnamed.FindBookItem;
import unnamed.FindPresenter;
import unnamed.FindPresenterImpl;
import unnamed.FindView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.LogUtil;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@SuppressLint("NonConstantResourceId")
public class FindFragment extends BaseFragment<FindPresenter> implements FindView {
    @BindView(R.id.rv_find)
    public RecyclerView rvFind;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_error)
    public LinearLayout llerror;
    @BindView(R.id.rv_empty)
    public RelativeLayout rvempty;
    @BindView(R.id.stateview)
    public FrameLayout stateview;

    @BindView(R.id.ll_timeout)
    public LinearLayout lltimeout;
    @BindView(R.id.tv_reload)
    public TextView tvReload;

    public MyLinearLayoutManager layoutManager;
    public FindAdapter adapter;
    public int total = 0; //總數
    /**
     * Last page number that returned items; loadMore asks for page + 1.
     */
    public int page = 1;
    public boolean loading = false;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        this.presenter.loadBooks(1,true);
    }

    @Override
    public void initRefreshListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                refreshData();
                // The header closes after a fixed 1500 ms whatever the load result; load more
                // closes its footer after 2000 ms.
                refresh.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                loadMore();
                refresh.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        this.tv_title.setText("發現");
        this.mRefreshLayout.setHeaderHeight(100.0F);
        this.mRefreshLayout.setFooterHeight(100.0F);
        this.mRefreshLayout.setEnableLoadMore(true);
        this.mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        this.initRecyclerView();
    }

    @Override
    public void initPresenter() {
        this.presenter = new FindPresenterImpl(context, this);
    }

    /**
     * The cast below requires the RecyclerView's item animator to be a SimpleItemAnimator; with
     * change animations off, item updates are redrawn without the cross-fade.
     */
    public final void initRecyclerView() {
        this.adapter = new FindAdapter();
        this.layoutManager = new MyLinearLayoutManager(this.rvFind.getContext());
        this.rvFind.setLayoutManager(layoutManager);
        this.rvFind.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) this.rvFind.getItemAnimator()).setSupportsChangeAnimations(false);
        this.rvFind.setAdapter(adapter);
    }

    /**
     * Example: with total 45, 20 items shown and no request pending, this asks for page 2 and sets
     * loading; once 45 items are shown and nothing is pending, the footer switches to its
     * no-more-data state.
     */
    public void loadMore() {
        if (!this.loading && this.adapter.getItemCount() < this.total){
            this.presenter.loadBooks(this.page + 1, false);
            this.loading = true;
        }else if (!this.loading) {
            this.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Clearing the no-more-data state re-enables the footer after loadMore has reached the end.
     */
    public void refreshData(){
        this.presenter.loadBooks(1,true);
        this.mRefreshLayout.setNoMoreData(false);
        this.mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onBooksLoaded(boolean isRefresh, List<FindBean.BookItem> books, int total, int page) {
        this.loading = false;
        this.stateview.setVisibility(View.GONE);
        // A null or empty list changes nothing but the loading flag and the state view, so page,
        // total and the shown items stay as they were.
        if (books!=null && books.size()>0){
            this.page = page;
            this.total = total;
            LogUtil.i("總數是："+this.total);
            if (isRefresh){
                adapter.clear();
                for (FindBean.BookItem book : books){
                    FindBookItem item = new FindBookItem(this.requireContext(), book);
                    this.adapter.add(item);
                }
                adapter.notifyDataSetChanged();
            }else{
                for (FindBean.BookItem book : books) {
                    FindBookItem item = new FindBookItem(requireContext(), book);
                    this.adapter.add(item);
                }
                // New rows start right after the old ones: with 20 shown and 10 received, the
                // count becomes 30 and rows 20 to 29 are announced.
                this.adapter.notifyItemRangeInserted(this.adapter.getItemCount() - books.size(), books.size());
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only code 500 shows the timeout panel; any other code leaves the screen unchanged.
        if (code == 500) {
            this.lltimeout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    public void onreload() {
        // The state view is shown again while page 1 reloads; onBooksLoaded hides it when the
        // reply arrives.
        this.stateview.setVisibility(View.VISIBLE);
        this.lltimeout.setVisibility(View.GONE);
        this.presenter.loadBooks(1, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_find;
    }
}
