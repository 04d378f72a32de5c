/*
 * Shows paged comic search results for a keyword passed in the launch Intent and lets the user run
 * new searches from the same screen. initData reads the keyword, fills the edit box and asks the
 * presenter for page 1. The presenter answers through onSearchResult, which replaces or extends
 * the shared items list that the adapter renders. Pulling up calls loadMore, which asks for page +
 * 1 while fewer items are held than the reported total; the loading flag keeps a second page
 * request from starting before the first returns. Tapping a row copies that item into a detail
 * object and opens the detail screen.
 */
package com.pelvelor.app.booksearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.ComicPageBox;
import unnamed.ImageLoader;
import unnamed.ItemAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.SearchPresenter;
import unnamed.SearchPresenterImpl;
import unnamed.SearchRecord;
import unnamed.SearchResultView;
import unnamed.SingleLayoutAdapter;
import unnamed.SoftInputHider;
import unnamed.StatusBarHelper;
import unnamed.ViewHolder;

/**
 * 搜索结果页面
 */

public class SearchDataActivity extends BaseActivity<SearchPresenter> implements SearchResultView {

    @BindView(R.id.rv_search_data)
    public RecyclerView rv_search_data;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_no_data)
    public LinearLayout tv_no_data;
    @BindView(R.id.et_chaxun)
    public PFEditTextView et_chaxun;

    /**
     * Built in initView over the items list itself, so notifyDataSetChanged after mutating items
     * is enough to redraw.
     */
    public SingleLayoutAdapter<ComicPageBox.ComicItem> adapter;
    /**
     * Must be changed in place, never reassigned, because the adapter and the click listener both
     * read this instance.
     */
    public List<ComicPageBox.ComicItem> items = new ArrayList<>();
    public String keyword = "";  //搜索关键词
    /**
     * Last page number reported by the presenter; loadMore requests page + 1.
     */
    public int page = 1;
    /**
     * Total hit count from the last non-empty result, compared with items.size() to decide whether
     * more pages exist.
     */
    public int total;
    /**
     * Set when loadMore sends a request and cleared in onSearchResult.
     */
    public boolean loading = false;

    /**
     * @param target    用于启动页面的 Context
     * @param searchKey 搜索关键词
     */
    public static void launch(Context target, String searchKey) {
        Intent intent = new Intent(target, SearchDataActivity.class);
        Bundle bundle = new Bundle();
        // The "title" key must match the one initData reads.
        bundle.putString("title", searchKey);
        intent.putExtras(bundle);
        target.startActivity(intent);
    }

    @Override
    public void clearRecords() {

    }

    @Override
    public void showRecords(List<SearchRecord> datas) {

    }

    @Override
    public void showRecord(SearchRecord data) {

    }

    @Override
    public void onSearchResult(boolean clear, List<ComicPageBox.ComicItem> comics, int total, int page) {
        hideLoading();
        new SoftInputHider().hide();
        loading = false;
        // A fresh search (clear) with zero hits only swaps in the empty view; items, page and
        // total keep their old values.
        if (total == 0 && clear) {
            tv_no_data.setVisibility(View.VISIBLE);
            rv_search_data.setVisibility(View.GONE);
            return;
        } else {
            if (clear) {
                items.clear();
            }
            // With clear false the page is appended: 20 items held plus a page 2 of 20 gives 40
            // items and page becomes 2.
            items.addAll(comics);
            // The page is taken from the response rather than incremented locally, so it always
            // matches what was actually loaded.
            this.page = page;
            this.total = total;
            tv_no_data.setVisibility(View.GONE);
            rv_search_data.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_data;
    }

    @Override
    public void initData() {
        // page is still 1 here, so the first request loads the first page.
        super.initData();
        //接收搜索框的值
        keyword = getIntent().getStringExtra("title");
        //关键字加载
        et_chaxun.setText(keyword);
        Editable txt = et_chaxun.getText();
        // Puts the cursor after the keyword so typing continues at the end.
        et_chaxun.setSelection(txt.length());
        showLoading();
        // clear = true makes the first result replace the list.
        mPresenter.requestSearch(keyword, page, true);
    }

    @Override
    public void initListener() {
        super.initListener();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads nothing; it only closes the header after 1500 ms.
                refreshLayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                // The footer closes after a fixed 1000 ms whether or not the next page has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Only the edit box is emptied; the keyword field keeps the last search, so loadMore still
        // pages the same query.
        et_chaxun.setText("");
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarHelper.fitTopView(vTop);
        StatusBarHelper.setImmersive(mActivity, true, true, true);
        mRefreshLayout.setHeaderHeight(100.0F);
        mRefreshLayout.setFooterHeight(100.0F);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        rv_search_data.setLayoutManager(new LinearLayoutManager(mContext));
        // Each ComicItem is bound into one layout_search_history row.
        adapter = new SingleLayoutAdapter<ComicPageBox.ComicItem>(mContext, R.layout.layout_search_history, items) {
            @Override
            public void convert(ViewHolder viewHolder, ComicPageBox.ComicItem viewBean, int position) {
                final ImageView img_book = viewHolder.getView(R.id.img_book);//漫畫封面
                final TextView tv_title = viewHolder.getView(R.id.tv_title);//漫畫名
                final TextView tv_arth = viewHolder.getView(R.id.tv_arth);//作者名
                final TextView tv_time = viewHolder.getView(R.id.tv_time);//更新時間
                final TextView tv_status = viewHolder.getView(R.id.tv_status);//更新狀態
                tv_title.setText(viewBean.getComicName());
                tv_arth.setText("作者：" + viewBean.getComicAuthorName());
                tv_time.setText("更新：" + viewBean.getUpdateDate());
                // Status 0 shows as ongoing in orange, 1 as completed in dark grey; other values
                // set no text or colour.
                if (viewBean.getComicStatus() == 0) {
                    tv_status.setText("更新中");
                    tv_status.setTextColor(0xFFFC784F);
                } else if (viewBean.getComicStatus() == 1) {
                    tv_status.setText("已完結");
                    tv_status.setTextColor(0xFF333333);
                }
                ImageLoader.load(img_book, viewBean.getCoverImageUrl());
            }
        };
        rv_search_data.setAdapter(adapter);


        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same items list the adapter shows, so the copied fields are
                // those of the tapped row.
                NewDetailsBox.ComicDTO bookDTO = new NewDetailsBox.ComicDTO();
                bookDTO.setId(items.get(position).getId());
                bookDTO.setComicStatus(items.get(position).getComicStatus());
                bookDTO.setCategory(items.get(position).getCategory());
                bookDTO.setComicName(items.get(position).getComicName());
                bookDTO.setCoin(items.get(position).getCoin());
                bookDTO.setComicDescribe(items.get(position).getComicDescribe());
                bookDTO.setComicAuthorName(items.get(position).getComicAuthorName());
                bookDTO.setCoverImageUrl(items.get(position).getCoverImageUrl());
                bookDTO.setUpdateDate(items.get(position).getUpdateDate());
                bookDTO.setNewestComicChapterId(items.get(position).getNewestComicChapterId());
                bookDTO.setNewestComicChapterName(items.get(position).getNewestComicChapterName());
                // The detail screen receives both the id and the copied item.
                DetailsActivity.launchWithComic(mContext, bookDTO.getId(), bookDTO);
            }
        });
        et_chaxun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key hides the keyboard and runs the same search() as the
                // button; returning true consumes the action, other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    //点击手机键盘按钮相当于onclick
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchDataActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new SearchPresenterImpl(mActivity, this);
    }

    public void loadMore() {
        // E.g. total 45 with 40 items held and page 2 requests page 3. The toast appears both when
        // everything is loaded and while a request is still pending.
        if (!loading && items.size() < total) {
            mPresenter.requestSearch(keyword, page + 1, false);
            loading = true;
        } else {
            ToastUtils.showShort("沒有更多數據了");
        }
    }

    //搜索
    @OnClick(R.id.tv_search)
    public void search() {
        // This local shadows the field; the field changes only for a non-empty entry, so an empty
        // box leaves the previous keyword for loadMore.
        String keyword = et_chaxun.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            showLoading();
            this.keyword = keyword;
            // Always restarts at page 1 with clear = true; this.page is updated when the result
            // arrives.
            mPresenter.requestSearch(keyword, 1, true);
        } else {
            showMessage("請輸入漫畫名");
        }
    }
}
