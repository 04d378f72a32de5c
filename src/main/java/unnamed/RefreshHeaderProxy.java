/*
 * Wraps a refresh header view. In the RefreshHeaderContainer case, it hands the container a
 * dynamic RefreshKernel proxy that uses this object as its handler. Proxy calls are forwarded to
 * the real kernel, except for three recorded methods whose calls are rerouted to setState, finish
 * and setNoMore. In the other case, it only copies a state from the layout params into the kernel.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RefreshHeaderProxy extends RefreshComponent implements RefreshHeader,
        InvocationHandler {

    /**
     * These are filled in order by the first RefreshKernel-returning RefreshKernel methods called
     * on the proxy while callback is null. Later calls to them pass args[0] to setState or
     * setNoMore, or call finish.
     */
    public Method stateMethod;
    public Method finishMethod;
    public Method noMoreMethod;
    public RefreshKernel callback;

    public RefreshHeaderProxy(View wrapper) {
        super(wrapper);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object object = null;
        if (callback != null) {
            if (method.equals(stateMethod)) {
                callback.setState((int) args[0]);
            } else if (method.equals(finishMethod)) {
                callback.finish();
            } else if (method.equals(noMoreMethod)) {
                callback.setNoMore((boolean) args[0]);
            } else {
                object = method.invoke(callback, args);
            }
        }
        // Returning the proxy for results typed RefreshKernel keeps chained calls going through
        // this handler.
        if (RefreshKernel.class.equals(method.getReturnType())) {
            if (callback == null && RefreshKernel.class.equals(method.getDeclaringClass())) {
                if (stateMethod == null) {
                    stateMethod = method;
                } else if (finishMethod == null) {
                    finishMethod = method;
                } else if (noMoreMethod == null) {
                    noMoreMethod = method;
                }
            }
            return proxy;
        }
        return object;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        if (a instanceof RefreshHeaderContainer) {
            RefreshKernel callback = (RefreshKernel) Proxy.newProxyInstance(
                    RefreshKernel.class.getClassLoader(),
                    new Class[]{RefreshKernel.class},
                    this);
            // These calls run before this.callback is set, so they are not forwarded. If they
            // return RefreshKernel, they fill stateMethod, finishMethod and noMoreMethod in that
            // order.
            callback.setHeaderStyle(0);
            callback.setLoadingEnabled();
            callback.setNestedScroll(false);
            this.callback = kernel;
            ((RefreshHeaderContainer) a).onInitialized(callback, height, maxDragHeight);
        } else {
            ViewGroup.LayoutParams lp = a.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.n) {
                kernel.setState(((SmartRefreshLayout.n) lp).a);
            }
        }
    }
}
