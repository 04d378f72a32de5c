/*
 * Handles the sign-in screen. login sends account, password and channel through UserApi and
 * reports the result to the ISignInView. The agreement links and the register action open other
 * screens from the presenter's activity. A sign-in counts only with code 200 and user data;
 * otherwise the server's message is shown and onLoginFailed follows.
 */
package unnamed;

import android.app.Activity;

import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.user.RegisterActivity;
import com.pelvelor.app.webview.WebviewActivity;

/**
 * Sign-in: the server checks account and password; a refusal shows its message.
 */
public class SignInPresenter extends BasePresenter<ISignInView> implements ISignInPresenter {
    public UserApi userApi = new UserApi();

    public SignInPresenter(Activity activity, ISignInView view) {
        super(activity, view);
    }

    @Override
    public void showUserAgreement() {
        // Both agreement pages are paths under the API base URL, opened in the in-app web view
        // with a title.
        WebviewActivity.start(activity, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobileServiceAgreement", "用戶協議");
    }

    @Override
    public void showPrivacyPolicy() {
        WebviewActivity.start(activity, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobilePrivacy", "隱私協議");
    }

    @Override
    public void login(String account, String pwd, String channel) {
        userApi.login(account, pwd, channel, new Callback<ApiResponse<UserBox>>() {
            @Override
            public void onSuccess(ApiResponse<UserBox> response) {
                // A 200 reply without user data counts as a failed sign-in.
                if (response.getCode() == 200 && response.getData() != null) {
                    view.onLoginSuccess(response.getData());
                } else {
                    // On both failure paths the message is shown first, and then onLoginFailed is
                    // called.
                    view.showError(response.getMessage());
                    view.onLoginFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures of the call itself show the exception's message after an "Error:"
                // prefix.
                view.showError("Error:" + e.getMessage());
                view.onLoginFailed();
            }
        });
    }

    @Override
    public void toRegister() {
        RegisterActivity.start(activity);
    }
}
