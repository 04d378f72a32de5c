/*
 * Shows a recommendation list in a RecyclerView inside a pull-to-refresh layout, with an MVP
 * presenter doing the fetching and EventBus bringing back the result. Both the lazy first load and
 * each pull-down call presenter.loadData(true), and the data then arrives as a RecommendEvent
 * rather than through a direct view callback. The fragment registers with EventBus in initView and
 * unregisters in onDestroyView, so events only reach it while its view exists. Each accepted event
 * replaces the adapter contents with the comics of the boxes, in the order given.
 */
package com.pelvelor.app.recommend;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appmodel.net.box.RecommendBox;
import com.pelvelor.sdk.widget.recyclerview.layoutmanager.MyLinearLayoutManager;

import tggggggh.c.gfg.R;

import unnamed.BaseMvpFragment;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RecommendAdapter;
import unnamed.RecommendEvent;
import unnamed.RecommendItem;
import unnamed.RecommendPresenter;
import unnamed.RecommendPresenterImpl;
import unnamed.RecommendView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class RecommendFragment extends BaseMvpFragment<RecommendPresenter> implements RecommendView {
    @BindView(R.id.rv_recommend_context)
    public RecyclerView rvRecommendContext;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public RecommendAdapter adapter;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // This is the same call a pull-down makes, so the first fetch and later refreshes share
        // one path.
        presenter.loadData(true);
    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // The header closes after a fixed 1500 ms whatever happens to the load, because
                // closing is not tied to the event's arrival.
                refreshLayout.finishRefresh(1500);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // This must stay paired with the unregister in onDestroyView. EventBus throws if the same
        // subscriber is registered twice while still registered.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        initRecyclerView();

    }


    @Override
    public void createPresenter() {
        presenter = new RecommendPresenterImpl(context, this);
    }


    public final void initRefreshLayout(){
        mRefreshLayout.setHeaderHeight(100.0F);
        mRefreshLayout.setFooterHeight(100.0F);
        // With load-more turned off, the footer never starts a load, which is why onLoadMore above
        // can stay empty.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh,R.color.colorWhite);
    }

    public final void initRecyclerView() {
        adapter = new RecommendAdapter();
        rvRecommendContext.setLayoutManager(new MyLinearLayoutManager(activity));
        rvRecommendContext.setNestedScrollingEnabled(true);
        SimpleItemAnimator animator = (SimpleItemAnimator) rvRecommendContext.getItemAnimator();
        // Turning off change animations stops rows from flashing when notifyDataSetChanged rebinds
        // them after a refresh.
        animator.setSupportsChangeAnimations(false);
        rvRecommendContext.setAdapter(adapter);
    }

    public void refreshData() {
        presenter.loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Subscribe
    public void onEvent(RecommendEvent event) {
        if (event.boxes == null) return; // the details page's 猜你喜歡, not this list
        // A message other than the success text is shown as a toast. A matching message with
        // success false changes nothing.
        if(event.message.equals("成功")) {
            if(event.success) {
                // The list is cleared before adding, so a refresh replaces rows instead of
                // appending. For example, two boxes holding 3 and 2 comics give 5 rows, in box
                // order.
                adapter.clear();
                for (RecommendBox box : event.boxes) {
                    for (RecommendBox.ComicDTO comic : box.getComics()) adapter.addItem(new RecommendItem(comic, requireActivity()));
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.showShort(event.message);
        }
    }


}
