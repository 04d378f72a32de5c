package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list page: rootLayout holds listContainer (the list) and the empty view; the list shows
 * items through adapter (rows from the ItemDelegates subclasses add) with footerView under them.
 * Built on the first getView(): initView, then initFooterView and initEmptyView.
 * onDataChanged() redraws the list and shows the footer or the empty view.
 */
public abstract class BaseListAdapter<T, C> extends BasePanel<C> implements MultiTypeAdapter.OnItemClickListener {
    /**
     * The same object BasePanel keeps as presenter.
     */
    public final C config;
    /**
     * Final: change its contents, then call onDataChanged(), which reads its size.
     */
    public final List<T> items = new ArrayList<>();
    public FrameLayout rootLayout;
    public FrameLayout listContainer;
    public RecyclerView recyclerView;
    public MultiTypeAdapter<T> adapter;
    public HeaderFooterAdapter<T> wrapper;
    public View footerView;
    public View emptyView;

    public BaseListAdapter(Context context, C config) {
        super(context, config);
        this.config = config;
    }

    @Override
    public View onCreateView() {
        rootLayout = new FrameLayout(context);
        listContainer = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        listContainer.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(listContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootLayout;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MultiTypeAdapter<>(context, items);
        adapter.setOnItemClickListener(this);
        // The wrapper puts the footer under the adapter's rows.
        wrapper = new HeaderFooterAdapter<>(adapter);
    }

    @Override
    public void initAdapter() {
        // The footer is added to the wrapper before the wrapper is set on the list.
        initFooterView();
        if (footerView != null) {
            wrapper.addFooterView(footerView);
        }
        initEmptyView();
        if (emptyView != null) {
            // Added after listContainer, so the empty view is drawn above the list.
            rootLayout.addView(emptyView);
        }
        recyclerView.setAdapter(wrapper);
    }

    public void initFooterView() {
    }

    public void initEmptyView() {
    }

    /** The footer shows only under a non-empty list. */
    public void updateFooterVisibility() {
        if (footerView != null) {
            footerView.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void onDataChanged() {
        // Before getView() builds the list, wrapper is null. Only the footer and empty view, if
        // present, are updated then.
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
        updateFooterVisibility();
        if (emptyView != null) {
            // The empty view shows exactly when there are no items, the opposite of the footer.
            emptyView.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // false: long clicks are not consumed.
        return false;
    }
}
