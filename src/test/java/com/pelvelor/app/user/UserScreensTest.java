package com.pelvelor.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelvelor.app.MainActivity;
import com.pelvelor.app.seting.FeedbackActivity;
import com.pelvelor.app.seting.ModifyInfoActivity;
import com.pelvelor.app.webview.WebviewActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import server.StandInServer;
import tggggggh.c.gfg.R;
import unnamed.AppConfig;
import unnamed.RechargeDialog;
import unnamed.SpUtils;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    StandInServer server;

    @Before
    public void setUp() {
        // StandIn.start creates the server only on its first call and later returns the same one,
        // but it sets the API base-URL system property on every call.
        server = StandIn.start();
        // Logging out before each test keeps a session left by an earlier test from carrying over.
        UserSession.logout(null);
    }

    /** Clicks and runs the main looper (butterknife's click guard re-arms there). */
    static void click(View view) {
        view.performClick();
        // Without idling, work that the click posts to the main looper would stay queued and the
        // next click or assertion would see stale state.
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Registers a new account on the register screen, then logs out again. */
    static String register() throws Exception {
        // The nanoTime remainder gives a fresh account name of at most ten characters per call,
        // e.g. a nanoTime of 123456789012345 gives "u789012345".
        String account = "u" + System.nanoTime() % 1000000000L;
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        reg.etLoginAccount.setText(account);
        reg.etLoginEmail.setText("u@example.com");
        reg.etLoginPwd.setText("123456");
        reg.etLoginPwdAgain.setText("123456");
        click(reg, R.id.tv_register);
        // Either outcome ends the wait: a successful registration logs in, a refusal shows a
        // toast.
        StandIn.await(() -> UserSession.isLoggedIn() || StandIn.toast() != null);
        // The toast text is the failure message, so a refused registration reports the server's
        // reason instead of a bare assertion error.
        assertTrue(StandIn.toast(), reg.isFinishing());
        // Logging out leaves the account registered but forces callers to sign in explicitly.
        UserSession.logout(null);
        return account;
    }

    /**
     * Returns right after the click; callers wait on isFinishing for success or on a toast for a
     * refusal.
     */
    static SignInActivity signIn(String account, String pwd) {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        in.etLoginPhone.setText(account);
        in.etLoginPwd.setText(pwd);
        click(in, R.id.tv_login);
        return in;
    }

    static UserFragment openUserTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is found by its title rather than a fixed index, and the returned fragment is
        // taken from main.fragments at that same index, so the two lists must stay in the same
        // order.
        int tab = Arrays.asList(main.tabTitles).indexOf("我的");
        main.viewPager.setCurrentItem(tab);
        // Idling lets the pager's queued page change run before the fragment is read.
        ShadowLooper.idleMainLooper();
        return (UserFragment) main.fragments.get(tab);
    }

    static UserFragment loggedInTab(String account) throws Exception {
        SignInActivity in = signIn(account, "123456");
        StandIn.await(in::isFinishing);
        UserFragment user = openUserTab();
        // The label changes only once the fragment has picked up the new session, so waiting on it
        // avoids reading the other views too early.
        StandIn.await(() -> user.tvLoginRegister.getText().toString().equals("賬號：" + account));
        return user;
    }

    @Test
    public void registerThenSignInShowsTheAccountAndNoVip() throws Exception {
        String account = register();
        UserFragment user = loggedInTab(account);
        // A freshly registered account stores the no-VIP text as its VIP time, and the name view
        // shows that same text.
        assertEquals("暫未開通vip", SpUtils.getString("userviptime"));
        assertEquals("密碼：123456", user.tvPwd.getText().toString());
        assertEquals("暫未開通vip", user.tvName.getText().toString());
        assertEquals(View.VISIBLE, user.tvName.getVisibility());
        assertEquals(View.VISIBLE, user.tvLogout.getVisibility());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        String account = register();
        SignInActivity in = signIn("", "");
        // With both fields empty the username check fires first.
        StandIn.awaitToast("用戶名不能為空");
        in = signIn(account, "wrong1");
        StandIn.awaitToast("賬號或密碼錯誤");
        // A wrong password keeps the sign-in screen open and leaves no session.
        assertFalse(in.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void anAgreementOpensInTheWebviewWhichLoadsEachLinkOnce() throws Exception {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(in, R.id.tv_yonghu);
        // The click only starts the webview screen, so its intent is taken from the shadow and
        // used to build that activity.
        Intent open = shadowOf(in).getNextStartedActivity();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, open).setup().get();
        assertEquals("用戶協議", web.tv_title.getText().toString());
        assertEquals(server.baseUrl() + "agreement/userAgreement/mobileServiceAgreement", shadowOf(web.wvContent).getLastLoadedUrl());
        String link = server.baseUrl() + "agreement/userAgreement/mobilePrivacy";
        // The client returns true and loads the link itself, which is why the next line sees it as
        // the last loaded URL.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.wvContent, link));   // not loaded again by the WebView
        assertEquals(link, shadowOf(web.wvContent).getLastLoadedUrl());
    }

    @Test
    public void anActivationCodeIsRefused() throws Exception {
        // The mode is polled because it becomes 3 only after the app's configuration has arrived;
        // the test fails if that takes longer than await's 10 s.
        StandIn.await(() -> AppConfig.getInstance().getType() == 3);   // activation-code mode
        UserFragment user = loggedInTab(register());
        assertEquals(View.VISIBLE, user.ll_jihuo.getVisibility());
        click(user.ll_jihuo);
        // The dialog is shown as a fragment under the tag ActivationDialog, so it is looked up
        // there rather than through the fragment.
        RechargeDialog dialog = (RechargeDialog) user.requireActivity().getSupportFragmentManager().findFragmentByTag("ActivationDialog");
        ((EditText) dialog.rootView.findViewById(R.id.et_chongzhi)).setText(" ABCD-1234 ");
        click(dialog.rootView.findViewById(R.id.tv_yes));
        StandIn.awaitToast("激活碼無效");
        // A refused code leaves the no-VIP label in place.
        assertEquals("暫未開通vip", user.tvName.getText().toString());
    }

    @Test
    public void feedbackNeedsBothFieldsAndIsStored() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.etOne.setText("圖片加載慢");
        // Only the first field is filled, so the missing contact is reported first.
        click(feedback, R.id.tv_txt);
        StandIn.awaitToast("聯繫方式不能為空");
        feedback.etTwo.setText("qq 12345");
        click(feedback, R.id.tv_txt);
        StandIn.awaitToast("感謝您的反饋");
        // The server stores each entry as contact, colon, then content.
        assertTrue(server.feedback.contains("qq 12345: 圖片加載慢"));
        // A successful submission clears the content field.
        assertEquals("", feedback.etOne.getText().toString());
    }

    @Test
    public void aChangedPasswordIsTheOneThatSignsIn() throws Exception {
        String account = register();
        StandIn.await(signIn(account, "123456")::isFinishing);
        // Extra "fron" set to 2 opens the screen in the mode whose two fields set a new password,
        // as the later sign-ins confirm.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyInfoActivity.class).putExtra("fron", 2);
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, intent).setup().get();
        modify.etOne.setText("654321");
        modify.etTwo.setText("654321");
        click(modify, R.id.tv_txt);
        StandIn.await(modify::isFinishing);
        // Local logout only, so both following sign-ins go to the server with the account's
        // current password.
        UserSession.logout(null);
        signIn(account, "123456");
        StandIn.awaitToast("賬號或密碼錯誤");
        StandIn.await(signIn(account, "654321")::isFinishing);
        // A successful sign-in stores the password that was used.
        assertEquals("654321", SpUtils.getString("userpassword"));
    }

    @Test
    public void logoutReturnsToTheLoggedOutView() throws Exception {
        UserFragment user = loggedInTab(register());
        // Logout takes effect without waiting on the server: every assertion below runs straight
        // after the click.
        click(user.tvLogout);
        assertFalse(UserSession.isLoggedIn());
        assertEquals("登錄/註冊", user.tvLoginRegister.getText().toString());
        assertEquals(View.GONE, user.tvLogout.getVisibility());
        assertEquals(View.GONE, user.tvName.getVisibility());
        assertTrue(user.clGologin.isEnabled());
    }
}
