package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

/**
 * View for user info; showNoUser covers the case with no user to show.
 * The user tab also hears the member info and a lost login (onLoginStateChanged).
 */
public interface UserView extends BaseView {

    void showUserInfo(UserBox user);

    void showNoUser();

    default void onLoginStateChanged(String type) {
    }

    default void onMemberInfoLoaded(UserBox.MemberInfoDTO info) {
    }

}
