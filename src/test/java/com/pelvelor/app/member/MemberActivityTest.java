/*
 * Tests MemberActivity against StandIn. It checks that products and pay types load, that a pay tap
 * while logged out opens sign-in, that a created order stays unpaid or becomes paid once the
 * server marks it, and that a recharge code is refused. setUp resets the static click guards and
 * logs out. open starts the activity with comicId -1 and from IndexBanner and waits for the
 * default selections. pay clicks btpay and waits for pendingUrl. A return to the activity is
 * simulated with pause followed by resume.
 */
package com.pelvelor.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvelor.app.user.SignInActivity;
import com.pelvelor.app.webview.WebviewActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import server.StandInServer;
import tggggggh.c.gfg.R;
import unnamed.FastClickGuard;
import unnamed.RechargeCodeDialog;
import unnamed.SpUtils;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    /**
     * Returned by StandIn.start and used to mark an order as paid.
     */
    StandInServer server;
    ActivityController<MemberActivity> controller;
    MemberActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        UserSession.logout(null);
        // click guards are static: a click of an earlier test must not swallow this test's clicks
        FastClickGuard.lastClick = Long.MIN_VALUE / 2;
        // setBoolean(null, ...) works only because enabled is a static field; setting it back to
        // true lets this test's first click through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Runs the queued main-looper work before the activity is taken down.
        ShadowLooper.idleMainLooper();
        if (controller != null) controller.pause().stop().destroy();
    }

    void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)
                .putExtra("comicId", -1).putExtra("from", "IndexBanner");
        controller = Robolectric.buildActivity(MemberActivity.class, intent).setup();
        activity = controller.get();
        // Waits until both a product and a pay type have been selected by default before any test
        // uses the screen.
        StandIn.await(() -> activity.selectedProduct != null && activity.selectedPayType != null);
    }

    void choosePayType(int row) throws Exception {
        activity.rvPayType.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Compares by identity with the list entry at that row, so the wait ends only when that
        // exact object is selected.
        StandIn.await(() -> activity.selectedPayType == activity.payTypes.get(row));
    }

    /** Pays for the chosen product and returns the intent that opens the pay URL. */
    Intent pay() throws Exception {
        activity.btpay.performClick();
        // pendingUrl becomes non-empty once the order has been created, and the intent that opens
        // it is read next.
        StandIn.await(() -> !activity.pendingUrl.isEmpty());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void productsAndPayTypesComeFromTheStandIn() throws Exception {
        open();
        assertEquals(3, activity.rvShanping.getAdapter().getItemCount());
        assertEquals("月卡會員", ((TextView) activity.rvShanping.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals(3, activity.rvPayType.getAdapter().getItemCount());
        assertEquals("微信支付", ((TextView) activity.rvPayType.getChildAt(1).findViewById(R.id.pay_type_name)).getText().toString());
        // The default pay type is checked by its payPlatformType value.
        assertEquals(5, activity.selectedPayType.getPayPlatformType());
        // not VIP: the tip dialog and the 30-minute countdown
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VipTipDialog"));
        assertTrue(activity.tvfailuretime.getText().toString().endsWith("後福利失效"));
    }

    @Test
    public void notLoggedInOpensSignIn() throws Exception {
        open();
        // No user is signed in, so the pay tap starts SignInActivity and creates no order.
        activity.btpay.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderIsCreatedAndStaysUnpaidAfterReturn() throws Exception {
        StandIn.signInNewUser("m");
        open();
        // Row 1 is the 微信支付 entry that the first test checks.
        choosePayType(1);
        Intent wechat = pay();
        // This URL is started directly from its scheme and is not opened inside WebviewActivity.
        assertTrue(wechat.getDataString().startsWith("weixin://"));
        // Pausing and resuming simulates the return from payment; the order is unpaid, so the
        // toast reports that and userviptime stays empty.
        controller.pause().resume();
        StandIn.awaitToast("訂單未支付");
        assertEquals("", SpUtils.getString("userviptime"));
    }

    @Test
    public void orderMarkedPaidOnTheStandInShowsSuccess() throws Exception {
        StandIn.signInNewUser("m");
        open();
        // With the default pay type, the URL is opened in WebviewActivity and passed as the url
        // extra.
        Intent alipay = pay();
        assertEquals(WebviewActivity.class.getName(), alipay.getComponent().getClassName());
        assertTrue(alipay.getStringExtra("url").contains("alipay"));
        // Marks the order behind pendingUrl as paid on the server before the return is simulated.
        server.markOrderPaid(activity.pendingUrl);
        controller.pause().resume();
        StandIn.awaitToast("訂單支付成功");
        // userviptime is awaited on its own, after the toast.
        StandIn.await(() -> SpUtils.getString("userviptime").startsWith("到期時間:"));
    }

    @Test
    public void rechargeCodeIsRefused() throws Exception {
        StandIn.signInNewUser("m");
        open();
        // Row 2 is the pay type that shows bt_recharge.
        choosePayType(2);
        assertEquals(View.VISIBLE, activity.bt_recharge.getVisibility());
        activity.bt_recharge.performClick();
        // The dialog is added asynchronously, so the test waits for its tag before casting it.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("RechargeCodeDialog") != null);
        RechargeCodeDialog dialog = (RechargeCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("RechargeCodeDialog");
        ((EditText) dialog.rootView.findViewById(R.id.et_chongzhi)).setText("RC12345678");
        // tv_yes submits the code typed into et_chongzhi, and the refusal toast is awaited.
        dialog.rootView.findViewById(R.id.tv_yes).performClick();
        StandIn.awaitToast("充值碼無效");
    }
}
