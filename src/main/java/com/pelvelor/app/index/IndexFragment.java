/*
 * Home fragment that fills a banner carousel and a module list. It first reads a JSON copy cached
 * under "index", then asks the presenter to load fresh data. Data reaching showIndexData, for
 * example from an IndexDataEvent with code 200, goes through bindIndexData and is cached again for
 * the next start. The EventBus registration lasts from initData to onDestroyView. A RefreshEvent,
 * the pull gesture or the reload button each start another load.
 */
package com.pelvelor.app.index;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;
import com.pelvelor.app.booksearch.SearchActivity;
import com.pelvelor.app.member.MemberActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.AdModel;
import unnamed.BannerAdapter;
import unnamed.BaseDialog;
import unnamed.BaseFragment;
import unnamed.CacheUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.IndexAdapter;
import unnamed.IndexDataEvent;
import unnamed.IndexPresenter;
import unnamed.IndexPresenterImpl;
import unnamed.IndexView;
import unnamed.LaunchAdDialog;
import io.reactivex.Observer;
import unnamed.RefreshEvent;
import unnamed.ResponseBox;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@SuppressLint("NonConstantResourceId")
public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexView {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The guard is needed because EventBus throws when one subscriber registers twice, which
        // would happen if initData ran again before any unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Created in setupRecyclerView. refreshModularList calls notifyDataSetChanged on it, so it
     * must exist before any data is bound.
     */
    public IndexAdapter indexAdapter;
    @BindView(R.id.stateview)
    public FrameLayout stateview;
    @BindView(R.id.rv_empty)
    public RelativeLayout rvempty;

    @BindView(R.id.ll_error)
    public LinearLayout llerror;
    @BindView(R.id.ll_timeout)
    public LinearLayout lltimeout;

    @BindView(R.id.tv_reload)
    public TextView tvReload;
    @BindView(R.id.ll_chaxun)
    public LinearLayout ll_chaxun;

    @BindView(R.id.rv_item)
    public RecyclerView rvItem;

    /**
     * setBanners refills this list in place, and the page-click listener reads from it by the
     * clicked position.
     */
    public ArrayList<IndexBox.BannersDTO> banners = new ArrayList<>();
    public BannerViewPager<IndexBox.BannersDTO> bannerPager;

    @Override
    public void initView() {
        super.initView();


        mRefreshLayout.setHeaderHeight(100);
        mRefreshLayout.setFooterHeight(100);
        // With load-more turned off, only the pull-to-refresh gesture reaches the listener set
        // below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);// 刷新加载圈颜色
        // 初始化 bannerPager
        bannerPager = mRootView.findViewById(R.id.banner_view);

        // The adapter has to exist before cached data is bound, because refreshModularList
        // notifies it. Swapping these steps would throw a NullPointerException whenever a cache
        // entry is present.
        setupRecyclerView();
        String info = CacheUtils.getString("index");
        // With a cache entry the page shows the last stored result at once. Without one, the
        // status overlay stays visible until new data is bound.
        if (info != null) {
            stateview.setVisibility(View.GONE);
            //数据
            IndexBox indexBox = GsonUtils.fromJson(info, IndexBox.class);
            bindIndexData(indexBox);
        }
        // Only the refresh callback is used. It stops the spinner after 1500 ms no matter
        // whether loadData has returned.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1500);
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        mPresenter.loadData();

        // 首页开屏广告接口
        loadLaunchAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void createPresenter() {
        mPresenter = new IndexPresenterImpl(mActivity, this);
    }

    public void loadLaunchAd() {
        // Errors and empty payloads are ignored. Only a non-null payload opens a cancelable
        // LaunchAdDialog on the activity's fragment manager.
        new AdModel().loadAd(2, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> box) {
                if (box.getData() != null) {
                    BaseDialog launchAdDialog = new LaunchAdDialog(mContext, box.getData(), 2);
                    launchAdDialog.setCancelable(true);
                    launchAdDialog.show(IndexFragment.this.requireActivity().getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setupRecyclerView() {
        rvItem.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the modularList field, which is final and only ever refilled in place
        // by refreshModularList.
        indexAdapter = new IndexAdapter(mActivity, mContext, modularList);//设置适配器
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(indexAdapter);

    }

    /**
     * Each call clears and refills banners, then sets the adapter, styling and click listener
     * again, before create() starts the carousel with the new list.
     */
    public void setBanners(List<IndexBox.BannersDTO> banner) {

        banners.clear();
        banners.addAll(banner);

        bannerPager.setLifecycleRegistry(getLifecycle());
        bannerPager.setAdapter(new BannerAdapter());
        // 初始化样式
        bannerPager.setRoundCorner(8);
        bannerPager.setIndicatorSliderGap(4);
        bannerPager.setIndicatorSliderColor(requireActivity().getResources().getColor(android.R.color.background_dark), requireActivity().getResources().getColor(android.R.color.background_light));
        bannerPager.setIndicatorSliderWidth(4, 5);
        // Every click is first reported to the presenter by banner id. Then jumpType 1 opens the
        // member screen tagged "IndexBanner", and 2 builds a ComicDTO from the banner's XmComic
        // and opens its details. Any other value calls MainActivity.start with the banner title.
        bannerPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                mPresenter.reportBannerClick(banners.get(position).getId());
                if (banners.get(position).getJumpType() == 1) {
                    MemberActivity.start(mActivity, -1, "IndexBanner");
                } else if (banners.get(position).getJumpType() == 2) {
                    // DetailsActivity receives only the fields copied here; any other ComicDTO
                    // field keeps its default.
                    NewDetailsBox.ComicDTO recomDTO = new NewDetailsBox.ComicDTO();
                    recomDTO.setId(banners.get(position).getXmComic().getId());
                    recomDTO.setComicStatus(banners.get(position).getXmComic().getComicStatus());
                    recomDTO.setCategory(banners.get(position).getXmComic().getCategory());
                    recomDTO.setComicName(banners.get(position).getXmComic().getComicName());
                    recomDTO.setCoin(banners.get(position).getXmComic().getCoin());
                    recomDTO.setComicDescribe(banners.get(position).getXmComic().getComicDescribe());
                    recomDTO.setComicAuthorName(banners.get(position).getXmComic().getComicAuthorName());
                    recomDTO.setCoverImageUrl(banners.get(position).getXmComic().getCoverImageUrl());
                    recomDTO.setUpdateDate(banners.get(position).getXmComic().getUpdateDate());
                    recomDTO.setNewestComicChapterId(banners.get(position).getXmComic().getNewestComicChapterId());
                    recomDTO.setNewestComicChapterName(banners.get(position).getXmComic().getNewestComicChapterName());
                    DetailsActivity.launchWithComic(mContext, recomDTO.getId(), recomDTO);
                } else {
                    MainActivity.start(mContext, banners.get(position).getTitle());
                }
            }
        });
        bannerPager.setIndicatorStyle(4);
        bannerPager.setPageMargin(30);
        bannerPager.setRoundCorner(8);
        bannerPager.setRevealWidth(30, 30);
        bannerPager.setInterval(5 * 1000);
        bannerPager.create(banners);
    }

    /**
     * Null or empty lists are skipped, not cleared. For example, if the cache held 3 banners and a
     * fresh response has 0, the 3 cached banners stay on screen, and the same holds for modules.
     */
    public void bindIndexData(IndexBox box) {
        //轮播图
        if (box.getBanners() != null && box.getBanners().size() > 0) {
            setBanners(box.getBanners());
        }
        //部件
        if (box.getModularList() != null && box.getModularList().size() > 0) {
            refreshModularList(box.getModularList());
        }
    }

    public final List<IndexBox.ModularListDTO> modularList = new ArrayList<>();

    /**
     * Null is ignored. Otherwise the whole list is replaced and the whole adapter is redrawn, with
     * no per-item diff.
     */
    public void refreshModularList(List<IndexBox.ModularListDTO> modularList) {
        if (modularList == null) return;
        this.modularList.clear();
        this.modularList.addAll(modularList);
        indexAdapter.notifyDataSetChanged();

    }

    /**
     * Binding runs before caching, so a bind that throws leaves the old cache in place. The JSON
     * saved under "index" is what initView reads on the next start.
     */
    public void showIndexData(IndexBox box) {
        hideLoading();
        stateview.setVisibility(View.GONE);
        bindIndexData(box);
        CacheUtils.putString("index", GsonUtils.toJson(box));
    }

    @OnClick(R.id.ll_chaxun)
    public void clickChaXun() {
        SearchActivity.start(requireActivity());
    }


    /**
     * Only code 500 changes the layout, by showing the timeout view. For any other code, only the
     * loading indicator is hidden.
     */
    @Override
    public void showError(int code, String msg) {
        hideLoading();
        if (code == 500) {
            lltimeout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread. This handler itself touches
     * no views.
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        event.getData();
        this.mPresenter.loadData();
    }

    /**
     * Undoes what showError(500) set: it shows the overlay and loading state again and hides the
     * timeout view before reloading.
     */
    @OnClick({R.id.tv_reload})
    public void onreload() {
        stateview.setVisibility(View.VISIBLE);
        lltimeout.setVisibility(View.GONE);
        showLoading();
        mPresenter.loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexDataEvent event) {
        // Success needs both a box and code 200. Failures are handled only when the box is null
        // and the code is 500, 40118 or 1000. Code 40118, for instance, reaches showError, which
        // only hides loading because it is not 500. Any other combination, such as code 200 with
        // no box, is dropped.
        if (event.box != null && event.code == 200) {
            showIndexData(event.box);
        } else {
            if (event.box == null && event.code == 500) {
                showError(event.code, "數據獲取異常");
            }
            if (event.box == null && event.code == 40118) {
                showError(event.code, "賬號在別處登錄");
            }
            if (event.box == null && event.code == 1000) {
                showError(event.code, "未知錯誤");
            }
        }
    }
}
