/*
 * The sign-in screen receives the signed-in user, or a bare failure.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

public interface ISignInView extends BaseView {

    void onLoginSuccess(UserBox userBox);

    void onLoginFailed();
}
