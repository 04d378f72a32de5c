package unnamed;

/**
 * After a paid order or a recharge: reloads the member info the way sign-in stores it
 * (UserInfoRefresher).
 */
public class PaySuccessHandler {

    /**
     * A new refresher is made on every call; no state is kept here.
     */
    public void handle() {
        new UserInfoRefresher().refresh();
    }
}
