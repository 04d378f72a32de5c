/*
 * refresh asks the server for the member info. Only a 200 reply that carries data rewrites the
 * userviptime text and posts a VipStatusEvent; other replies and errors change nothing.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reloads the user's VIP state from the server (stored as SignInActivity stores it) and tells the
 * screens (VipStatusEvent).
 */
public class UserInfoRefresher {

    public void refresh() {
        new UserApi().getMemberInfo(new Observer<ApiResponse<UserBox.MemberInfoDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<UserBox.MemberInfoDTO> response) {
                if (response.getCode() != 200 || response.getData() == null) {
                    return;
                }
                UserBox.MemberInfoDTO info = response.getData();
                // VIP only when the VIP part exists and isvip is 1; isvip 0, or no VIP part at
                // all, stores 暫未開通vip.
                boolean vip = info.getXmUserVipDTO() != null && info.getXmUserVipDTO().getIsvip() == 1;
                SpUtils.putString("userviptime", vip ? "到期時間:" + info.getXmUserVipDTO().getVipCloseTimeStr() : "暫未開通vip");
                // Posted as changed (code 200) even when the state stayed the same.
                new VipStatusEvent(true).post();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
