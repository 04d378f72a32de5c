/*
 * Shows a category screen with a six-column grid of tags above a three-column grid of comic cells,
 * inside a pull-to-refresh layout. The presenter built in createPresenter answers through
 * onTypeList and onComicList. Requests come from loadData, refresh, loadMore, the reload click and
 * tag events on the bus, and each asks for pages of the tag held in select_type_id. page, totalNum
 * and isLoading are shared by loadMore and onComicList, so one next-page request is pending at a
 * time and paging stops once the adapter holds the reported total. Each loadData call also
 * requests an ad through AdRequest and shows it in a dialog when the response carries data.
 */
package com.pelvelor.app.booktype;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.sdk.widget.recyclerview.layoutmanager.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.AdDialog;
import unnamed.AdRequest;
import unnamed.BaseDialogFragment;
import unnamed.BaseMvpFragment;
import unnamed.CellAdapter;
import unnamed.ComicCell;
import unnamed.ComicPageBox;
import unnamed.ComicTag;
import unnamed.ComicTagEvent;
import unnamed.ContentPresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.GridItemDecoration;
import unnamed.IContentPresenter;
import unnamed.IContentView;
import unnamed.LogUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ResponseBox;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TypeAdapter;

@SuppressLint("NonConstantResourceId")
public class NewTypeFragment extends BaseMvpFragment<IContentPresenter> implements IContentView {

    @BindView(R.id.ll_error)
    public LinearLayout llerror;
    @BindView(R.id.ll_timeout)
    public LinearLayout lltimeout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_reload)
    public TextView tvReload;
    @BindView(R.id.stateview)
    public FrameLayout stateview;
    @BindView(R.id.rv_empty)
    public RelativeLayout rvempty;
    @BindView(R.id.rv_type_context)
    public RecyclerView rvTypeContext;
    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public MyGridLayoutManager contentLayoutManager;
    public TypeAdapter typeAdapter;
    public CellAdapter contentAdapter;
    public final List<ComicTag> typeList = new ArrayList<>();
    /**
     * Id of the tag whose comics are listed; -1 is the id onTypeList gives the 「全部」 tag it puts
     * first.
     */
    public int select_type_id = -1;
    /**
     * Total reported by the last non-empty page; loadMore compares the adapter's item count
     * against it, so while it is 0 no next page is requested.
     */
    public int totalNum = 0;
    /**
     * Last page number received; loadMore asks for page + 1.
     */
    public int page = 1;
    /**
     * Guards against a second load-more request before onComicList answers; onComicList clears it
     * even when the page is empty, and onFailure when the request fails.
     */
    public boolean isLoading = false;

    @Override
    public void loadData() {
        super.loadData();
        showAd();
        // Loads the tag list and the first content page of the selected tag ("全部" at first).
        mPresenter.loadList();
        mPresenter.loadDetail(select_type_id, 1, true);
    }

    @Override
    public void initListener() {
        // The spinners end on fixed delays of 1500 and 2000 ms, not when the presenter answers.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refresh();
                refreshlayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                loadMore();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // between those two calls.
        EventBus.getDefault().register(this);
        tv_title.setText("分類");
        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        setupRecyclerViews();
    }

    @Override
    public void createPresenter() {
        mPresenter = new ContentPresenter(mActivity, this);
    }


    public void showAd() {
        // onSubscribe, onComplete and onError do nothing, so a failed ad request leaves the screen
        // unchanged; only onNext with non-null data opens a dialog, which closes on a tap outside
        // it.
        new AdRequest().loadAd(2, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onSubscribe(final Disposable d) {
            }

            @Override
            public void onNext(final ResponseBox<ADLuanchBox> response) {
                if (response.getData() != null) {
                    AdDialog adDialog = new AdDialog(mContext, response.getData(), 5);
                    adDialog.setCancelOutside(true);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the response arrives.
                    adDialog.showDialog(requireActivity().getSupportFragmentManager());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(final Throwable e) {
            }
        });

    }

    /**
     * Tags use a TypeAdapter over the shared typeList, so onTypeList only refills that list and
     * notifies. Comics use a CellAdapter, which onComicList fills cell by cell.
     */
    public final void setupRecyclerViews() {
        rvType.setLayoutManager(new GridLayoutManager(mContext, 6));
        typeAdapter = new TypeAdapter(mContext, typeList);
        rvType.setNestedScrollingEnabled(false);
        rvType.setAdapter(typeAdapter);

        contentAdapter = new CellAdapter();
        contentLayoutManager = new MyGridLayoutManager(rvTypeContext.getContext(), 3);
        rvTypeContext.addItemDecoration(new GridItemDecoration(0, 0));
        rvTypeContext.setLayoutManager(contentLayoutManager);
        // Change animations are turned off so that notifyDataSetChanged on a fresh page redraws
        // cells without a cross-fade. The cast relies on the default item animator, which is a
        // SimpleItemAnimator.
        rvTypeContext.setNestedScrollingEnabled(true);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvTypeContext.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvTypeContext.setAdapter(contentAdapter);
    }

    /**
     * Example: with 30 cells shown, totalNum 45 and page 2, page 3 is requested and isLoading is
     * set, so a second swipe before onComicList does nothing. With 45 of 45, the footer switches
     * to its no-more-data state. While a request is pending, neither branch runs.
     */
    public void loadMore() {
        if (!isLoading && contentAdapter.getItemCount() < totalNum) {
            mPresenter.loadDetail(select_type_id, page + 1, false);
            isLoading = true;
        } else if (!isLoading) {
            this.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Page 1 with fresh = true makes onComicList replace all cells; the no-more-data state is
     * reset so that paging can start again.
     */
    public void refresh() {
        mPresenter.loadDetail(select_type_id, 1, true);
        this.mRefreshLayout.setNoMoreData(false);
        this.mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onFailure(final int code, final String msg) {
        // Every failure shows the timeout view and lets the next load-more go out.
        isLoading = false;
        lltimeout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts a 「全部」 tag with id -1 in front of the received tags and copies the list into typeList
     * for the tag grid. A null or empty list leaves the current tags as they are. data is changed
     * in place, so the caller's list also gains the extra tag.
     */
    @Override
    public void onTypeList(ArrayList<ComicTag> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        // 在最前面加入「全部」分類
        ComicTag allTag = new ComicTag();
        allTag.setId(-1);
        allTag.setName("全部");
        allTag.setUrl("url");
        data.add(0, allTag);

        if (data == null)
            return;
        typeList.clear();
        typeList.addAll(data);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty or null list clears isLoading and hides the state view but keeps page, totalNum and
     * the cells. A fresh list replaces all cells. Otherwise the new cells are appended and only
     * their range is announced: for example, 30 cells after adding 15 gives a range starting at 15
     * with count 15.
     */
    @Override
    public void onComicList(final boolean fresh, final List<ComicPageBox.ComicItem> comics, final int total, final int page) {
        isLoading = false;
        // Hides the loading view that onreload shows, for empty pages as well.
        stateview.setVisibility(View.GONE);
        if (comics != null && comics.size() > 0) {
            this.page = page;
            this.totalNum = total;
            LogUtil.i("總數是：" + totalNum);
            if (fresh) {
                contentAdapter.clearCells();
                for (final ComicPageBox.ComicItem info : comics) {
                    final ComicCell cell = new ComicCell(requireContext(), info);
                    contentAdapter.addCell(cell);
                }
                contentAdapter.notifyDataSetChanged();
            } else {
                for (final ComicPageBox.ComicItem info : comics) {
                    final ComicCell cell = new ComicCell(requireContext(), info);
                    contentAdapter.addCell(cell);
                }
                contentAdapter.notifyItemRangeInserted(contentAdapter.getItemCount() - comics.size(), comics.size());
            }
        }
    }

    @Override
    public void showMessage(final String msg) {
    }

    /**
     * Switches to the tag in the event, reloads page 1 of it with fresh = true and clears the
     * no-more-data footer. Later loadMore calls use the new select_type_id.
     */
    @Subscribe
    public void onEvent(ComicTagEvent comicTagEvent) {
        ComicTag comicTag = comicTagEvent.getComicTag();
        select_type_id = comicTag.getId();
        mPresenter.loadDetail(select_type_id, 1, true);
        this.mRefreshLayout.setNoMoreData(false);
        this.mRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Wired to tv_reload by the binding class: shows the state view, hides the timeout view and
     * reloads both the tags and page 1 of the current tag.
     */
    @OnClick
    public void onreload() {
        stateview.setVisibility(View.VISIBLE);
        lltimeout.setVisibility(View.GONE);
        mPresenter.loadList();
        mPresenter.loadDetail(select_type_id, 1, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_2;
    }
}
