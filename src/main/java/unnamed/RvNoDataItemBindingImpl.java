package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the sdk layout rv_no_data_item (generated-style); the layout binds no variables.
 */
public class RvNoDataItemBindingImpl extends ViewDataBinding {
    public RvNoDataItemBindingImpl(DataBindingComponent component, View root) {
        // 0 is the count of observed local fields, since the layout binds no variables.
        super(component, root, 0);
    }
}
