/*
 * Wraps the subclass layout in a NestedScrollView inside a SmartRefreshLayout and turns the two
 * pulls into onRefresh and onLoadMore calls. Each indicator closes after a fixed time rather than
 * when data arrives. refreshDelay and loadMoreDelay are in milliseconds and are read at the moment
 * of the pull, so subclasses can change them at any time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A panel whose layout scrolls inside a pull-to-refresh layout (sdk panel_ns): pull down calls
 * onRefresh(), pull up onLoadMore().
 */
public abstract class BaseNestedScrollPanel<P> extends BasePanel<P> {
    public SmartRefreshLayout mRefreshLayout;
    public NestedScrollView scrollView;
    public int refreshDelay = 1500;
    public int loadMoreDelay = 1000;

    public BaseNestedScrollPanel(Context context, P presenter) {
        super(context, presenter);
    }

    @Override
    public View onCreateView() {
        // This root is the view BasePanel binds with ButterKnife, so views of the subclass layout
        // inside the scroll view are bound too.
        View root = inflater.inflate(com.pelvelor.sdk.R.layout.panel_ns, null);
        scrollView = root.findViewById(com.pelvelor.sdk.R.id.nestedScrollView);
        mRefreshLayout = root.findViewById(com.pelvelor.sdk.R.id.refreshLayout);
        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(com.pelvelor.sdk.R.color.colorRefresh, com.pelvelor.sdk.R.color.colorWhite);
        // Inflates getLayoutId() with no check, so subclasses need a non-zero layout id, unlike
        // plain BasePanel.
        scrollView.addView(inflater.inflate(getLayoutId(), null));
        return root;
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after refreshDelay ms (1500 by default), whatever onRefresh
                // does; with the default values, load more closes after 1000 ms.
                refreshLayout.finishRefresh(refreshDelay);
                BaseNestedScrollPanel.this.onRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(loadMoreDelay);
                BaseNestedScrollPanel.this.onLoadMore();
            }
        });
    }

    public void onRefresh() {
    }

    public void onLoadMore() {
    }
}
