/*
 * Data-binding base for an item layout with an icon, a container and title and subtitle text
 * views. Subclasses bind a Model through setModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout container;

    public final TextView title;

    public final TextView subtitle;

    public abstract void setModel(Model model);

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView icon, LinearLayout container, TextView title, TextView subtitle) {
        // Only the binding component, root and field count go to ViewDataBinding; the four views
        // are kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
