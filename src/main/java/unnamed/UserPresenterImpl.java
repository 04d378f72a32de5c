package unnamed;

import android.app.Activity;

import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.seting.BusinessCooperationActivity;
import com.pelvelor.app.seting.SettingActivity;
import com.pelvelor.app.user.SignInActivity;

/**
 * The user tab: the member info of the logged-in user from the server; a logged-out user gets the
 * logged-out view, a token the server no longer accepts (40118: logged in elsewhere or expired)
 * "異地登錄".
 */
public class UserPresenterImpl extends BasePresenter<UserView> implements UserPresenter {
    public UserApi userApi = new UserApi();

    public UserPresenterImpl(Activity activity, UserView view) {
        super(activity, view);
    }

    @Override
    public void loadMemberInfo() {
        // Without a token no request is made, and the logged-out view shows at once.
        if (!UserSession.isLoggedIn()) {
            view.showNoUser();
            return;
        }
        userApi.getMemberInfo(new Callback<ApiResponse<UserBox.MemberInfoDTO>>() {
            @Override
            public void onSuccess(ApiResponse<UserBox.MemberInfoDTO> response) {
                // The data is passed as is, possibly null; other codes and network errors leave
                // the screen unchanged.
                if (response.getCode() == 200) {
                    view.onMemberInfoLoaded(response.getData());
                } else if (response.getCode() == 40118) {
                    view.onLoginStateChanged("異地登錄");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onLoginClick() {
        SignInActivity.start(activity);
    }

    @Override
    public void onSettingClick() {
        SettingActivity.start(activity);
    }

    /** 推廣賺錢: the business-cooperation page (no other affiliate page is known). */
    @Override
    public void onAffiliateClick() {
        BusinessCooperationActivity.start(activity);
    }
}
