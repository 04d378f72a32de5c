package unnamed;

/**
 * The user tab's actions.
 */
public interface UserPresenter {

    /**
     * In UserPresenterImpl, a logged-out user gets no request, only showNoUser.
     */
    void loadMemberInfo();

    void onLoginClick();

    void onSettingClick();

    void onAffiliateClick();
}
