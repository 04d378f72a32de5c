/*
 * Turns MultiTypeAdapter into an adapter with one layout. The constructor registers a single
 * ItemDelegate that claims every item, uses layoutId for every row and forwards binding to the
 * abstract convert that subclasses implement.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A MultiTypeAdapter with one row layout; subclasses fill each row in convert().
 */
public abstract class SingleTypeAdapter<T> extends MultiTypeAdapter<T> {

    public SingleTypeAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemDelegate(new ItemDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // This returns true for every item, so this delegate serves every row.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                // The qualified call reaches the adapter's convert; a bare convert here would call
                // the delegate's own method again.
                SingleTypeAdapter.this.convert(holder, item, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
