package unnamed;

import com.pelvelor.app.appmodel.net.box.PayTypeBox;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/** The pay types from the server; result is "成功" or "失敗". */
public class PayTypeListEvent {
    public final ArrayList<PayTypeBox> payTypes;
    /**
     * Subscribers should test against exactly 成功 or 失敗.
     */
    public final String result;

    public PayTypeListEvent(ArrayList<PayTypeBox> payTypes, String result) {
        this.payTypes = payTypes;
        this.result = result;
    }

    /**
     * Posted on the default bus, non-sticky: only subscribers registered at that moment get it.
     */
    public void post() {
        EventBus.getDefault().post(this);
    }
}
