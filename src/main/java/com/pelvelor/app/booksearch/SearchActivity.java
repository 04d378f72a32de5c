/*
 * Runs the search screen. At start it asks the presenter for stored history and for
 * recommendations, shows the history keywords as tags sorted newest first, and fills a
 * three-column grid of recommended books from a RecommendEvent. A search from the keyboard's
 * search key, the search button or a history tag records the keyword through the presenter and
 * opens SearchDataActivity with it. historyItems drives the tags, so a tag's position is its index
 * in that list. A HistoryChangedEvent makes the presenter reload the history, and clearing goes
 * through the presenter and returns through onHistoryCleared. Results passed to showSearchResults
 * are listed inline and hide the history and recommendation panels.
 */
package com.pelvelor.app.booksearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dl7.tag.TagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseAdapter;
import unnamed.BookGridAdapter;
import unnamed.ComicPageBox;
import org.greenrobot.eventbus.EventBus;
import unnamed.HistoryChangedEvent;
import unnamed.ImageLoader;
import unnamed.MultiItemAdapter;
import unnamed.RecommendEvent;
import unnamed.SearchHistory;
import unnamed.SearchPresenter;
import unnamed.SearchPresenterContract;
import unnamed.SearchView;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewHolder;

/**
 * Search page. It shows history tags, recommended books and inline results. Result rows are held
 * in searchResults, which resultAdapter renders.
 */
@SuppressLint("NonConstantResourceId")
public class SearchActivity extends BaseActivity<SearchPresenterContract> implements SearchView {

    @BindView(R.id.rv_search_data)
    public RecyclerView rv_search_data;

    @BindView(R.id.ll_gus)
    public LinearLayout ll_gus;

    @BindView(R.id.v_top)
    public View vTop;

    @BindView(R.id.rv_books)
    public RecyclerView rvBooks;

    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;

    //搜索框
    @BindView(R.id.et_chaxun)
    public PFEditTextView et_chaxun;

    @BindView(R.id.tl_tag)
    public TagLayout tlTag;

    @BindView(R.id.ll_history)
    public LinearLayout llHistory;

    @BindView(R.id.tv_null)
    public TextView tv_null;

    public BookGridAdapter bookAdapter;
    /**
     * bookAdapter holds this list by reference, so a RecommendEvent refills the same instance
     * instead of replacing it.
     */
    public final ArrayList<NewDetailsBox.ComicDTO> books = new ArrayList<>();
    /**
     * Kept sorted newest first; tag positions from tlTag index into it.
     */
    public final List<SearchHistory> historyItems = new ArrayList<>();
    /**
     * resultAdapter is built over this list instance. Replacing the list would leave the adapter
     * showing the old one.
     */
    public List<ComicPageBox.Item> searchResults=new ArrayList<>();
    public BaseAdapter<ComicPageBox.Item> resultAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void showSearchResults(boolean noMoreData, List<ComicPageBox.Item> item, int page, int position) {
        hideLoading();
        // Only an empty first page shows the not-found toast; a later page flagged noMoreData
        // shows nothing.
        if(page==0 && noMoreData){
            ToastUtils.showShort("沒有找到相應的漫畫");
        }

        // The first page (0) of a search clears the list before adding; later pages append.
        if (page == 0){
            searchResults.clear();
        }
        searchResults.addAll(item);
        // Any results hide the history, the tags and the recommendations.
        llHistory.setVisibility(View.GONE);
        tlTag.setVisibility(View.GONE);
        ll_gus.setVisibility(View.GONE);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // The two loads are independent; recommendations arrive later as a RecommendEvent.
        presenter.loadHistory();
        presenter.loadRecommend();
    }

    @Override
    public void updateHistory(SearchHistory history) {
        // A null entry is ignored.
        if (history == null) {
            return;
        }

        for (SearchHistory item : historyItems) {
            // A keyword already present is replaced by the new entry. Either way the list is
            // sorted again and the tags are rebuilt in its order, so a tag's position stays its
            // keyword's index.
            if (history.getKeyword().equals(item.getKeyword())) {
                // The loop returns right after the removal, so the iteration never continues over
                // the changed list.
                historyItems.remove(item);
                historyItems.add(history);
                // A copy is passed because showHistory clears historyItems before it adds the
                // list; passing historyItems itself would empty it first.
                showHistory(new ArrayList<>(historyItems));
                return;
            }
        }

        historyItems.add(history);
        showHistory(new ArrayList<>(historyItems));
    }


    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Registered here and unregistered in onDestroy. The check prevents a second registration,
        // which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarHelper.setTopPadding(vTop);
        StatusBarHelper.setStatusBar(activity, true, true, true);

        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh,R.color.colorWhite);

        rv_search_data.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows the title, author and update time; status 0 reads as ongoing and status 1
        // as finished.
        resultAdapter = new BaseAdapter<ComicPageBox.Item>(context, R.layout.layout_search_history, searchResults)
        {
            @Override
            public void convert(ViewHolder holder, ComicPageBox.Item item, int position) {
                ImageView coverView = holder.getView(R.id.img_book);
                TextView titleView = holder.getView(R.id.tv_title);
                TextView authorView = holder.getView(R.id.tv_arth);
                TextView timesView = holder.getView(R.id.tv_time);
                TextView update_status = holder.getView(R.id.tv_status);

                titleView.setText(item.getTitle());
                authorView.setText("作者："+item.getAuthor());
                timesView.setText("更新："+item.getUpdateTime());

                if(item.getStatus()==0){
                    update_status.setText("更新中");
                    update_status.setTextColor(0xFFFC784F);
                }else if(item.getStatus()==1){
                    update_status.setText("已完結");
                    update_status.setTextColor(0xFF333333);
                }

                //增加漫畫封面顯示
                ImageLoader.load(coverView, item.getCover());

            }

        };
        rv_search_data.setAdapter(resultAdapter);  // 重要：設置適配器
        resultAdapter.setOnItemClickListener(new MultiItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // DetailsActivity takes a ComicDTO, so the clicked row's fields are copied into
                // one. Position indexes searchResults, the list the adapter renders.
                NewDetailsBox.ComicDTO item = new NewDetailsBox.ComicDTO();
                item.setId(searchResults.get(position).getId());
                item.setComicStatus(searchResults.get(position).getStatus());
                item.setCategory(searchResults.get(position).getCategory());
                item.setComicName(searchResults.get(position).getTitle());
                item.setCoin(searchResults.get(position).getCoin());
                item.setComicDescribe(searchResults.get(position).getDescribe());
                item.setComicAuthorName(searchResults.get(position).getAuthor());
                item.setCoverImageUrl(searchResults.get(position).getCover());
                item.setUpdateDate(searchResults.get(position).getUpdateTime());
                item.setNewestComicChapterId(searchResults.get(position).getNewestChapterId());
                item.setNewestComicChapterName(searchResults.get(position).getNewestChapterName());
                DetailsActivity.launchWithComic(context, item.getId(),item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        rvBooks.setLayoutManager(new GridLayoutManager(context, 3));
        // With nested scrolling off, the grid moves with its parent instead of scrolling on its
        // own.
        rvBooks.setNestedScrollingEnabled(false);
        bookAdapter = new BookGridAdapter(context, books);
        rvBooks.setAdapter(bookAdapter);
        // 点击事件

        bookAdapter.setOnItemClickListener(new MultiItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes books, the same list the grid adapter renders.
                DetailsActivity.launchWithComic(context, books.get(position).getId(),books.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // A tag click passes the tag's position to onTagClick.
        tlTag.setTagClickListener(this::onTagClick);


        et_chaxun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //先判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Only the keyboard's search action is handled: the keyboard is hidden, search
                    // runs, and returning true consumes the action. Other actions return false and
                    // keep their default handling.
                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //关闭软件盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    //执行搜索的具体操作

                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void onTagClick(int position, String text, int mode) {
        // Position maps to historyItems because showHistory adds the tags in that list's sorted
        // order; the third tag, for example, is historyItems.get(2).
        String keyword = historyItems.get(position).getKeyword();
        // The keyword is recorded again before the results open, just as a typed search is.
        presenter.addHistory(keyword);
        SearchDataActivity.launch(this, keyword);
    }


    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(activity, this);
    }

    @Override
    public void showHistory(List<SearchHistory> list) {
        // A null or empty list only shows the empty label and returns.
        if (list == null || list.size() == 0) {
            tv_null.setVisibility(View.VISIBLE);
            return;
        } else {
            tv_null.setVisibility(View.GONE);
        }

        // The list is copied in, sorted, then turned into tags in that order, so tag positions
        // stay equal to list indexes.
        historyItems.clear();
        historyItems.addAll(list);
        tlTag.cleanTags();
        sortHistory();
        for (SearchHistory entity : historyItems) {
            tlTag.addTag(entity.getKeyword());
        }

    }

    public final void sortHistory() {
        // The empty label follows the current size of historyItems.
        if(historyItems.size()==0){
            tv_null.setVisibility(View.VISIBLE);
        }else {
            tv_null.setVisibility(View.GONE);
        }
        // Sorted by time, descending: entries with times 9 and 5 come out with 9 first.
        Collections.sort(historyItems, (t1, t2) -> Long.compare(t2.getTime(), t1.getTime()));
    }


    @OnClick
    public void back() {
        finish();
    }

    @OnClick
    public void clearAll() {
        // This only asks the presenter; local items and tags are cleared when the presenter calls
        // onHistoryCleared.
        presenter.clearHistory();
    }

    //獲取推薦書籍成功，更新書籍顯示，否則提示失敗
    @Subscribe
    public void onEvent(RecommendEvent event) {
        // A subscriber with no thread mode runs on the posting thread, and this method changes the
        // adapter, so the event must be posted from the main thread. Only the message "成功" counts
        // as success, and a success with a null list keeps the current books.
        String msg = event.message;
        if (msg.equals("成功")) {
            if (event.list != null) {
                books.clear();
                books.addAll(event.list);
                bookAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort("猜你喜歡數據獲取失敗");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The search box is cleared each time the screen stops, so coming back shows an empty
        // field.
        et_chaxun.setText("");

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onInit.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHistoryCleared() {
        // Empties the local history and the tags; sortHistory then shows the empty label.
        historyItems.clear();
        tlTag.cleanTags();
        sortHistory();
    }

    @OnClick
    public void search() {
        // Also reached from the keyboard search action. An empty box only shows a toast, and
        // nothing is recorded or opened.
        String keyword = et_chaxun.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showToast("請輸入漫畫名");
        } else {
            presenter.addHistory(keyword);
            SearchDataActivity.launch(this, keyword);
        }
    }

    @Subscribe
    public void onEvent(HistoryChangedEvent event) {
        // Any change reloads the whole history from the presenter instead of patching the local
        // list.
        presenter.loadHistory();
    }

}
