/*
 * Runs the membership purchase screen. It loads pay types and products through the presenter,
 * shows the stored account and membership expiry, and turns the chosen product and pay type into
 * an order request. Selections arrive as EventBus events, so the activity registers in initView
 * and unregisters in onDestroy. When an order comes back, its number is stashed and the payment
 * URI is launched outside the app; onResume then asks the presenter to check that stashed order.
 * Recharge-code results and the pay-type list also come back as events.
 */
package com.pelvelor.app.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appmodel.net.box.OrderStatus;
import com.pelvelor.app.appmodel.net.box.PayTypeBox;
import com.pelvelor.app.user.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.ActivityStackUtil;
import unnamed.CountdownTimer;
import org.greenrobot.eventbus.EventBus;
import unnamed.FastClickGuard;
import unnamed.LoginManager;
import unnamed.MemberPresenter;
import unnamed.PaymentPresenter;
import unnamed.MemberProduct;
import unnamed.MemberProductAdapter;
import unnamed.OrderView;
import unnamed.PayResultDialog;
import unnamed.PaySuccessHandler;
import unnamed.PayTypeAdapter;
import unnamed.PayTypeListEvent;
import unnamed.PayTypeSelectedEvent;
import unnamed.ProductSelectedEvent;
import unnamed.RechargeCodeDialog;
import unnamed.RechargeResultEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.SpUtils;
import unnamed.StatusBarHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeUtil;
import unnamed.VipTipDialog;

/**
 * 會員充值界面
 */
@SuppressLint("NonConstantResourceId")
public class MemberActivity extends BaseActivity<MemberPresenter> implements OrderView {

    /**
     * Order numbers waiting to be checked when the user returns; an empty string means nothing is
     * pending. pendingUrl holds the number set by the two-argument handlePayUrl, pendingOrderNo
     * the one from the three-argument form.
     */
    public String pendingUrl = "", pendingOrderNo = "";

    @BindView(R.id.srl_details)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_shanping)
    public RecyclerView rvShanping;
    @BindView(R.id.bt_pay)
    public TextView btpay;
    @BindView(R.id.bt_recharge)
    public TextView bt_recharge;
    /**
     * Calling screen from the "from" extra; refreshUserStatus skips the expiry tip dialog when it
     * is DetailsActivity or ComicActivity.
     */
    public String fromPage = "";

    @BindView(R.id.iv_ali_choice)
    public ImageView ivAliChoice;
    @BindView(R.id.iv_wc_choice)
    public ImageView ivWcChoice;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_failure_time)
    public TextView tvfailuretime;
    @BindView(R.id.rv_pay_type)
    public RecyclerView rvPayType;
    @BindView(R.id.tv_login_register)
    public TextView tvLoginRegister;
    @BindView(R.id.tv_pwd)
    public TextView tvPwd;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.img_viptag)
    public ImageView imgViptag;
    @BindView(R.id.v_top)
    public View vTop;

    /**
     * The pay type adapter keeps this same payTypes list, so it is cleared and refilled in place
     * and then notified; products get a fresh adapter on each non-empty load.
     */
    public final List<MemberProduct> products = new ArrayList<>();
    public final List<PayTypeBox> payTypes = new ArrayList<>();
    /**
     * Set only by selection events; pay() does nothing while either one is null.
     */
    public MemberProduct selectedProduct;
    public PayTypeBox selectedPayType;
    public MemberProductAdapter productAdapter;
    public PayTypeAdapter payTypeAdapter;


    /**
     * Stays -1 until initView reads the "comicId" extra, which also falls back to -1 when absent.
     */
    public int comicId = -1;

    /**
     * Pay type index kept with pendingOrderNo for the result query; -1 means no such order. It is
     * not reset after the query, so only pendingOrderNo decides whether the result dialog shows
     * again.
     */
    public int pendingPayIndex = -1;

    /**
     * Both extras are read back in initView under these same keys.
     */
    public static void start(Context context, int comicId, String pFromPage) {
        Intent starter = new Intent(context, MemberActivity.class);
        starter.putExtra("comicId", comicId);
        starter.putExtra("from", pFromPage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initData() {
        super.initData();
        // comicId is filled from the intent in initView, and the presenter receives whatever value
        // it holds at this point.
        presenter.setComicId(comicId);
        presenter.requestPayTypes(); //獲取支付類型清單
        presenter.requestProducts();//獲取商品清單
    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more is disabled in initView; this only closes the footer after one second.
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the full load of pay types and products; the spinner
                // closes after 1.5 s whether or not responses have arrived.
                initData();
                refreshLayout.finishRefresh(1500);
            }
        });
    }

    @Override
    public void showOrderResult(String orderNo, String url, int pPayType) {
        // Path for orders that carry a pay type: sets pendingOrderNo so onResume shows the result
        // dialog.
        handlePayUrl(orderNo, url, pPayType);
    }

    @Override
    public void showOrderCreated(String orderNo, String uri) {
        // Path for orders without a pay type: sets pendingUrl so onResume queries the order
        // directly.
        handlePayUrl(orderNo, uri);
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);//註冊eb
        super.initView();
        StatusBarHelper.setStatusBarHeight(vTop);//狀態欄高度
        StatusBarHelper.setupStatusBar(activity, true, true, true);
        mRefreshLayout.setHeaderHeight(100);
        mRefreshLayout.setFooterHeight(100);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        // Only pull-to-refresh is used on this screen.
        mRefreshLayout.setEnableLoadMore(false);
        // Products are shown three per row; nested scrolling is off, leaving scrolling to the
        // enclosing layout.
        rvShanping.setLayoutManager(new GridLayoutManager(context, 3));
        rvShanping.setNestedScrollingEnabled(false);
        tvTitle.setText("成為會員");
        comicId = getIntent().getIntExtra("comicId", -1);
        fromPage = getIntent().getStringExtra("from");
        rvPayType.setLayoutManager(new LinearLayoutManager(context));
        rvPayType.setNestedScrollingEnabled(false);
        payTypeAdapter = new PayTypeAdapter(context, payTypes);
        rvPayType.setAdapter(payTypeAdapter);
        // Reads fromPage, so it must run after the extras above are read.
        refreshUserStatus();
    }

    @Override
    public void createPresenter() {
        presenter = new PaymentPresenter(activity, this);
    }


    /**
     * Shows a half-hour countdown whose start time is kept in SpUtils under "StartTime", so
     * reopening the screen resumes the same window instead of restarting it.
     */
    public void startCountdown() {
        long currentTime = TimeUtil.nowMillis();//当前时间
        // -1 means no window has been stored yet.
        long startTime = SpUtils.getLong("StartTime", -1);
        if (startTime == -1) {
            SpUtils.put("StartTime", TimeUtil.nowMillis());
        }
        // On the first call startTime is still the local -1, so the elapsed time equals the whole
        // clock value. The else branch is then taken and a full 30-minute window starts from now.
        long activityTime = currentTime - startTime;//活动进行的时间
        long needTime;//倒计时需要的总时间
        // 1800000 ms is 30 minutes. For example, a window started 10 minutes ago gives elapsed
        // 600000, so 1200000 ms (20:00) remain; at 30 minutes or more a new full window starts.
        if (activityTime < 1800000) {
            needTime = 1800000 - activityTime;//半小时
        } else {
            needTime = 1800000;
            SpUtils.put("StartTime", TimeUtil.nowMillis());
        }
        // Ticks once per second. The timer is held only in this local, so each call starts its own
        // timer.
        CountdownTimer mCountDownTimer = new CountdownTimer(needTime, 1000);
        mCountDownTimer.setOnTimerProgressListener(new CountdownTimer.OnTimerProgressListener() {
            @Override
            public void onProgress(long progress) {
                // Splits the remaining milliseconds into zero-padded minutes and seconds: 754000
                // gives 12 minutes and (754000 - 720000) / 1000 = 34 seconds, shown as 12:34.
                long minute1 = progress / (60 * 1000);
                long second1 = (progress - minute1 * 60 * 1000) / 1000;
                String min = minute1 < 10 ? "0" + minute1 : minute1 + "";
                String sec = second1 < 10 ? "0" + second1 : second1 + "";
                tvfailuretime.setText(min + ":" + sec + "後福利失效");
            }
        });

        //倒计时结束后回调
        mCountDownTimer.setOnTimerFinishListener(new CountdownTimer.OnTimerFinishListener() {
            @Override
            public void onFinish() {
                tvfailuretime.setText("00:00後福利失效");

            }
        });
        mCountDownTimer.start();
    }


    @SuppressLint("ResourceAsColor")
    public void refreshUserStatus() {
        if (!SpUtils.getString("username").equals("")) {
            tvLoginRegister.setText("賬號：" + SpUtils.getString("username"));
            tvLoginRegister.setTextColor(ContextCompat.getColor(this, R.color.colorAhp_Black));
        } else {
            tvLoginRegister.setText("賬號：001");
            tvLoginRegister.setTextColor(ContextCompat.getColor(this, R.color.colorAhp_Black));
        }
        if (!SpUtils.getString("userpassword").equals("")) {
            tvPwd.setText("密碼：" + SpUtils.getString("userpassword"));
            tvPwd.setTextColor(ContextCompat.getColor(this, R.color.colorAhp_Black));
        } else {
            tvPwd.setText("密碼：001");
            tvPwd.setTextColor(ContextCompat.getColor(this, R.color.colorAhp_Black));
        }

        // An empty value or the not-yet-opened text means no membership; that case is handled by
        // the final else.
        if (!SpUtils.getString("userviptime").equals("") && !SpUtils.getString("userviptime").equals("暫未開通vip")) {
            // Drops the first five characters of the stored text. The check for the permanent
            // marker and TimeUtil.toMillis both work on the remainder.
            String viptime = SpUtils.getString("userviptime").substring(5, SpUtils.getString("userviptime").length());
            if (viptime.contains("永久")) {
                imgViptag.setImageResource(R.mipmap.img_vip_tag_liang);
                tv_time.setText("到期時間：永久會員");
            } else {
                long now = TimeUtil.nowMillis();
                long afters = TimeUtil.toMillis(viptime);
                // Expired when the parsed expiry is earlier than the current time.
                if (now > afters) {
                    imgViptag.setImageResource(R.mipmap.img_vip_tag_hui);
                    tv_time.setText("到期時間：您的會員已到期");

                    if (!fromPage.equals("DetailsActivity") && !fromPage.equals("ComicActivity")) {
                        VipTipDialog failureDialogFragment = new VipTipDialog(MemberActivity.this, "MemberActivity", new VipTipDialog.OnActionListener() {
                            @Override
                            public void onAction() {

                            }
                        });
                        failureDialogFragment.showDialog(getSupportFragmentManager());
                    }
                    startCountdown();

                } else {
                    imgViptag.setImageResource(R.mipmap.img_vip_tag_liang);
                    // Shows the first 15 characters of the stored text as they are.
                    tv_time.setText(SpUtils.getString("userviptime").substring(0, 15));
                }


            }
        } else {
            imgViptag.setImageResource(R.mipmap.img_vip_tag_hui);
            tv_time.setText(SpUtils.getString("userviptime"));

            if (!fromPage.equals("DetailsActivity") && !fromPage.equals("ComicActivity")) {
                VipTipDialog failureDialogFragment = new VipTipDialog(MemberActivity.this, "MemberActivity", new VipTipDialog.OnActionListener() {
                    @Override
                    public void onAction() {

                    }
                });
                failureDialogFragment.showDialog(getSupportFragmentManager());
            }
            startCountdown();
        }


        // Each branch above sets an image, so the tag is shown in every case.
        imgViptag.setVisibility(View.VISIBLE);

    }

    @Override
    public void showMessage(String string) {
        ToastUtils.showShort(string);
    }

    @Override
    public void showList(ArrayList<MemberProduct> list) {
        if (list != null && list.size() > 0) {
            products.clear();
            products.addAll(list);
            productAdapter = new MemberProductAdapter(context, products);
            rvShanping.setAdapter(productAdapter);
        }
    }

    @Override
    public void showOrderStatus(OrderStatus status) {
        // Only a paid status (paystatus 1) counts as success and returns to MainActivity.
        hideLoading();
        // A null status is treated the same as unpaid.
        if (status != null && status.getPaystatus() == 1) {
            PaySuccessHandler paySuccessHandler = new PaySuccessHandler();
            paySuccessHandler.handle();
            ToastUtils.showShort("訂單支付成功");
            ActivityStackUtil.backToActivity(MainActivity.class, false);
        } else {
            ToastUtils.showShort("訂單未支付");
        }
    }


    @OnClick
    public void back() {
        presenter.goBack();
    }

    @OnClick
    public void onClickRecharge() {
        // Guests are sent to sign in instead of seeing the code dialog; the fast-click check
        // applies only to logged-in users.
        if (LoginManager.isLoggedIn()) {
            if (FastClickGuard.isFastClick()) {
                return;
            }
            RechargeCodeDialog failureDialog7 = new RechargeCodeDialog(this, new RechargeCodeDialog.OnRechargeListener() {
                @Override
                public void onConfirm(String balance) {
                    showLoading();
                    // Loading stays visible until the RechargeResultEvent handler hides it.
                    presenter.rechargeByCode(balance);
                }

                @Override
                public void onCancel() {

                }
            });

            failureDialog7.showDialog(getSupportFragmentManager());
        } else {
            SignInActivity.start2(this);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ProductSelectedEvent event) {
        // Only records the choice; nothing is ordered until pay() runs.
        selectedProduct = event.getProduct();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when the user comes back from the external payment app. The number is cleared right
        // after the query, so each order is checked once.
        if (!pendingUrl.equals("")) {
            showLoading();
            presenter.queryOrder(pendingUrl);
            pendingUrl = "";
        }
        // The dialog reappears on every resume until the user confirms, since pendingOrderNo is
        // cleared only in onConfirm.
        if (!pendingOrderNo.equals("") && pendingPayIndex != -1) {
            PayResultDialog failureDialog5 = new PayResultDialog(this, new PayResultDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    presenter.queryPayResult(pendingOrderNo, pendingPayIndex);
                    pendingOrderNo = "";
                }
            });
            failureDialog5.showDialog(getSupportFragmentManager());
        }
    }


    /**
     * 立即購買按鈕
     */
    @OnClick
    public void pay() {
        // Repeated taps inside the guard's window are ignored.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        if (null == selectedProduct || null == selectedPayType) {
            return;
        }
        // Checks run in order: kinds 0 and 1 create a normal order; then channel 0 or 1 creates a
        // channel order, sent as 1 or 2; kind 2 comes last and opens the product's pay URL instead
        // of ordering. A selection sets either the kind or the channel, never both. For example,
        // pay type 8 gives channel 0 and method 1, so createChannelOrder gets method 1 and a final
        // 1.
        if (payPlatformKind == 1 || payPlatformKind == 0) {
            presenter.createOrder(comicId, payPlatformKind, selectedProduct.getProductId(), 0);
        } else if (payChannel == 0) {
            presenter.createChannelOrder(comicId, payMethod, selectedProduct.getProductId(), 0, 1);
        } else if (payChannel == 1) {
            presenter.createChannelOrder(comicId, payMethod, selectedProduct.getProductId(), 0, 2);
        } else if (payPlatformKind == 2) {
            // Nothing happens when the product has no pay URL.
            if (selectedProduct.getPayUrl() != null && !selectedProduct.getPayUrl().equals("")) {


                String ceshi = "點券支付鏈接" + selectedProduct.getPayUrl();
                openUri(selectedProduct.getPayUrl());


            }
        }

    }

    /**
     * Set from the selected pay type, with -1 meaning unset; a selection fills either
     * payPlatformKind or the payChannel/payMethod pair.
     */
    public int payPlatformKind = -1;
    public int payChannel = -1, payMethod = -1;

    /**
     * 選擇支付渠道
     */
    @Subscribe
    public void onEvent(PayTypeSelectedEvent event) {
        selectedPayType = event.payType;
        // Clear the previous selection so a stale channel does not decide the next payment
        payPlatformKind = -1;
        payChannel = -1;
        payMethod = -1;


        // Types 4, 5, 6, 1 and 2 map to kinds 0 through 4. Types 7 and 8 map to channel 0 and
        // types 9 and 10 to channel 1; method is 0 for types 7 and 9 and 1 for types 8 and 10.
        // Only type 6 shows the recharge-code button and the buy-code label. Any unlisted type
        // leaves all three values at -1.
        if (selectedPayType.getPayPlatformType() == 4) {
            payPlatformKind = 0;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 5) {
            payPlatformKind = 1;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 6) {
            payPlatformKind = 2;
            btpay.setText("購買充值碼");
            bt_recharge.setVisibility(View.VISIBLE);
        } else if (selectedPayType.getPayPlatformType() == 1) {
            payPlatformKind = 3;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 2) {
            payPlatformKind = 4;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 7) {
            payChannel = 0;
            payMethod = 0;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 8) {
            payChannel = 0;
            payMethod = 1;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 9) {
            payChannel = 1;
            payMethod = 0;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        } else if (selectedPayType.getPayPlatformType() == 10) {
            payChannel = 1;
            payMethod = 1;
            btpay.setText("確認支付");
            bt_recharge.setVisibility(View.GONE);
        }
    }


    @Subscribe
    public void onEvent(PayTypeListEvent event) {
        // Results other than these two texts are ignored, and an empty success list keeps the
        // current items.
        if (event.result.equals("成功")) {
            ArrayList<PayTypeBox> payTypeList = event.payTypes;
            if (payTypeList != null && payTypeList.size() > 0) {
                payTypes.clear();
                payTypes.addAll(event.payTypes);
                payTypeAdapter.notifyDataSetChanged();
            }
        } else if (event.result.equals("失敗")) {
            ToastUtils.showShort("支付類型獲取失敗");
        }
    }

    /**
     * 充值回調
     */
    @Subscribe
    public void onEvent(RechargeResultEvent event) {
        hideLoading();
        // 200 means success, 500 shows the server's message and 400 shows a fixed failure text;
        // any other code only hides the loading view.
        if (event.code == 200) {
            PaySuccessHandler paySuccessHandler = new PaySuccessHandler();
            paySuccessHandler.handle();
            ToastUtils.showShort("充值成功");
            ActivityStackUtil.backToActivity(MainActivity.class, false);
        } else if (event.code == 500) {
            ToastUtils.showShort(event.message);
        } else if (event.code == 400) {
            ToastUtils.showShort("充值失敗");
        }
    }

    /**
     * Stores the order number for the onResume query, then opens the URI unless it contains
     * "alipay"; the number is stored in either case.
     */
    private void handlePayUrl(String orderNumber, String pUrl) {
        pendingUrl = orderNumber;
        if (!pUrl.contains("alipay")) {
            try {
                Intent intent = null;
                // URI_INTENT_SCHEME lets the string describe a full intent. Adding BROWSABLE and
                // clearing the component and selector makes it resolve like a link, not to a
                // component named in the URI. A parse error or a missing handler activity is
                // caught and printed.
                intent = Intent.parseUri(pUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Launches the URI the same way as the two-argument form, but records the order number and pay
     * type index for the result dialog in onResume.
     */
    private void handlePayUrl(String orderNumber, String pUrl, int pPayType) {
        pendingOrderNo = orderNumber;
        pendingPayIndex = pPayType;
        if (!pUrl.contains("alipay")) {
            try {
                Intent intent = null;
                intent = Intent.parseUri(pUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the string as a VIEW intent for whichever app handles its scheme.
     */
    public final void openUri(String i) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(i);
        intent.setData(uri);
        startActivity(intent);
    }

}
