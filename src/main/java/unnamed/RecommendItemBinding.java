/*
 * Abstract data-binding holder exposing the views of a recommend item: a cover image, name,
 * category and extra text, plus the item root, which is a RecyclerView. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding and stores each view.
 * Subclasses implement setItem for a RecommendGroupItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView nameText;

  public final TextView categoryText;

  public final TextView extraText;

  public final RecyclerView itemRoot;

  public RecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RecyclerView itemRoot, TextView categoryText,
      TextView nameText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemRoot = itemRoot;
    this.categoryText = categoryText;
    this.nameText = nameText;
    this.extraText = extraText;
  }

  public abstract void setItem(RecommendGroupItem item);
}
