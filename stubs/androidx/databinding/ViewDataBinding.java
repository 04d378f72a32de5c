// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): a
// generated binding's base, holding the inflated root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * The component and localFieldCount are ignored here. The library keeps the component and
     * tracks that many observable fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
