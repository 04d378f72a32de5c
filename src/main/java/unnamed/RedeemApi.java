/*
 * Redeems a code by passing the code and the observer on to ActivationModel's activate.
 */
package unnamed;

import io.reactivex.Observer;

public class RedeemApi extends ActivationModel {
    public void redeem(String code, Observer<? super ApiResponse<Object>> observer) {
        activate(code, observer);
    }
}
