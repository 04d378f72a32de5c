/*
 * Shows one comic's detail screen (cover, text, tags, serial status, save button, chapter
 * directory panel and a recommendation grid) and decides how the read button opens a chapter.
 * initData first restores cached directory and preloaded-chapter JSON, then asks the presenter for
 * details, chapter images, collection state and recommendations. Replies arrive as EventBus events
 * whose handlers fill shared fields (twentyList, the continue-reading group, chapterId, needVip)
 * and rewrite the caches. read() and chapter selections use those fields either to open a chapter
 * directly or to request it. When reading is gated, handleAppAction picks an update, download or
 * activation dialog by app type. The ad and activation routes end by reloading details or
 * replaying the pending chapter.
 */
package com.pelvelor.app.bookdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.AppUpdataBox;
import com.pelvelor.app.appmodel.net.box.ChapterCollectionBox;
import com.pelvelor.app.appmodel.net.box.ComicImgBox;
import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.TwentyDataBox;
import com.pelvelor.app.user.SignInActivity;

import tggggggh.c.gfg.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivatedEvent;
import unnamed.ActivationCodeDialog;
import unnamed.ActivationRequest;
import unnamed.ActivityStack;
import unnamed.AdDialog;
import unnamed.AdLaunchDialog;
import unnamed.AdPopupDialog;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.BaseDetailView;
import unnamed.BasePanel;
import unnamed.BaseRecyclerAdapter;
import unnamed.BookGridAdapter;
import unnamed.CacheUtils;
import unnamed.ChapterDataEvent;
import unnamed.ChapterInfo;
import unnamed.ChapterSelectEvent;
import unnamed.CollectResultEvent;
import unnamed.ComicDetailEvent;
import unnamed.ComicDetailPresenter;
import unnamed.ComicDetailPresenterContract;
import unnamed.ComicDetailViewContract;
import unnamed.ComicImagesEvent;
import unnamed.ComicInfo;
import unnamed.CurrentChapterEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.DownloadAppDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageInfo;
import unnamed.ImageLoader;
import unnamed.LoginDialog;
import unnamed.LoginEvent;
import unnamed.LoginTipDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RecommendAdapter;
import unnamed.RecommendEvent;
import unnamed.RefreshCollectEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestTransformer;
import unnamed.ResponseBox;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TagAdapter;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.UpdateDialog;
import unnamed.UserManager;
import unnamed.VipChoiceDialog;

/**
 * Activity half of the comic-detail presenter pair: every load is a presenter call, and answers
 * come back either through the ComicDetailViewContract callbacks below or as EventBus events
 * handled by the onEvent methods, so registration must stay in place for the screen to fill.
 */
@SuppressLint("NonConstantResourceId")
public class DetailsActivity extends BaseActivity<ComicDetailPresenterContract> implements
        ComicDetailViewContract {

    /* 数据变量 */
    public static DownAppBox downloadAppInfo;
    public TagAdapter tagAdapter;
    /**
     * Keys the "detail" and "twenty" caches and filters ComicImagesEvent; showComicDetail
     * overwrites it with the loaded book's id, so cache reads in initData use whatever value it
     * holds at that moment.
     */
    public long comicId;
    public LoginDialog loginDialog;
    /**
     * With chapterList, hasChapterList, lastChapterId and nextChapterId, this is the data continue
     * reading passes to openChapter; all five are set together by CurrentChapterEvent, a
     * successful ChapterDataEvent or loadCachedChapters.
     */
    public ComicInfo cachedBook;
    public ArrayList<ChapterInfo> chapterList;
    public boolean hasChapterList;
    public ComicInfo currentBook;
    /**
     * Chapter that read() opens or requests; it starts at 1 and read() treats 1 as no chapter
     * known. It becomes the first directory chapter (cache or ComicDetailEvent) or the last-read
     * chapter (CollectResultEvent), whichever is set last.
     */
    public long chapterId = 1L;
    /**
     * Both neighbour ids stay -1 until chapter data or a cache hit supplies them.
     */
    public int lastChapterId = -1;
    public int nextChapterId = -1;

    /* UI控件（ButterKnife自动绑定） */
    @BindView(R.id.fl_panel)
    public FrameLayout flPanel;//底部面板容器
    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;//刷新布局
    @BindView(R.id.rv_books)
    public RecyclerView rvBooks;//推荐列表
    @BindView(R.id.img_book)
    public ImageView imgBook;//书籍封面
    @BindView(R.id.tv_book_title)
    public TextView tvBookTitle;//书籍标题
    @BindView(R.id.tv_book_author)
    public TextView tvBookAuthor;//书籍作者
    @BindView(R.id.tv_book_ift)
    public TextView tvBookIft;//书籍简介
    @BindView(R.id.bt_read)
    public TextView btRead;//开始阅读/继续阅读按钮
    @BindView(R.id.bt_save)
    public TextView bt_save;//收藏/已收藏按钮
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;//标签列表
    @BindView(R.id.trv_lz)
    public TextView trv_lz;//连载状态文本

    /* 面板和对话框实例 */
    public DetailsDirectoryPanel directoryPanel;//目录面板
    public BookGridAdapter recommendAdapter;
    /**
     * Backing list of recommendAdapter; RecommendEvent replaces its contents in place, so the
     * adapter keeps the same list reference and only needs notifyDataSetChanged.
     */
    public final ArrayList<NewDetailsBox.ComicDTO> recommendList = new ArrayList<>();
    public UpdateDialog updateDialog;
    public DownloadAppDialog downloadDialog;
    public VipChoiceDialog activationDialog;
    public AdDialog adDialog;
    public AdLaunchDialog adLaunchDialog;

    /* 业务变量 */
    public ArrayList<TwentyDataBox> twentyList = new ArrayList<>();
    /**
     * Wrapper used to serialise twentyList into the "twenty" cache after a successful image reply.
     */
    public ChapterCollectionBox collectionBox;
    /**
     * Last image reply; twentyList is rebuilt from it with one single-chapter preloaded entry per
     * element.
     */
    public ArrayList<ComicImgBox> comicImgList = new ArrayList<>();
    /**
     * Last chapter chosen for this comic, recorded so onVipGranted can repost the selection; -1 in
     * either id means nothing to replay.
     */
    public int pendingChapterId = -1;
    public int pendingBookId = -1;
    /**
     * Set when a chapter load answers that membership is required; while true read() shows the
     * gating dialog instead of opening anything, and only onVipGranted clears it.
     */
    public boolean needVip = false;

    /**
     * The presenter receives this activity as its view, so its callbacks land in the
     * ComicDetailViewContract methods of this class.
     */
    @Override
    public void createPresenter() {
        presenter = new ComicDetailPresenter(activity, this);
    }

    @Override
    public void initBeforeView(Bundle savedInstanceState) {
        // Registering here lets the onEvent handlers receive presenter replies; the isRegistered
        // check avoids the exception EventBus throws when the same subscriber registers twice.
        super.initBeforeView(savedInstanceState);
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
        // 设置刷新布局
        mRefreshLayout.setHeaderHeight(100f);
        mRefreshLayout.setFooterHeight(100f);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        // Only pull-to-refresh is used; the load-more footer stays disabled and onLoadMore has no
        // body.
        mRefreshLayout.setEnableLoadMore(false);

        // 列表设置
        rvBooks.setLayoutManager(new GridLayoutManager(context, 3));
        // Three-column grid; nested scrolling is switched off so the grid moves with its scrolling
        // parent rather than scrolling on its own.
        rvBooks.setNestedScrollingEnabled(false);
        recommendAdapter = new BookGridAdapter(context, recommendList);
        rvBooks.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // 點擊事件
                // The tapped recommendation opens a new details screen and is recorded in the
                // per-user id string.
                launchWithComic(getReadContext(DetailsActivity.this), recommendList.get(position).getId(), recommendList.get(position));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        // 底部面板
        flPanel.addView(directoryPanel.getView());//目录面板关联

        // directoryPanel, whose view is added just above, must already have been built by
        // initPanels or that call throws; the ad data request follows once the views are set up.
        presenter.loadAdData();
    }

    @Override
    public void initListener() {
        // 设置刷新监听器
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onPullRefresh is empty, so a pull only shows the header, and finishRefresh(1500)
                // closes it after a 1500 ms delay.
                callPullRefresh(DetailsActivity.this);
                refreshLayout.finishRefresh(1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void initPanels() {
        super.initPanels();
        // The directory panel is the only panel; it is handed the presenter and kept in
        // directoryPanel for the later setChapters and setLastRead calls.
        BasePanel[] panels = new BasePanel[1];
        DetailsDirectoryPanel panel = new DetailsDirectoryPanel(context, presenter);
        directoryPanel = panel;
        panel.setTitle("目錄");
        panels[0] = panel;
        addPanels(panels);
    }

    @Override
    public void initData() {
        super.initData();
        // App type 2 must have the download-app info loaded before handleAppAction can show the
        // download dialog; types 1 and 3 fetch nothing here.
        if (AppConfig.getInstance().getAppType() == 1) {
        } else if (AppConfig.getInstance().getAppType() == 2) {
            presenter.loadDownAppInfo();
        } else if (AppConfig.getInstance().getAppType() == 3) {
        }
        requestAdBox();
        // 读取缓存的章节目录
        String res = CacheUtils.getString("detail" + comicId);
        // Cached directory JSON under "detail"+comicId (for comicId 42, "detail42") fills the
        // panel and chapterId before loadDetails replies; the ComicDetailEvent handler later
        // rewrites both the cache and the panel.
        if (res != null) {
            NewDetailsBox box = GsonUtils.fromJson(res, NewDetailsBox.class);
            // 以第一章作为当前章节
            chapterId = box.getComicChapter().get(0).getId();
            directoryPanel.setChapters(box.getComicChapter(), box.getCollectionState());
        }
        presenter.loadDetails();
        // 读取缓存的前20章
        String curString = CacheUtils.getString("twenty" + comicId);
        // Preloaded chapters from "twenty"+comicId let read() and chapter picks open chapters
        // without waiting for loadComicImages; a later successful ComicImagesEvent clears and
        // rebuilds the list.
        if (curString != null) {
            ChapterCollectionBox box2 = GsonUtils.fromJson(curString, ChapterCollectionBox.class);
            twentyList.clear();
            twentyList.addAll(box2.getJiheshuju());
        }
        // The remaining requests answer through ComicImagesEvent, CollectResultEvent and
        // RecommendEvent. The collection query passes type 1, and only a CollectResultEvent of
        // type 1 also loads the last-read chapter's cache.
        presenter.loadComicImages();
        // 查询收藏状态
        presenter.collectChapter(comicId, 1);
        // 推荐书籍数据
        presenter.loadRecommendList();
    }

    /**
     * Reached from pull-to-refresh through callPullRefresh; with no body, a pull reloads nothing.
     */
    public final void onPullRefresh() {
    }

    @Override
    public void setDownAppInfo(DownAppBox box) {
        // downloadAppInfo is static, so the value is shared by every DetailsActivity instance and
        // outlives this one; handleAppAction reads it for app type 2.
        downloadAppInfo = box;
    }

    public void showUpdateDialog(AppUpdataBox appUpdataBox) {
        // A null box or an update status of 0 shows only a toast asking the user to get the latest
        // app from the official site; any other status opens UpdateDialog with that status.
        if (appUpdataBox != null) {
            if (appUpdataBox.getUpdateStatus() != 0) {
                updateDialog = new UpdateDialog(this, appUpdataBox.getUpdateStatus(), appUpdataBox,
                        new UpdateDialog.UpdateDialogListener() {
                            @Override
                            public void onDownload() {
                                AdPopupDialog.reportClick(-1, 4, 7);
                                // Both branches open the download URL through
                                // MainActivity.openUrlInBrowser; getDownloadContext and
                                // getBrowserContext both return this activity's context.
                                if (appUpdataBox.getBrowser() == 0) {
                                    MainActivity.openUrlInBrowser(getDownloadContext(DetailsActivity.this), appUpdataBox.getDownloadUrl());
                                } else {
                                    MainActivity.openUrlInBrowser(getBrowserContext(DetailsActivity.this), appUpdataBox.getDownloadUrl());
                                }
                            }
                        });
                updateDialog.showDialog(getSupportFragmentManager());
            } else {
                ToastUtils.showShort("請前往官網下載最新版本的app");
            }
        } else {
            ToastUtils.showShort("請前往官網下載最新版本的app");
        }
    }

    public void showDownloadDialog(DownAppBox downAppBox) {
        downloadDialog = new DownloadAppDialog(this, downAppBox, new DownloadAppDialog.DownloadConfirmListener() {
            @Override
            public void onConfirm() {
                // Three outcomes: a missing whitelist shows a parameter-error toast, a whitelisted
                // app that is not installed asks the user to install it, and an installed one
                // closes the dialog, shows loading and asks the presenter to log in with that app.
                if (downAppBox.getWhiteList() != null) {
                    if (RequestTransformer.isAppInstalled(downAppBox.getWhiteList())) {
                        downloadDialog.dismiss();
                        showLoading();//显示加载对话框
                        ((ComicDetailPresenterContract) getPresenter(DetailsActivity.this)).loginWithApp();
                    } else {
                        ToastUtils.showShort("請下載並安裝指定App後在重新嘗試");
                    }
                } else {
                    ToastUtils.showShort("app參數獲取失敗");
                }
            }
        });
        downloadDialog.showDialog(getSupportFragmentManager());
    }

    public void showActivationDialog() {
        // Two routes to membership: watching an ad (requestUpgradeInfo, then showAdLaunchPanel,
        // whose reward calls activateVip) or entering a code in ActivationCodeDialog.
        activationDialog = new VipChoiceDialog(this, new VipChoiceDialog.Listener() {
            @Override
            public void onWatchAd() {
                showLoading();//显示加载对话框
                requestUpgradeInfo();
            }

            @Override
            public void onUseCode() {
                new ActivationCodeDialog(getAppContext(DetailsActivity.this), new ActivationCodeDialog.Listener() {
                    @Override
                    public void onGetCode() {
                        showLoading();
                        // A 200 reply with data shows the fetched ad in AdDialog; any other reply,
                        // an empty 200 reply or an error only hides loading.
                        new AdRequest().requestAd(7, new Observer<ResponseBox<ADLuanchBox>>() {
                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBox<ADLuanchBox> responseBox) {
                                if (responseBox.getCode() == 200) {
                                    hideLoading();
                                    if (responseBox.getData() != null) {
                                        showAdDialog(responseBox.getData());
                                    }
                                } else {
                                    hideLoading();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
                    }

                    @Override
                    public void onActivate(String s) {
                        showLoading();
                        new ActivationRequest().activate(s, new Observer<ResponseBox>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("激活異常");
                                hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBox responseBox) {
                                // Only code 200 counts as activated: it posts ActivatedEvent,
                                // which this activity also receives and answers by reloading
                                // details, then unwinds the stack to MainActivity. Code 500 and
                                // every other code show the server message.
                                if (responseBox != null && responseBox.getCode() == 200) {
                                    new ActivatedEvent().post();
                                    ToastUtils.showShort("激活成功");
                                    ActivityStack.finishToActivity(MainActivity.class, false);
                                } else if (responseBox.getCode() == 500) {
                                    ToastUtils.showShort(responseBox.getMessage());
                                } else {
                                    ToastUtils.showShort(responseBox.getMessage());
                                }
                                // Loading is hidden after every reply, whatever its code.
                                hideLoading();
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
                    }
                }).showDialog(getSupportFragmentManager());
            }
        });
        activationDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showComicDetail(NewDetailsBox.ComicDTO book) {  //创建可以传递的漫画书籍数据
        // A null reply leaves the screen and currentBook unchanged.
        if (book == null) return;
        currentBook = new ComicInfo();
        currentBook.setId(book.getId());
        currentBook.setName(book.getComicName());
        currentBook.setAuthor(book.getComicAuthorName());
        currentBook.setCover(book.getCoverImageUrl());
        // Word, chapter and follower counts and the update time are set to fixed values, not taken
        // from book; only id, name, author, cover, description and newest chapter come from the
        // reply.
        currentBook.setWordCount("1122");
        currentBook.setDescription(book.getComicDescribe());
        currentBook.setChaptersCount("11");
        currentBook.setFollowerCount("11");
        currentBook.setUpdated(1111111111L);
        currentBook.setLastChapter(book.getNewestComicChapterName());
        currentBook.setLastChapterId(book.getNewestComicChapterId());
        // 设置UI
        tvBookTitle.setText(book.getComicName());
        tvBookAuthor.setText("作者：" + book.getComicAuthorName());
        tvBookIft.setText("簡介：" + book.getComicDescribe());
        rvTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));//控件布局方式
        rvTag.setNestedScrollingEnabled(false);//防冲突
        if (book.getCategory() != null) {
            // Comma-separated categories become tags, e.g. "a,b" gives two tags; when splitting
            // yields nothing (as for ",") no adapter is set and any earlier tags stay.
            String[] categoryArray = book.getCategory().split(",");
            List<String> categoryList = new ArrayList<>();
            if (categoryArray.length > 0) {
                for (int i = 0; i < categoryArray.length; i++) {
                    categoryList.add(categoryArray[i]);
                }
            }
            if (categoryList.size() > 0) {
                tagAdapter = new TagAdapter(context, categoryList);
                rvTag.setAdapter(tagAdapter);
            }
        }
        // Status 0 shows the ongoing text, with the first ten characters of the update date
        // appended when there is one (a shorter string makes substring throw); 1 shows the
        // finished text; -1 and any other value leave the text as laid out.
        if (book.getComicStatus() != -1) {
            if (book.getComicStatus() == 0) {
                if(book.getUpdateDate()!=null){
                    trv_lz.setText("正在連載" + "   " + book.getUpdateDate().substring(0, 10)+"更新");
                }else{
                    trv_lz.setText("正在連載" + "   " );
                }
            } else {
                if (book.getComicStatus() == 1) {
                    trv_lz.setText("已完結" + "   ");
                }
            }
        }
        // comicId is set after the cover load, so from here on the cache keys and the image-event
        // filter use the loaded book's id.
        ImageLoader.loadImage(imgBook, book.getCoverImageUrl());
        // 保存comicId
        comicId = book.getId();
    }

    @Override
    public void showCollectState(boolean isCollect) {
        if (isCollect) {
            bt_save.setText("已收藏");
        } else {
            bt_save.setText("收藏");
        }
    }

    @Override
    public void showLoadError(String message) {
        // Whatever the message, the toast shows a fixed failure text.
        hideLoading();
        ToastUtils.showShort("數據獲取失敗");
    }

    @Override
    public void onLoginInvalid() {
        // Stored user info is cleared before the dialog opens; cancelling finishes all activities,
        // logging in opens SignInActivity, and a later LoginEvent dismisses the dialog.
        hideLoading();
        // 显示登录对话框
        UserManager.clearUserInfo(this);
        loginDialog = new LoginDialog(this, new LoginDialog.Listener() {
            @Override
            public void onCancel() {
                ActivityStack.finishAllActivities();
            }

            @Override
            public void onLogin() {
                SignInActivity.start(getSignInActivity(DetailsActivity.this));
            }
        });
        loginDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Same flow as onLoginInvalid, except that the loading indicator is not hidden first.
     */
    @Override
    public void showLoginDialog() {
        // 显示登录对话框
        UserManager.clearUserInfo(this);
        loginDialog = new LoginDialog(this, new LoginDialog.Listener() {
            @Override
            public void onCancel() {
                ActivityStack.finishAllActivities();
            }

            @Override
            public void onLogin() {
                SignInActivity.start(getLoginActivity(DetailsActivity.this));
            }
        });
        loginDialog.showDialog(getSupportFragmentManager());//显示登录对话框
    }

    @Override
    public void onReadLimited() {
        // Reading limits go through the same dialog choice that read() uses while needVip is set.
        handleAppAction(); // 调用统一方法处理应用相关操作
    }

    @Override
    public void onVipGranted() {
        // Closes the reward ad if one is open, clears needVip and reloads details. When a chapter
        // was picked earlier, it reposts that ChapterSelectEvent; this activity is itself
        // subscribed, so its own handler reopens the chapter from the preloaded list or by
        // requesting its images.
        if (adLaunchDialog != null) {
            adLaunchDialog.dismiss();
        }
        ToastUtils.showShort("已獲得會員權限可繼續閱讀");
        needVip = false;
        presenter.loadDetails();
        if (pendingChapterId != -1 && pendingBookId != -1) {
            new ChapterSelectEvent(pendingChapterId, pendingBookId).post();
        }
    }

    public void showAdDialog(ADLuanchBox adLuanchBox) {
        // Closing the dialog triggers nothing further.
        adDialog = new AdDialog(context, adLuanchBox, 10, new AdDialog.Listener() {
            @Override
            public void onClose() {
            }
        });
        adDialog.showDialog(getSupportFragmentManager());
    }

    public void showAdLaunchPanel(ADLuanchBox adLuanchBox) {
        // Earning the reward shows loading and calls activateVip on the presenter; closing the
        // dialog early does nothing.
        adLaunchDialog = new AdLaunchDialog(context, adLuanchBox, 6, new AdLaunchDialog.Listener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onReward() {
                showLoading();//显示加载对话框
                ((ComicDetailPresenterContract) getLaunchPresenter(DetailsActivity.this)).activateVip();
            }
        });
        adLaunchDialog.showDialog(getSupportFragmentManager());
    }

    public void handleAppAction() {
        // Loading is hidden first. App type 1 uses MainActivity.latestUpdateInfo, 2 the static
        // downloadAppInfo, 3 the activation choice, and any other type shows nothing.
        hideLoading();
        if (AppConfig.getInstance().getAppType() == 1) {
            showUpdateDialog(MainActivity.latestUpdateInfo);
        } else if (AppConfig.getInstance().getAppType() == 2) {
            showDownloadDialog(downloadAppInfo);
        } else if (AppConfig.getInstance().getAppType() == 3) {
            showActivationDialog(); // 显示激活对话框
        }
    }

    @Override
    public void openFirstChapter(ComicInfo currentBook, ArrayList<ChapterInfo> chapterList, boolean visible, int lastId, int nextId) {
        // A null or empty chapter list opens nothing but still hides loading.
        if (chapterList != null && chapterList.size() > 0) {
            presenter.openChapter(chapterList.get(0).getId(), currentBook, chapterList, visible, lastId, nextId);
        }
        hideLoading();
    }

    @Override
    public void refreshDetails() {
        presenter.loadDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initBeforeView, so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    public void back() {
        presenter.goBack();
    }

    @OnClick
    public void save() {
        // Needs a logged-in user and a loaded currentBook; a guest instead sees LoginTipDialog,
        // which leads to SignInActivity.
        if (UserManager.isLogin()) {
            if (currentBook == null) return;
            presenter.addFavorite(currentBook);
        } else {
            hideLoading();
            LoginTipDialog tipDialog = new LoginTipDialog(this, new LoginTipDialog.Listener() {
                @Override
                public void onLogin() {
                    SignInActivity.start(getSaveActivity(DetailsActivity.this));
                }
            });
            tipDialog.showDialog(getSupportFragmentManager());
        }
    }

    @OnClick
    public void read() {
        // Branches on needVip and on the button text set by CollectResultEvent. Continue reading
        // opens chapterId with the stored chapter data, but only when chapterId is not 1 and
        // chapterList is known; otherwise the tap does nothing. Start reading prefers the first
        // preloaded entry, else requests chapterId's images when a chapter is known.
        if (needVip) {
            handleAppAction();
        } else if (currentBook != null && btRead.getText().equals("繼續閱讀")) {
            if (chapterId != 1 && chapterList != null) {
                presenter.openChapter(chapterId, cachedBook, chapterList, hasChapterList, lastChapterId, nextChapterId);
                return;
            }
        } else if (currentBook != null && btRead.getText().equals("開始閱讀")) {
            // For example, with preloaded entries for chapters 5 and 6, start reading opens
            // chapter 5 with that entry's own neighbour ids, whatever chapterId holds.
            if (twentyList != null && twentyList.size() > 0) {
                TwentyDataBox preloaded = twentyList.get(0);
                presenter.openChapter(preloaded.getCurrentChapterId(), currentBook, preloaded.getChapterList(), true, preloaded.getLastComicChapterId(), preloaded.getNextComicChapterId());
                return;
            }
            if (chapterId != 1) {
                showLoading();
                presenter.loadChapterImages(chapterId);
            }
        }
    }

    /* 事件总线监听 */
    @Subscribe
    public void onEvent(CurrentChapterEvent chapterEvent) {
        TwentyDataBox data = chapterEvent.data;
        // Only data for the comic on screen is kept; its book, chapter list and neighbour ids
        // replace the continue-reading data.
        if (data != null && data.getBook().getId() == currentBook.getId()) {
            cachedBook = chapterEvent.data.getBook();
            chapterList = chapterEvent.data.getChapterList();
            hasChapterList = true;
            lastChapterId = chapterEvent.data.getLastComicChapterId();
            nextChapterId = chapterEvent.data.getNextComicChapterId();
        }
    }

    /**
     * Delivered on the main thread because the handler dismisses a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginState) {
        // 隐藏登录对话框
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(ChapterSelectEvent selectEvent) {
        boolean haveContent = true;
        // Only selections for this comic are handled, and the pick is stored in the pending ids
        // first so onVipGranted can replay it.
        if (selectEvent.comicId == currentBook.getId()) {
            pendingBookId = selectEvent.comicId;
            pendingChapterId = selectEvent.chapterId;
            int size = twentyList.size() - 1;
            // Every entry whose current chapter matches opens that chapter.
            for (int i = 0; i <= size; i++) {
                if (twentyList.get(i).getCurrentChapterId() == selectEvent.chapterId) {
                    //所选章节已在预加载的章节中，直接跳阅读界面
                    presenter.openChapter(twentyList.get(i).getCurrentChapterId(), currentBook, twentyList.get(i).getChapterList(), true, twentyList.get(i).getLastComicChapterId(), twentyList.get(i).getNextComicChapterId());
                    haveContent = false;
                }
            }
            // haveContent stays true only when no preloaded entry matched; loading is then shown
            // and the chapter's images are requested.
            if (haveContent) {//点击章节不在预加载章节里面，需要请求接口加载
                showLoading();
                presenter.loadChapterImages(selectEvent.chapterId);
            }
        }
    }

    @Subscribe
    public void onEvent(ChapterDataEvent DetailsActivityEvent) {
        // The status string decides the outcome. Success stores the continue-reading data; the
        // membership-required status sets needVip so the next read() shows the gating dialog; the
        // login-expired status and any other status show a toast. Every branch hides loading.
        if (DetailsActivityEvent.status.equals("成功")) {
            hideLoading();
            cachedBook = DetailsActivityEvent.book;
            chapterList = DetailsActivityEvent.chapters;
            hasChapterList = DetailsActivityEvent.first;
            lastChapterId = DetailsActivityEvent.lastChapterId;
            nextChapterId = DetailsActivityEvent.nextChapterId;
        } else if (DetailsActivityEvent.status.equals("需要vip")) {
            hideLoading();
            needVip = true;
        } else if (DetailsActivityEvent.status.equals("登陸過期")) {
            hideLoading();
            ToastUtils.showShort("登陸過期了");
        } else {
            hideLoading();
            ToastUtils.showShort(DetailsActivityEvent.status);
        }

    }

    @Subscribe
    public void onEvent(CollectResultEvent collectEvent) {
        // Only a successful result for this comic updates the button. A null lastRead means
        // nothing has been read yet; otherwise chapterId and the directory's marker point at that
        // chapter, and type 1 also loads that chapter's cached data.
        if (collectEvent.status.equals("成功") && collectEvent.comicId == currentBook.getId()) {
            if (collectEvent.lastRead == null) {
                btRead.setText("開始閱讀");
            } else {
                btRead.setText("繼續閱讀");
                chapterId = collectEvent.lastRead.getId();
                directoryPanel.setLastRead(collectEvent.lastRead);
                if (collectEvent.type == 1) {
                    loadCachedChapters();
                }
            }
        } else if (collectEvent.status.equals("失敗")) {
            // Only the failure status shows a toast; any other unsuccessful status is ignored.
            ToastUtils.showShort("數據獲取失敗-1");
        }
    }

    @Subscribe
    public void onEvent(ComicDetailEvent detailEvent) {
        if (detailEvent.status.equals("成功")) {
            hideLoading();
            // Replies for another comic, judged by the first chapter's comicId, are dropped. A
            // non-empty chapter list is cached under "detail"+comicId, resets chapterId to the
            // first chapter and refills the panel. Collection state 0 or 1 sets the save button;
            // other values leave it.
            if (detailEvent.detail.getComicChapter().get(0).getComicId() == currentBook.getId()) {
                if (detailEvent.chapters != null && detailEvent.chapters.size() > 0) {
                    CacheUtils.putString("detail" + comicId, GsonUtils.toJson(detailEvent.detail));
                    chapterId = detailEvent.chapters.get(0).getId();
                    directoryPanel.setChapters(detailEvent.chapters, detailEvent.collectionState);
                    if (detailEvent.collectionState == 0) {
                        bt_save.setText("收藏");
                    } else if (detailEvent.collectionState == 1) {
                        bt_save.setText("已收藏");

                    }
                }
            }
        } else {
            hideLoading();
            ToastUtils.showShort("數據獲取失敗-2");
        }
    }

    @Subscribe
    public void onEvent(ComicImagesEvent comicImagesEvent) {
        if (comicImagesEvent.comicId != comicId) return; // another comic's screen
        if (comicImagesEvent.status.equals("成功")) {
            if (comicImagesEvent.images != null) {
                comicImgList = comicImagesEvent.images;
                // A successful reply with images rebuilds twentyList from scratch: each
                // ComicImgBox becomes one TwentyDataBox holding a single chapter, marked first,
                // with that box's current, previous and next chapter ids.
                twentyList.clear();
                for (ComicImgBox comicImgBox : comicImgList) {
                    TwentyDataBox twentyData = new TwentyDataBox();
                    ArrayList<ChapterInfo> oneChapter = new ArrayList<>();
                    // The loop body runs once (i1 is only 1), so each entry holds exactly one
                    // chapter.
                    for (int i1 = 1; i1 < 1 + 1; i1++) {
                        ChapterInfo chapterInfo = new ChapterInfo();
                        chapterInfo.setId(comicImgBox.getComicChapterId());
                        chapterInfo.setPermission(0);
                        // Titles are 1-based: chapter number 0 gives 第1話 and 4 gives 第5話.
                        int comicChapterNum = comicImgBox.getComicChapterNum() + 1;
                        chapterInfo.setTitle("第" + comicChapterNum + "話");
                        List<ImageInfo> imgInfo = new ArrayList<>();
                        for (int i2 = 0; i2 < comicImgBox.getImgList().size(); i2++) {
                            ImageInfo img = new ImageInfo();
                            img.setChapterId(comicImgBox.getComicChapterId());
                            img.setChapterTitle("第" + comicChapterNum + "話");
                            // Each image gets index i2+1 and page i2+10, so three URLs give
                            // indices 1 to 3 and pages 10 to 12; one URL fills url, thumb and
                            // original, with a fixed 400x600 size.
                            img.setIndex(i2 + 1);
                            img.setPage(i2 + 10);
                            img.setUrl(comicImgBox.getImgList().get(i2));
                            img.setThumbUrl(comicImgBox.getImgList().get(i2));
                            img.setOriginalUrl(comicImgBox.getImgList().get(i2));
                            img.setPermission(0);
                            img.setWidth(400);
                            img.setHeight(600);
                            img.setPlaceholder(false);
                            img.setChapterEnd(false);
                            imgInfo.add(img);
                        }
                        // 章节末尾的占位图片
                        ImageInfo nextImageInfo = new ImageInfo();
                        // A trailing image with no URL, permission -2 and both placeholder and
                        // chapter-end flags closes every chapter; it reuses index 1 and page 10.
                        nextImageInfo.setChapterId(comicImgBox.getComicChapterId());
                        nextImageInfo.setChapterTitle("第" + comicChapterNum + "話");
                        nextImageInfo.setIndex(1);
                        nextImageInfo.setPage(10);
                        nextImageInfo.setUrl("");
                        nextImageInfo.setThumbUrl("");
                        nextImageInfo.setOriginalUrl("");
                        nextImageInfo.setPermission(-2);
                        nextImageInfo.setWidth(400);
                        nextImageInfo.setHeight(600);
                        nextImageInfo.setPlaceholder(true);
                        nextImageInfo.setChapterEnd(true);
                        imgInfo.add(nextImageInfo);
                        chapterInfo.setImages(imgInfo);
                        oneChapter.add(chapterInfo);
                    }
                    // The book is whatever cachedBook holds when the reply arrives, which is still
                    // null if no chapter data has come in yet.
                    twentyData.setBook(cachedBook);
                    twentyData.setChapterList(oneChapter);
                    twentyData.setFirst(true);
                    twentyData.setCurrentChapterId(comicImgBox.getComicChapterId());
                    twentyData.setLastComicChapterId(comicImgBox.getLastComicChapterId());
                    twentyData.setNextComicChapterId(comicImgBox.getNextComicChapterId());
                    twentyList.add(twentyData);
                }
                collectionBox = new ChapterCollectionBox();
                collectionBox.setJiheshuju(twentyList);
                // The rebuilt list is cached under "twenty"+comicId so initData can restore it
                // next time.
                CacheUtils.putString("twenty" + comicId, GsonUtils.toJson(collectionBox));
            }
            // A success without images keeps the old list and only hides loading.
            hideLoading();
        } else if (comicImagesEvent.status.equals("失敗")) {
            hideLoading();
            ToastUtils.showShort("內部數據獲取失敗-3");
        }
    }

    @Subscribe
    public void onEvent(RefreshCollectEvent refreshEvent) {
        // After a collect change for this comic, the state is queried again with type 2, which the
        // CollectResultEvent handler does not treat as a request to load the chapter cache.
        if (refreshEvent.isSuccess() && refreshEvent.getComicId() == currentBook.getId()) {
            presenter.collectChapter(currentBook.getId(), 2);
        }
    }

    @Subscribe
    public void onEvent(RecommendEvent recommendEvent) {
        // A successful non-null list replaces the recommendations in place, a successful null list
        // keeps the old ones, and failure shows a toast.
        if (recommendEvent.status.equals("成功")) {
            if (recommendEvent.comics != null) {
                recommendList.clear();
                recommendList.addAll(recommendEvent.comics);
                recommendAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort("猜你喜歡數據獲取失敗");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivatedEvent activatedEvent) {
        // Delivered on the main thread; a successful activation reloads details.
        presenter.loadDetails();
    }


    /* 业务方法 */
    public static void launch(Context context, int bookId) {
        // Passes only the id, as an int extra, with no book object, unlike launchWithComic.
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("comicId", bookId);
        context.startActivity(intent);
    }

    public static void launchWithComic(Context context, int bookId, NewDetailsBox.ComicDTO comicDTO) {
        // 缓存漫画id串
        String bookIdStr = SpUtils.getString("用戶ID:" + SpUtils.getInt("userId", 110));
        // A comma is appended before the containment check. The stored value is the old string, a
        // comma and the new id, so each stored id sits between commas.
        bookIdStr += ",";
        // With stored "3,5", the check string is "3,5,": opening 5 finds ",5," and stores nothing,
        // while opening 7 stores "3,5,7".
        if (!bookIdStr.contains("," + bookId + ",")) {
            SpUtils.putString("用戶ID:" + SpUtils.getInt("userId", 110), bookIdStr + bookId);
        }
        Intent intent = new Intent(context, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("comicId", bookId);
        bundle.putSerializable("book", comicDTO);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Subscribe
    public void loadCachedChapters() {
        hideLoading();
        // Reads chapter data cached under "comic"+chapterId (for chapter 12, "comic12"); a hit
        // fills the same five continue-reading fields as a successful ChapterDataEvent, and a miss
        // leaves them unchanged.
        String cacheKey = "comic" + chapterId;
        String res = CacheUtils.getString(cacheKey);
        if (res != null) {
            TwentyDataBox datas = GsonUtils.fromJson(res, TwentyDataBox.class);
            cachedBook = datas.getBook();
            chapterList = datas.getChapterList();
            hasChapterList = true;
            lastChapterId = datas.getLastComicChapterId();
            nextChapterId = datas.getNextComicChapterId();
        }
    }

    /**
     * These static accessors hand the base-class presenter, activity and context fields to the
     * anonymous listeners above; the ones returning BaseDetailView are cast back to
     * ComicDetailPresenterContract where they are called.
     */
    public static BaseDetailView getPresenter(DetailsActivity activity) {
        return activity.presenter;
    }

    public static Activity getSaveActivity(DetailsActivity activity) {
        return activity.activity;
    }

    public static Activity getSignInActivity(DetailsActivity activity) {
        return activity.activity;
    }

    public static BaseDetailView getLaunchPresenter(DetailsActivity activity) {
        return activity.presenter;
    }

    public static Activity getLoginActivity(DetailsActivity activity) {
        return activity.activity;
    }

    public static Context getAppContext(DetailsActivity activity) {
        return activity.context;
    }

    public static ArrayList getRecommendList(DetailsActivity activity) {
        return activity.recommendList;
    }

    /**
     * Pull-to-refresh entry point; forwards to the empty onPullRefresh.
     */
    public static void callPullRefresh(DetailsActivity activity) {
        activity.onPullRefresh();
    }

    public static Context getDownloadContext(DetailsActivity activity) {
        return activity.context;
    }

    public static Context getBrowserContext(DetailsActivity activity) {
        return activity.context;
    }

    public static Context getAdContext(DetailsActivity activity) {
        return activity.context;
    }

    public static Context getReadContext(DetailsActivity activity) {
        return activity.context;
    }

    public void requestAdBox() {
        // Requested with argument 2 while data loads. Any reply carrying data opens a cancelable
        // AdPopupDialog whatever its response code, and errors are silent.
        new AdRequest().requestAd(2, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> response) {
                if (response.getData() != null) {
                    AdPopupDialog dialog = new AdPopupDialog(getAdContext(DetailsActivity.this), response.getData(), 6);
                    dialog.setCancelable(true);
                    dialog.showDialog(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    public void requestUpgradeInfo() {
        // Used by the watch-ad route: only a code-200 reply with data opens the reward panel, and
        // loading is hidden on every reply and on error.
        new AdRequest().requestAd(6, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> responseBox) {
                if (responseBox.getCode() == 200) {
                    hideLoading();
                    if (responseBox.getData() != null)
                        showAdLaunchPanel(responseBox.getData());
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

}
