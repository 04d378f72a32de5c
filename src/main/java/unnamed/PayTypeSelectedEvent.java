/*
 * Carries one chosen PayTypeBox; post delivers it on the default EventBus to subscribers of this
 * type.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.PayTypeBox;

import org.greenrobot.eventbus.EventBus;

/** The pay type chosen in PayTypeAdapter. */
public class PayTypeSelectedEvent {
    public final PayTypeBox payType;

    public PayTypeSelectedEvent(PayTypeBox payType) {
        this.payType = payType;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
