package unnamed;

/**
 * greenrobot's EventBus under another name (getDefault() is the one bus).
 */
public class EventDispatcher extends org.greenrobot.eventbus.EventBus {
}
