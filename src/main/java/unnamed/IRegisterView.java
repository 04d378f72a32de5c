package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

/**
 * The register screen as RegisterPresenter's UserView: showUserInfo is a registration that
 * succeeded, showNoUser one that failed.
 */
public interface IRegisterView extends UserView {

    void onRegisterSuccess(UserBox userBox);

    void onRegisterFailed();

    /**
     * UserView's names reach the register screen as onRegisterSuccess and onRegisterFailed, so
     * implementers define only those two.
     */
    @Override
    default void showUserInfo(UserBox user) {
        onRegisterSuccess(user);
    }

    @Override
    default void showNoUser() {
        onRegisterFailed();
    }
}
