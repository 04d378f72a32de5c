/*
 * Builds a list panel once, in getView. It inflates the layout, turns off both pulls, and asks the
 * subclass for its row delegates. It registers them on a MultiTypeAdapter over dataList and then
 * runs the setup hooks. Each lifecycle call goes first to the sub-panels held in panels and then
 * to the matching onView* hook. The adapter passes each recycled row on to onViewRecycled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.sdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list panel driven by a model (sdk panel_sr): rows come from the ItemDelegates that
 * addItemProviders gives, sub-panels sit in container over the list. Built on the first
 * getView(): initPanels, initView, initListener, initData. A pull up at the end calls
 * onDataLoaded().
 */
public abstract class BaseModelListPanel<T, M> implements LifecycleComponent, MultiTypeAdapter.OnItemClickListener {
    public Context context;
    public M model;
    public View rootView;
    public ViewGroup container;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MultiTypeAdapter<T> adapter;
    /**
     * Handed to the adapter when it is built; being final, it is changed in place and never
     * replaced.
     */
    public final List<T> dataList = new ArrayList<>();
    public final LifecycleGroup panels = new LifecycleGroup();
    public String title;

    public BaseModelListPanel(Context context, M model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public View getView() {
        if (rootView == null) {
            // Inflated with no parent, so the layout root's own layout params are not applied
            // here.
            rootView = LayoutInflater.from(context).inflate(R.layout.panel_sr, null);
            container = rootView.findViewById(R.id.frameLayout);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            // Both pulls start disabled. A subclass has to enable load more, for example in
            // initView, before onLoadMore and so onDataLoaded can ever fire.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Delegates are collected before the adapter exists and then added in the order
            // addItemProviders put them in the list.
            List<ItemDelegate<T>> providers = new ArrayList<>();
            addItemProviders(providers);
            // An anonymous subclass, so that after the adapter's own handling each recycled row
            // also reaches the panel's onViewRecycled.
            adapter = new MultiTypeAdapter<T>(context, dataList) {
                @Override
                public void onViewRecycled(ViewHolder holder) {
                    super.onViewRecycled(holder);
                    BaseModelListPanel.this.onViewRecycled(holder);
                }
            };
            for (ItemDelegate<T> provider : providers) {
                adapter.addItemDelegate(provider);
            }
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // The hooks run after the adapter is attached, so they can use recyclerView, adapter,
            // refreshLayout and container.
            initPanels();
            initView();
            initListener();
            initData();
        }
        return rootView;
    }

    public void addPanel(LifecycleComponent panel) {
        panels.addComponents(panel);
    }

    public View createView(int index) {
        return panels.getComponentView(index);
    }

    public abstract void addItemProviders(List<ItemDelegate<T>> providerList);

    public void initPanels() {
    }

    public void initView() {
    }

    /**
     * A subclass that overrides this without calling super loses the load-more path to
     * onDataLoaded.
     */
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh is disabled at build time; if a subclass turns it on, the pull only ends
                // and loads nothing.
                layout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The indicator is closed before onDataLoaded runs, so that callback does not have
                // to finish it.
                layout.finishLoadMore();
                onDataLoaded();
            }
        });
    }

    public void initData() {
    }

    public void onDataLoaded() {
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    public void onViewRecycled(ViewHolder holder) {
    }

    public void onViewStarted() {
    }

    public void onViewResumed() {
    }

    public void onViewPaused() {
    }

    public void onViewStopped() {
    }

    public void onViewDestroyed() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Only the sub-panels' state is saved; dataList and the title are not.
     */
    @Override
    public void onSaveState(Bundle bundle) {
        panels.saveState(bundle);
    }

    @Override
    public void onStart() {
        panels.start();
        onViewStarted();
    }

    @Override
    public void onResume() {
        panels.resume();
        onViewResumed();
    }

    @Override
    public void onPause() {
        panels.pause();
        onViewPaused();
    }

    @Override
    public void onStop() {
        panels.stop();
        onViewStopped();
    }

    @Override
    public void onDestroy() {
        panels.destroy();
        onViewDestroyed();
    }

    /**
     * Low memory and back press reach only the sub-panels; this panel has no hook of its own for
     * them.
     */
    @Override
    public void onLowMemory() {
        panels.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        panels.onBackPressed();
    }
}
