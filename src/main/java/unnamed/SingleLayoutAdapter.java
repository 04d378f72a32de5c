/*
 * Adds nothing to SingleTypeAdapter: the constructor passes the context, layout and list straight
 * on, and subclasses still implement convert.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * SingleTypeAdapter under another name.
 */
public abstract class SingleLayoutAdapter<T> extends SingleTypeAdapter<T> {

    public SingleLayoutAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
