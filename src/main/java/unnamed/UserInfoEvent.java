package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

/**
 * A user logged in or registered (a LoginEvent, so open login prompts close).
 */
public class UserInfoEvent extends LoginEvent {
    /**
     * Carries the login or registration reply, so listeners need no second request.
     */
    public UserBox userBox;

    public UserInfoEvent(UserBox userBox) {
        this.userBox = userBox;
    }
}
