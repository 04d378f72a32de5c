package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's events: post() sends the event on the one EventBus.
 */
public class BaseEvent {

    public void post() {
        // Always posts to the default EventBus. Subscribers registered there for this event's type
        // receive it.
        EventBus.getDefault().post(this);
    }
}
