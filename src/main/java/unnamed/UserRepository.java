/*
 * register packs all five fields into one ReqRegister and hands the call, with the caller's
 * observer, to BaseApi.call. The two passwords are sent without being compared here.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.appmodel.net.req.ReqRegister;

import io.reactivex.Observer;

/** Registration; 40120 = the account exists. */
public class UserRepository extends BaseApi {
    public void register(String account, String mailbox, String pwd, String pwdAgain, String channel, Observer<? super ApiResponse<UserBox>> observer) {
        call(api().register(new ReqRegister(account, mailbox, pwd, pwdAgain, channel)), observer);
    }
}
