package unnamed;

import com.pelvelor.app.appmodel.net.box.UserBox;

import io.reactivex.disposables.Disposable;

/**
 * After a paid order or a recharge: reloads the member info and stores its VIP text
 * ("userviptime") the way sign-in does.
 */
public class PaySuccessHandler {

    public void handle() {
        new UserApi().getMemberInfo(new RxObserver<ApiResponse<UserBox.MemberInfoDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<UserBox.MemberInfoDTO> response) {
                if (response.getCode() != 200 || response.getData() == null) return;
                UserBox.XmUserVipDTO vip = response.getData().getXmUserVipDTO();
                if (vip != null && vip.getIsvip() == 1) {
                    SpUtils.putString("userviptime", "到期時間:" + vip.getVipCloseTimeStr());
                } else {
                    SpUtils.putString("userviptime", "暫未開通vip");
                }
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
