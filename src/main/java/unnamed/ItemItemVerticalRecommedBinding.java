/*
 * Holds the views of one recommendation row, each looked up once by id from the inflated root,
 * plus the BindingItem last set on it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tggggggh.c.gfg.R;

/**
 * The binding of item_item_vertical_recommed (written as data binding would generate it).
 */
public class ItemItemVerticalRecommedBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView categoryText;
    public final View itemRoot;
    public BindingItem item;

    /**
     * Passes no component and zero observed fields to ViewDataBinding; findViewById gives null for
     * any id the inflated layout lacks.
     */
    public ItemItemVerticalRecommedBinding(View root) {
        super(null, root, 0);
        this.coverImage = root.findViewById(R.id.cover_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.categoryText = root.findViewById(R.id.category_text);
        this.itemRoot = root.findViewById(R.id.item_root);
    }

    /**
     * Only stores the item; nothing here redraws the views.
     */
    public void setItem(BindingItem item) {
        this.item = item;
    }
}
