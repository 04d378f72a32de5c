/*
 * Hosts the comic reader screen. It builds a ComicReaderPresenter, adds a ComicReadPanel whose
 * view fills flPanel, and then starts the presenter. Results arrive over EventBus on the main
 * thread: ChapterLoadEvent codes drive the panel into content, error or a numbered state, while
 * ChapterLockEvent code 40100 records the paid chapter and chooses an unlock route from the
 * configured upgrade type. The three routes are an app update, installing a listed app, or an
 * unlock-choice dialog leading to membership ads or an activation code. Top, side and popup ads
 * are fetched through AdModel by slot number, and EventBus registration in onInit is matched by
 * unregistration in onDestroy.
 */
package com.pelvelor.app.bookcomic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.AppUpdataBox;
import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.bookdetail.DetailsActivity;
import com.pelvelor.app.user.SignInActivity;

import java.util.ArrayList;

import tggggggh.c.gfg.R;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.LoginExpiredDialog;
import unnamed.IComicPresenter;
import unnamed.IComicView;
import unnamed.DownloadAppDialog;
import unnamed.ConfigManager;
import unnamed.ChapterLoadEvent;
import unnamed.ComicReaderPresenter;
import unnamed.SessionHelper;
import unnamed.OpeningAdDialog;
import unnamed.ComicReadPanel;
import unnamed.AdModel;
import unnamed.PopupAdEvent;
import unnamed.VipAdDialog;
import unnamed.MemberAdDialog;
import unnamed.ActivationCodeDialog;
import unnamed.UnlockChoiceDialog;
import unnamed.ComicModel;
import org.greenrobot.eventbus.EventBus;
import unnamed.ScreenHelper;
import unnamed.UpdateDialog;
import unnamed.VipStateEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.UserInfoRefresher;
import unnamed.ResponseBox;
import unnamed.ImageLoader;
import unnamed.ActivityStack;
import unnamed.ComicInfo;
import unnamed.ChapterLockEvent;
import unnamed.ChapterInfo;
import unnamed.RequestTransformer;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivationModel;

@SuppressLint("NonConstantResourceId")
public class ComicActivity extends BaseActivity<IComicPresenter> implements IComicView {

    /**
     * Container that receives the reader panel's view in initViews.
     */
    @BindView(R.id.fl_panel)
    public FrameLayout flPanel;
    @BindView(R.id.img_ad)
    public ImageView img_ad;
    /**
     * Wrapper for the top ad; loadTopAd makes it visible only when ad data arrives.
     */
    @BindView(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;

    /**
     * Left side ad container; loadSideAds shows it when data arrives and hides it on error, on
     * empty data, or when its close icon is tapped.
     */
    @BindView(R.id.fl_ad_left)
    public LinearLayout fl_ad_left;
    @BindView(R.id.img_ad_left)
    public ImageView img_ad_left;
    @BindView(R.id.img_ad_left_close)
    public ImageView img_ad_left_close;

    /**
     * Right side ad container, handled the same way as the left one but closed by its own icon.
     */
    @BindView(R.id.fl_ad_right)
    public LinearLayout fl_ad_right;
    @BindView(R.id.img_ad_right)
    public ImageView img_ad_right;
    @BindView(R.id.img_ad_right_close)
    public ImageView img_ad_right_close;

    /**
     * Reader panel created in initPanels and used by most callbacks to change what the reader
     * shows; the presenter itself is the inherited mPresenter.
     */
    public ComicReadPanel presenter;

    /**
     * Dialogs are kept in fields so later callbacks can reach them: the install dialog dismisses
     * itself on confirm, and adPanel is dismissed after a successful upgrade.
     */
    public DownloadAppDialog downloadAppPanel;
    public UpdateDialog updatePanel;
    public MemberAdDialog adPanel;
    public VipAdDialog vipAdPanel;
    public UnlockChoiceDialog activationPanel;
    /**
     * Login-expired dialog, stored so that a VipStateEvent with code 200 can dismiss it.
     */
    public LoginExpiredDialog signInPanel;

    /**
     * Static accessors hand anonymous listeners the activity's mActivity, its mContext or its
     * panel; every Context variant returns the same mContext.
     */
    public static Activity getActivity(ComicActivity activity) {
        return activity.mActivity;
    }

    public static Context getBrowserContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static Context getDownloadContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static Context getAdContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static Context getActivationContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static ComicReadPanel getPanel(ComicActivity activity) {
        return activity.presenter;
    }

    public static Context getLeftAdContext(ComicActivity activity) {
        return activity.mContext;
    }

    public static Context getRightAdContext(ComicActivity activity) {
        return activity.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic;
    }

    /**
     * Packs the comic, the chapter list and the neighbouring chapter ids into extras and starts
     * the reader; the keys must match those read back, such as nextComicChapterId in initData.
     */
    public static void launch(Context context, long chapterId, ComicInfo book,
                              ArrayList<ChapterInfo> chapterList, boolean first,
                              int lastComicChapterId, int nextChapterId) {
        Intent intent = new Intent(context, ComicActivity.class);
        Bundle bundle = new Bundle();
        // book must not be null, because its comic id is read before anything else.
        bundle.putInt("comic_id", book.getComicId());
        // The long id is converted to an int through its decimal string, so a value outside int
        // range, such as 3000000000, makes parseInt throw NumberFormatException.
        bundle.putInt("chapter_id", Integer.parseInt(String.valueOf(chapterId)));
        // The book and the chapter list travel as Serializable extras, so ComicInfo and
        // ChapterInfo must be serializable.
        bundle.putSerializable("book", book);
        bundle.putSerializable("chapterList", chapterList);
        bundle.putBoolean("first", first);
        bundle.putInt("lastComicChapterId", lastComicChapterId);
        bundle.putInt("nextComicChapterId", nextChapterId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Ignores msg and only switches the panel to its load-failed view; it handles ChapterLoadEvent
     * code 1000 and every unlisted code.
     */
    public void showError(String msg) {
        presenter.showLoadFailed();
    }

    /**
     * The panel built in initPanels receives this mPresenter, so the presenter must be created
     * before the panels.
     */
    @Override
    public void createPresenter() {
        this.mPresenter = new ComicReaderPresenter(this.mActivity, this);
    }

    /**
     * Creates the reader panel and registers it with the base class; initViews depends on
     * presenter having been set here.
     */
    @Override
    public void initPanels() {
        super.initPanels();
        presenter = new ComicReadPanel(this, this.mContext, this.mPresenter);
        addPanel(presenter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The panel's view is attached before the presenter starts, so content loaded by start()
        // has a view to appear in.
        this.flPanel.addView(this.presenter.getView());
        this.mPresenter.start();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        ScreenHelper.init(this);
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // -1 is the default when the extra is absent. For example, launch with nextChapterId 57
        // leads to loadChapterWithAds(comicId, 57, false), while -1 skips that load.
        int nextComicChapterId = getIntent().getIntExtra("nextComicChapterId", -1);
        if (nextComicChapterId != -1) {
            mPresenter.loadChapterWithAds(mPresenter.getComicId(), nextComicChapterId, false);
        }
        // Top and side ads are requested whether or not a chapter load was started above.
        loadTopAd();
        loadSideAds(); // 加载侧边广告
    }

    /**
     * Hands a loaded comic straight to the panel; it is called by the ChapterLoadEvent handler on
     * code 200.
     */
    @Override
    public void onComicLoaded(ComicInfo comicBookBean, ArrayList<ChapterInfo> chapters, boolean first, int lastComicChapterId, int nextChapterId) {
        this.presenter.setComic(comicBookBean, chapters, first, lastComicChapterId, nextChapterId);
    }

    /**
     * Requests ad slot 6 for the membership route. The dialog appears only on code 200 with
     * non-null data, and the loading indicator that the caller showed is hidden in every outcome,
     * including errors.
     */
    public void checkMembership() {
        new AdModel().loadAd(6, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
                // 空方法
            }

            @Override
            public void onError(Throwable e1) {
                ComicActivity.this.hideLoading();
            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> re) {
                if (re.getCode() == 200) {
                    ComicActivity.this.hideLoading();
                    if (re.getData() != null) {
                        ComicActivity.this.showMembershipAd(re.getData());
                    }
                } else {
                    ComicActivity.this.hideLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable qw) {
                // 空方法
            }
        });
    }

    /**
     * Shows the unlock-choice dialog. Its membership option runs checkMembership, and its
     * activation option opens a second dialog that either submits a code through ActivationModel
     * or loads ad slot 7 for showVipAd.
     */
    public void checkActivation() {
        activationPanel = new UnlockChoiceDialog(this, new UnlockChoiceDialog.Listener() {
            @Override
            public void onMembership() {
                ComicActivity.this.showLoading();
                ComicActivity.this.checkMembership();
            }

            @Override
            public void onActivationCode() {
                ActivationCodeDialog activationCodePanel = new ActivationCodeDialog(getActivationContext(ComicActivity.this), new ActivationCodeDialog.Listener() {
                    @Override
                    public void onActivate(String s) {
                        ComicActivity.this.showLoading();
                        new ActivationModel().activate(s, new Observer<ResponseBox>() {
                            @Override
                            public void onComplete() {
                                // 空方法
                            }

                            @Override
                            public void onError(Throwable e1) {
                                ToastUtils.showShort("激活異常");
                                ComicActivity.this.hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBox r) {
                                // On code 200 the user info is refreshed, a toast appears and
                                // ActivityStack.finishToActivity is called with MainActivity;
                                // codes 500 and all others toast the server message.
                                if (r != null && r.getCode() == 200) {
                                    new UserInfoRefresher().refresh();
                                    ToastUtils.showShort("激活成功");
                                    ActivityStack.finishToActivity(MainActivity.class, false);
                                } else if (r.getCode() == 500) {
                                    ToastUtils.showShort(r.getMsg());
                                } else {
                                    ToastUtils.showShort(r.getMsg());
                                }
                                // Hiding here, and in onError, balances the showLoading in
                                // onActivate, whatever the response.
                                ComicActivity.this.hideLoading();
                            }

                            @Override
                            public void onSubscribe(Disposable qw) {
                                // 空方法
                            }
                        });
                    }

                    @Override
                    public void onWatchAd() {
                        ComicActivity.this.showLoading();
                        // Loads ad slot 7 and passes it to showVipAd only on code 200 with data
                        // present; loading is hidden in every outcome.
                        new AdModel().loadAd(7, new Observer<ResponseBox<ADLuanchBox>>() {
                            @Override
                            public void onComplete() {
                                // 空方法
                            }

                            @Override
                            public void onError(Throwable e1) {
                                ComicActivity.this.hideLoading();
                            }

                            @Override
                            public void onNext(ResponseBox<ADLuanchBox> r) {
                                if (r.getCode() == 200) {
                                    ComicActivity.this.hideLoading();
                                    if (r.getData() != null) {
                                        ComicActivity.this.showVipAd(r.getData());
                                    }
                                } else {
                                    ComicActivity.this.hideLoading();
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable qw) {
                                // 空方法
                            }
                        });
                    }
                });
                activationCodePanel.show(getSupportFragmentManager());
            }
        });
        activationPanel.show(getSupportFragmentManager());
    }


    /**
     * Null update info and updateStatus 0 both just show a toast; any other status opens
     * UpdateDialog with that status passed in.
     */
    public void checkAppUpdate(final AppUpdataBox updateBox) {
        if (updateBox != null) {
            if (updateBox.getUpdateStatus() == 0) {
                ToastUtils.showShort("請前往官網下載最新版本的app");
            } else {
                updatePanel = new UpdateDialog(ComicActivity.this, updateBox.getUpdateStatus(), updateBox, new UpdateDialog.UpdateDialogListener() {
                    @Override
                    public void onDownload() {
                        // The click is reported with id -1 before the download URL is opened.
                        OpeningAdDialog.reportClick(-1, 4, 7);
                        // Both branches open the same download URL through openUrlInBrowser; they
                        // differ only in the accessor that supplies the context, and both
                        // accessors return mContext.
                        if (updateBox.getBrowser() == 0) {
                            MainActivity.openUrlInBrowser(getBrowserContext(ComicActivity.this), updateBox.getDownloadUrl());
                        } else {
                            MainActivity.openUrlInBrowser(getDownloadContext(ComicActivity.this), updateBox.getDownloadUrl());
                        }
                    }
                });
                updatePanel.show(this.getSupportFragmentManager());
            }
        } else {
            ToastUtils.showShort("請前往官網下載最新版本的app");
        }
    }

    /**
     * Shows a dialog asking the user to install a listed app. On confirm, the unlock request is
     * sent only if getWhiteList is non-null and RequestTransformer.isAppInstalled accepts it;
     * otherwise a toast explains which check failed.
     */
    public void checkDownloadApp(final DownAppBox downloadBox) {
        downloadAppPanel = new DownloadAppDialog(ComicActivity.this, downloadBox, new DownloadAppDialog.DownloadConfirmListener() {
            @Override
            public void onConfirm() {
                if (downloadBox.getWhiteList() != null) {
                    if (RequestTransformer.isAppInstalled(downloadBox.getWhiteList())) {
                        downloadAppPanel.dismiss();
                        showLoading();
                        new ComicModel().unlockByApp(new Observer<ResponseBox<Boolean>>() {
                            @Override
                            public void onComplete() {
                                // Loading is hidden in onComplete and onError rather than in
                                // onNext, so it clears once the stream ends either way.
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onNext(ResponseBox<Boolean> response) {
                                if (response != null && response.getCode() == 200) {
                                    ToastUtils.showShort("已獲得會員權限可繼續閱讀");
                                    new UserInfoRefresher().refresh();
                                    // -2 is the panel state used after every successful unlock in
                                    // this activity: here, in showMembershipAd, and on
                                    // VipStateEvent 200.
                                    presenter.updateState(-2);
                                } else {
                                    ToastUtils.showShort("解鎖vip失敗，請稍後重試");
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // 空方法
                            }
                        });

                    } else {
                        ToastUtils.showShort("請下載並安裝指定App後在重新嘗試");
                    }
                } else {
                    ToastUtils.showShort("app參數獲取失敗");
                }
            }
        });
        downloadAppPanel.show(this.getSupportFragmentManager());
    }

    /**
     * Runs on ChapterLockEvent 40100. The panel is marked locked first, then the upgrade type
     * picks a route: 1 opens the app update with MainActivity.latestUpdateInfo, 2 opens the
     * install check with DetailsActivity.downloadAppInfo, and 3 opens the unlock choice; any other
     * value shows no dialog.
     */
    public void handleUpgradeType() {
        presenter.onChapterLocked();
        if (ConfigManager.getInstance().getUpgradeType() == 1) {
            checkAppUpdate(MainActivity.latestUpdateInfo);
        } else if (ConfigManager.getInstance().getUpgradeType() == 2) {
            checkDownloadApp(DetailsActivity.downloadAppInfo);
        } else if (ConfigManager.getInstance().getUpgradeType() == 3) {
            checkActivation();
        }
    }

    //显示会员广告
    public void showMembershipAd(final ADLuanchBox adBox) {
        // Builds the membership ad dialog with display type 3. Its upgrade action calls
        // upgradeVip, and on code 200 it refreshes user info, sets panel state -2, refreshes the
        // panel and dismisses this dialog; any other result toasts a failure and leaves the dialog
        // open.
        adPanel = new MemberAdDialog(this.mContext, adBox, 3, new MemberAdDialog.Listener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onUpgrade() {
                showLoading();
                new ComicModel().upgradeVip(new Observer<ResponseBox<Boolean>>() {
                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden when the stream completes or fails.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("會員數據獲取失敗");
                    }

                    @Override
                    public void onNext(ResponseBox<Boolean> e) {
                        // The null check comes before reading the code, so a missing body takes
                        // the failure branch.
                        if (e != null && e.getCode() == 200) {
                            ToastUtils.showShort("已獲得會員權限可繼續閱讀");
                            new UserInfoRefresher().refresh();
                            presenter.updateState(-2);
                            presenter.refresh();
                            if (adPanel != null) {
                                adPanel.dismiss();
                            }
                        } else {
                            ToastUtils.showShort("會員數據獲取失敗");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // 空方法
                    }
                });
            }
        });
        adPanel.show(this.getSupportFragmentManager());
    }

    //显示vip广告
    public void showVipAd(final ADLuanchBox adBox) {
        // Shows the VIP ad dialog with type 10; its click callback does nothing here.
        vipAdPanel = new VipAdDialog(this.mContext, adBox, 10, new VipAdDialog.Listener() {
            @Override
            public void onAdClick() {
            }
        });
        vipAdPanel.show(this.getSupportFragmentManager());
    }

    /**
     * Requests ad slot 2. When data is present, it is shown in a cancelable OpeningAdDialog with
     * type 3; errors are ignored.
     */
    public void loadPopupAd() {
        //弹窗广告
        new AdModel().loadAd(2, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
                // 空方法
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ResponseBox<ADLuanchBox> response) {
                // Only non-null data decides whether the popup shows; the response code is not
                // consulted here.
                if (response.getData() != null) {
                    final OpeningAdDialog openingAdDialog = new OpeningAdDialog(ComicActivity.this.getDialogContext(ComicActivity.this), response.getData(), 3);
                    openingAdDialog.setCancelable(true);
                    openingAdDialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // 空方法
            }
        });
    }

    /**
     * Requests ad slot 5. With data, it reveals the top ad view, loads the image and wires a click
     * that reports the ad and opens its path; without data the view is left unchanged.
     */
    public void loadTopAd() {
        //顶部广告
        new AdModel().loadAd(5, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
                // 空方法
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(final ResponseBox<ADLuanchBox> response) {
                if (response.getData() != null) {
                    ll_ad_view.setVisibility(View.VISIBLE);
                    ImageLoader.load(img_ad, response.getData().getOpeningDisplayImageUrl());
                    img_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click handler reads the response captured by the closure, so it
                            // always uses the ad from this load.
                            OpeningAdDialog.reportClick(response.getData().getId(), 5, 8);
                            MainActivity.openUrlInBrowser(getAdContext(ComicActivity.this), response.getData().getOpeningDisplayPath());
                        }
                    });
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // 空方法
            }
        });
    }

    /**
     * Requests ad slot 10 and shows one ad on both sides; on error or empty data both containers
     * are hidden.
     */
    public void loadSideAds() {
        // 两侧广告
        new AdModel().loadAd(10, new Observer<ResponseBox<ADLuanchBox>>() {
            @Override
            public void onComplete() {
                // 空方法
            }

            @Override
            public void onError(Throwable e) {
                fl_ad_left.setVisibility(View.GONE);
                fl_ad_right.setVisibility(View.GONE);
            }

            @Override
            public void onNext(final ResponseBox<ADLuanchBox> response) {
                if (response.getData() != null) {
                    fl_ad_left.setVisibility(View.VISIBLE);
                    fl_ad_right.setVisibility(View.VISIBLE);

                    // The same ad feeds both images and both click handlers, and each handler
                    // reports the same id with 10 and 13.
                    ImageLoader.load(img_ad_left, response.getData().getOpeningDisplayImageUrl());
                    ImageLoader.load(img_ad_right, response.getData().getOpeningDisplayImageUrl());

                    img_ad_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OpeningAdDialog.reportClick(response.getData().getId(), 10, 13);
                            MainActivity.openUrlInBrowser(getLeftAdContext(ComicActivity.this), response.getData().getOpeningDisplayPath());
                        }
                    });

                    img_ad_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OpeningAdDialog.reportClick(response.getData().getId(), 10, 13);
                            MainActivity.openUrlInBrowser(getRightAdContext(ComicActivity.this), response.getData().getOpeningDisplayPath());
                        }
                    });

                    // Each close icon hides only its own side, so the other side stays visible
                    // until its own icon is tapped.
                    img_ad_left_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fl_ad_left.setVisibility(View.GONE);
                        }
                    });

                    img_ad_right_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fl_ad_right.setVisibility(View.GONE);
                        }
                    });

                } else {
                    fl_ad_left.setVisibility(View.GONE);
                    fl_ad_right.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // 空方法
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onInit, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChapterLoadEvent event) {
        // Code 200 passes the comic to the panel; 40100 and 40118 set the panel to that same code
        // as its state; 1000 and all unlisted codes show the load-failed view.
        switch (event.code) {
            case 200:
                onComicLoaded(event.comic, event.chapters, event.first, event.lastComicChapterId, event.nextComicChapterId);
                break;
            case 40100:
                presenter.updateState(40100);
                break;
            case 1000:
                showError(event.message);
                break;
            case 40118:
                // The session is cleared before the panel switches to state 40118.
                SessionHelper.clearSession(this);
                presenter.updateState(40118);
                break;
            default:
                showError(event.message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChapterLockEvent event) {
        // Code 40100 records the comic id through recordPaidChapter and starts handleUpgradeType;
        // 40118 opens the login-expired dialog; other codes are ignored.
        switch (event.code) {
            case 40100:
                ((IComicPresenter) mPresenter).recordPaidChapter(((IComicPresenter) mPresenter).getComicId());
                this.handleUpgradeType();
                break;
            case 40118:
                // The dialog is kept in signInPanel so a later VipStateEvent 200 can dismiss it.
                signInPanel = new LoginExpiredDialog(ComicActivity.this, new LoginExpiredDialog.Listener() {
                    @Override
                    public void onExit() {
                        // Exit closes every activity tracked by ActivityStack, and sign-in starts
                        // SignInActivity from this activity.
                        ActivityStack.finishAllActivities();
                    }

                    @Override
                    public void onSignIn() {
                        SignInActivity.start2(getActivity(ComicActivity.this));
                    }
                });
                signInPanel.show(getSupportFragmentManager());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PopupAdEvent event) {
        // Each PopupAdEvent starts a fresh slot 2 ad request.
        loadPopupAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipStateEvent q) {
        // Code 200 closes any open login-expired dialog and puts the panel in state -2, the same
        // state used after a successful unlock; other codes are ignored.
        if (q.code == 200) {
            if (this.signInPanel != null) {
                signInPanel.dismiss();
            }
            presenter.updateState(-2);
        }
    }

}
