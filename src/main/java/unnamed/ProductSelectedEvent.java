/*
 * Wraps the chosen MemberProduct; post delivers it on the default EventBus, where subscribers read
 * it through getProduct.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The member product chosen in MemberProductAdapter. */
public class ProductSelectedEvent {
    public final MemberProduct product;

    public ProductSelectedEvent(MemberProduct product) {
        this.product = product;
    }

    public MemberProduct getProduct() {
        return product;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }
}
