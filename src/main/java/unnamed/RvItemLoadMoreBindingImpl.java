package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the sdk layout rv_item_load_more (generated-style); the layout binds no variables.
 */
public class RvItemLoadMoreBindingImpl extends ViewDataBinding {
    public RvItemLoadMoreBindingImpl(DataBindingComponent component, View root) {
        // 0 is the count of observed local fields, since the layout binds no variables.
        super(component, root, 0);
    }
}
