/*
 * Describes one event subscriber method: the reflected Method, the event type, the thread mode,
 * the priority and the sticky flag. A signature string is built lazily and used for equality, and
 * hashCode comes from the Method.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

public class SubscriberMethod {

    /**
     * 用来执行事件的方法
     */
    public final Method method;

    /**
     * 事件线程模式, 决定回调方法运行在哪个线程
     */
    public final ThreadMode threadMode;

    /**
     * 事件的类型
     */
    public final Class<?> eventType;

    /**
     * 方法的唯一字符串 (className#methodName(eventType)
     */
    public String signature;

    /**
     * 优先级
     */
    public final int priority;

    /**
     * 是否为粘性事件
     */
    public final boolean sticky;

    public SubscriberMethod(Method method,
                            Class<?> eventType,
                            ThreadMode threadMode,
                            int priority,
                            boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so that concurrent callers build the signature only once. The result has the
     * form "unnamed.Foo#onEvent(java.lang.String", with no closing parenthesis.
     */
    public final synchronized void buildSignature() {
        if(signature == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            signature = builder.toString();
        }
    }

    /**
     * Equality compares only declaring class, method name and event type; priority, sticky and
     * threadMode are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubscriberMethod) {
            // Both signatures start as null, so each side is built before the comparison.
            buildSignature();
            SubscriberMethod other = (SubscriberMethod)obj;
            other.buildSignature();
            return signature.equals(other.signature);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines the declaring class name and the method name, so two objects
        // with equal signatures also have equal hash codes.
        return method.hashCode();
    }
}
