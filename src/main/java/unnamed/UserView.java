package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

/**
 * View for user info; showNoUser covers the case with no user to show.
 */
public interface UserView extends BaseView {

    void showUserInfo(UserBox user);

    void showNoUser();

}
