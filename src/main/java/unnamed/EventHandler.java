package unnamed;

/**
 * 事件处理接口
 *
 */
public interface EventHandler {
    /**
     * 处理事件
     * @param event 事件
     * @param ctx 事件上下文
     */
    void handleEvent(Event event, Object ctx);
}
