/*
 * Hosts the bookshelf as a ShelfPage inside a ViewPager and shows a sign-in prompt instead while
 * no user is logged in. The presenter's loadShelf result comes back through showShelf, which
 * either hands the records to the page or, when the first record carries no data, logs out and
 * shows a login dialog. EventBus events for refresh, VIP status changes and shelf updates trigger
 * reloads, so the fragment registers in initState and unregisters in onDestroyView. A launch ad is
 * requested on lazy load.
 */
package com.pelvelor.app.bookshelf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.user.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.AdApi;
import unnamed.AdDialog;
import unnamed.BaseDialog;
import unnamed.BaseFragment;
import unnamed.BookInfo;
import unnamed.BookShelfPresenter;
import unnamed.BookShelfView;
import unnamed.ComicDetailView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.LifecycleComponent;
import unnamed.LoginDialog;
import unnamed.LogoutEvent;
import unnamed.ResponseBox;
import unnamed.ShelfPage;
import unnamed.ShelfRecord;
import unnamed.ShelfRefreshEvent;
import unnamed.ShelfUpdateEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabSwitchEvent;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.UserSession;
import unnamed.ViewListPagerAdapter;
import unnamed.VipStatusEvent;

/**
 * 書架Fragment
 */
@SuppressLint("NonConstantResourceId")
public class BookShelfFragment extends BaseFragment<BookShelfPresenter> implements BookShelfView {

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @BindView(R.id.cl_view)
    public ConstraintLayout clView;
    public LoginDialog loginDialog;
    /**
     * Created in initPages; null before that, which setUserVisibleHint checks.
     */
    public ShelfPage shelfPage;  //書架頁

    @Override
    public void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initState from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_3;
    }

    @Override
    public void showBooks(List<BookInfo> datas) {

    }

    @Override
    public void initPages() {
        super.initPages();
        // The page shares this fragment's presenter.
        shelfPage = new ShelfPage(requireActivity().getSupportFragmentManager(), mContext, mPresenter);
        shelfPage.setTitle("書架");
        addPages(shelfPage);
    }


    @Override
    public void initData() {
        super.initData();
        List<View> viewList = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Reads whatever pages were added through addPages, including shelfPage, building one
        // pager view and title per page.
        for (LifecycleComponent page : mPageManager.getComponents()) {
            viewList.add(page.getView());
            titles.add(page.getTitle());
        }
        mViewPager.setAdapter(new ViewListPagerAdapter(viewList, titles));
        // The result arrives in showShelf.
        mPresenter.loadShelf();
    }

    @Override
    public void initListener() {
        // The logged-out layout opens the sign-in screen on tap.
        clView.setOnClickListener(v -> SignInActivity.launch(mActivity));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadAd();
    }

    @Override
    public void initPresenter() {
        mPresenter = new BookShelfPresenter(mActivity, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //是否需要登入
        if (UserSession.isLoggedIn()) {
            clView.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
        } else {
            clView.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShelf(List<ShelfRecord> datas) {
        // A null or empty list is still passed on so the page can show its empty state.
        if (datas == null || datas.size() == 0) {
            shelfPage.setData(datas);
        } else if (datas.get(0).getData() != null) { //加载书架
            if (null != loginDialog) loginDialog.dismissDialog();
            shelfPage.setData(datas);
        } else {
            // Otherwise the session is cleared and a login dialog is shown: cancelling exits the
            // app, logging in opens the sign-in screen.
            UserSession.logout(requireActivity());
            loginDialog = new LoginDialog(requireActivity(), new LoginDialog.OnActionListener() {
                @Override
                public void onCancel() {
                    AppUtils.exitApp();
                }

                @Override
                public void onLogin() {
                    SignInActivity.launch(mActivity); //跳转登陆页面
                }
            });
            loginDialog.showDialog(requireActivity().getSupportFragmentManager());
        }
    }

    /**
     * 加载廣告
     */
    public void loadAd() {
        // The dialog is shown only when the response carries data; errors and completion are
        // ignored.
        new AdApi().getLaunchAd(2, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> result) {

                if (result.getData() != null) {
                    BaseDialog advertisingDialog = new AdDialog(mContext, result.getData(), 4);
                    advertisingDialog.setCancelOutside(true);
                    advertisingDialog.showDialog(BookShelfFragment.this.requireActivity().getSupportFragmentManager());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(final boolean visible) { //Fragment的切換
        super.setUserVisibleHint(visible);
        // Refreshes only when becoming visible and the page exists, since this callback can come
        // before initPages.
        if (!visible || shelfPage == null) {
            return;
        }
        shelfPage.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initState.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LogoutEvent event) {
        // Shows the sign-in prompt immediately instead of waiting for the next onResume.
        clView.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShelfRefreshEvent event) {
        mPresenter.loadShelf();
    }


    @Subscribe
    public void onEvent(VipStatusEvent event) {
        // Reloads only when the event reports a change.
        if (event.isChanged())
            mPresenter.loadShelf();
    }

    @Subscribe
    public void onEvent(ShelfUpdateEvent event) {
        // Uses reloadShelf rather than loadShelf, and only when the event asks for it.
        if (event.isNeedReload())
            mPresenter.reloadShelf();
    }

    @Subscribe
    public void onEvent(TabSwitchEvent event) {
        event.getType();
    }
}
