/*
 * Covers login by account, password and channel, plus navigation to other screens.
 */
package unnamed;

/**
 * The sign-in screen's actions.
 */
public interface ISignInPresenter {

    void goBack();

    void showUserAgreement();

    void showPrivacyPolicy();

    void login(String account, String pwd, String channel);

    void toRegister();
}
