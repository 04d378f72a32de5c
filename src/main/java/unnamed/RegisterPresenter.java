/*
 * Registers an account through UserRepository and routes the outcome to UserView. Code 200 with
 * data stores both tokens and shows the user. Code 40120 shows an account-exists toast. Any other
 * code, and any error, shows a toast and calls showNoUser.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appmodel.net.box.UserBox;

public class RegisterPresenter extends BasePresenter<UserView> implements RegisterContract {

    public UserRepository repository = new UserRepository();

    public RegisterPresenter(Activity activity, UserView userView) {
        super(activity, userView);
    }

    @Override
    public void register(String account, String email, String pwd, String pwdAgain, String channel) {
        repository.register(account, email, pwd, pwdAgain, channel, new Callback<ResponseBox<UserBox>>() {
            @Override
            public void onError(Throwable error) {
                ToastUtils.showShort("Error:" + error.getMessage());
                // The error message is shown before the view falls back to its no-user state.
                view.showNoUser();
            }

            @Override
            public void onSuccess(ResponseBox<UserBox> response) {
                if (response.getCode() == 200) {
                    // With code 200 but null data, neither view method runs.
                    if (response.getData() != null) {
                        // Both tokens are stored before showUserInfo runs.
                        SpUtils.put("accessToken", response.getData().getAccessToken());
                        SpUtils.put("refreshToken", response.getData().getRefreshToken());
                        view.showUserInfo(response.getData());
                    }
                } else if (response.getCode() == 40120) {
                    ToastUtils.showShort("賬號已經存在");
                    view.showNoUser();
                } else {
                    ToastUtils.showShort(response.getMessage());
                    view.showNoUser();
                }

            }
        });
    }
}
