/*
 * Base panel that shows a list of T in a RecyclerView inside a SmartRefreshLayout. initView
 * inflates the layout, configures the refresh layout and then runs the subclass hooks in a fixed
 * order: header, extra delegates, extras, footer, state. initAdapter reads the recyclerView,
 * extraItems, headerView and footerView that initView set up, so it depends on initView having run
 * first. A pull-to-refresh calls loadData, which calls fetchData. Subclasses fill items there and
 * call refreshAdapter, which rebinds the rows and toggles the footer and empty views from the item
 * count.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelvelor.sdk.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPanel<T> extends BasePanel implements MultiTypeAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public FrameLayout frameLayout;
    public HeaderFooterAdapter<T> adapter;
    /**
     * Handed to MultiTypeAdapter in initAdapter; updateEmptyView and updateFooterView read its
     * size.
     */
    public List<T> items = new ArrayList<>();
    /**
     * Filled by addExtraItems; initAdapter casts each entry to ItemDelegate, so any other object
     * type throws ClassCastException there.
     */
    public List<Object> extraItems = new ArrayList<>();
    //刷新/加载更多 延迟时间
    public int refreshDelay = 1500;
    /**
     * Passed to finishRefresh and finishLoadMore, so the indicator closes after this many
     * milliseconds whether or not fetchData has finished.
     */
    public int loadMoreDelay = 3000;

    //头视图
    public View headerView;
    //尾视图
    public View footerView;
    //空列表视图
    public View emptyView;

    /**
     * Holder inside the inflated layout; emptyView is added to it at the end of initView.
     */
    public FrameLayout emptyContainer;

    public BaseListPanel(Context context) {
        super(context);
    }


    /**
     * Shows emptyView only while items is empty, e.g. size 0 gives VISIBLE and size 3 gives GONE;
     * does nothing if no empty view was set.
     */
    public void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The reverse of updateEmptyView: the footer is hidden while the list is empty, so it does not
     * appear alongside the empty view.
     */
    public void updateFooterView() {
        if (footerView == null) {
            return;
        }
        if (items.size() == 0) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initAdapter() {
        // Anonymous subclass that forwards each recycled holder to the onItemRecycled hook after
        // the base handling.
        final MultiTypeAdapter<T> wrapper = new MultiTypeAdapter<T>(context, items) {
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
                onItemRecycled(holder);
            }
        };

        for (Object delegate : extraItems) {
            wrapper.addItemDelegate((ItemDelegate) delegate);
        }

        wrapper.setOnItemClickListener(this);
        // The item adapter is wrapped so header and footer views can be added around the items;
        // the wrapper, not the inner adapter, is installed on the RecyclerView.
        adapter = new HeaderFooterAdapter<>(wrapper);
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closing is scheduled before loading starts, so the indicator's timing is set by
                // refreshDelay and not by when the data arrives.
                refreshLayout.finishRefresh(refreshDelay);
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is turned off in initView, so this runs only after a subclass turns it
                // back on.
                refreshLayout.finishLoadMore(loadMoreDelay);
                BaseListPanel.this.onLoadMore();
            }
        });
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        // Inflated with a null parent, which is why the InflateParams lint warning is suppressed.
        rootView = inflater.inflate(R.layout.panel_sr, null);
        frameLayout = rootView.findViewById(R.id.frameLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        emptyContainer = rootView.findViewById(R.id.fl_empty);

        refreshLayout.setHeaderHeight(100);
        refreshLayout.setFooterHeight(100);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Hook order matters: headerView and footerView must be assigned here for initAdapter to
        // attach them, and emptyView must be set by onInitState before the check below adds it.
        onInitHeader();
        addExtraItems(extraItems);
        onInitExtras();
        onInitFooter();
        onInitState();
        if (emptyView != null) {
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * onPreRefresh runs first so a subclass can adjust items before the full rebind; the
     * visibility updates run last so they see the final item count.
     */
    public void refreshAdapter() {
        onPreRefresh();
        adapter.notifyDataSetChanged();
        updateFooterView();
        updateEmptyView();
    }

    /**
     * Called by pull-to-refresh; subclasses can override it to add steps around fetchData.
     */
    public void loadData() {
        fetchData();
    }

    /**
     * 添加头部
     */
    public void onInitHeader() {

    }

    /**
     * 尾部补充
     */
    public void onInitFooter() {

    }

    /**
     * 添加额外选项
     */
    public void onInitExtras() {

    }

    /**
     * 添加额外条目
     *
     * @param list 条目列表
     */
    public abstract void addExtraItems(List<Object> list);

    public void onPreRefresh() {

    }

    /**
     * 填充数据
     */
    public abstract void fetchData();

    /**
     * 到底部的处理
     */
    public void onLoadMore() {

    }

    /**
     * 设置空视图
     */
    public void onInitState() {

    }

    /**
     * Called from the adapter's onViewRecycled for each recycled row; it is empty by default.
     */
    public void onItemRecycled(final ViewHolder holder) {

    }
}
