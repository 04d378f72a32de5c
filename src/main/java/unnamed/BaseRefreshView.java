/*
 * Base screen that nests a subclass's content layout in a scroll view inside a SmartRefreshLayout,
 * and wires pull-to-refresh and load-more to overridable hooks. initView has to run before
 * initRefreshLayout, because only initView assigns refreshLayout. A pull calls onPullRefresh,
 * which by default reruns loadData.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelvelor.sdk.R;

public abstract class BaseRefreshView extends BaseLayoutView {
    public NestedScrollView scrollView;
    public SmartRefreshLayout refreshLayout;
    public View contentView;
    /**
     * Milliseconds handed to finishRefresh, so the header closes after this delay whether or not
     * the reload has finished; loadMoreDelay plays the same part for the footer.
     */
    public int refreshDelay = 1500;
    public int loadMoreDelay = 1000;

    public BaseRefreshView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("InflateParams")
    public void initView() {
        rootView = inflater.inflate(R.layout.panel_ns, null);
        FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
        scrollView = rootView.findViewById(R.id.nestedScrollView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setHeaderHeight(100f);
        refreshLayout.setFooterHeight(100f);
        // Load-more starts disabled, so onLoadMore never fires unless a subclass enables it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        // Inflated without a parent, so the content root's layout attributes are not applied
        // before it is added to the scroll view.
        contentView = inflater.inflate(getContentLayoutId(), null);
        scrollView.addView(contentView);
    }

    @Override
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(refreshDelay);
                onPullRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(loadMoreDelay);
                // Qualified because the listener's own onLoadMore(RefreshLayout) hides the outer
                // no-argument hook.
                BaseRefreshView.this.onLoadMore();
            }
        });
    }

    public abstract int getContentLayoutId();

    public abstract void loadData();

    public void onLoadMore() {

    }

    public void onPullRefresh() {
        loadData();
    }

    @Override
    public void onDetach() {

    }


}
