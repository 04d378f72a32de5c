/*
 * Each method builds its request body from the arguments and hands the server call, with the
 * caller's observer, to BaseApi.call. Nothing is returned, so results reach only that observer.
 * clearLoginInfo is the same sign-out as UserSession.logout.
 */
package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.appmodel.net.req.ReqFeedback;
import com.pelvelor.app.appmodel.net.req.ReqLoginPwd;
import com.pelvelor.app.appmodel.net.req.ReqUpdatAccount;
import com.pelvelor.app.appmodel.net.req.ReqUpdatPwd;

import io.reactivex.Observer;

/** Account calls; 40118 = the stored token is no longer valid. */
public class UserApi extends BaseApi {

    public void login(String account, String pwd, String channel, Observer<? super ApiResponse<UserBox>> observer) {
        call(api().login(new ReqLoginPwd(account, pwd, channel)), observer);
    }

    public void getMemberInfo(Observer<? super ApiResponse<UserBox.MemberInfoDTO>> observer) {
        call(api().getMemberInfo(), observer);
    }

    public void modifyAccount(String account, String pwd, Observer<? super ApiResponse<Object>> observer) {
        call(api().modifyAccount(new ReqUpdatAccount(account, pwd)), observer);
    }

    public void modifyPassword(String newPwd, String confirmPwd, Observer<? super ApiResponse<Object>> observer) {
        // ReqUpdatPwd takes the confirmation first and the new password second, the reverse of
        // this method's parameter order.
        call(api().modifyPassword(new ReqUpdatPwd(confirmPwd, newPwd)), observer);
    }

    public void submitFeedback(String contact, String content, Observer<? super ApiResponse<Object>> observer) {
        call(api().submitFeedback(new ReqFeedback(contact, content)), observer);
    }

    /**
     * Removes every session key that UserSession lists; the context is passed through.
     */
    public static void clearLoginInfo(Context context) {
        UserSession.logout(context);
    }
}
