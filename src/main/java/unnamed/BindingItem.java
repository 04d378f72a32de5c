package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One row of an ItemListAdapter: it names its layout and fills the row's binding.
 */
public abstract class BindingItem {
    public ViewDataBinding binding;

    public abstract int getLayout();

    /**
     * The binding for a row inflated from getLayout(), found by the layout's name as the
     * generated data-binding mapper does; layouts without a generated binding get one that only
     * holds the root.
     */
    public ViewDataBinding createBinding(View root) {
        // Matched by resource entry name, so the layout file must keep that exact name.
        // getResourceEntryName throws Resources.NotFoundException when getLayout() is not a valid
        // id.
        if ("item_item_vertical_recommed".equals(root.getResources().getResourceEntryName(getLayout()))) {
            return new ItemItemVerticalRecommedBinding(root);
        }
        // A binding with no variables. Only its root is usable.
        return new ViewDataBinding(null, root, 0) {
        };
    }

    public void bind(ViewDataBinding binding) {
        this.binding = binding;
    }
}
