/*
 * Same behavior as MultiTypeAdapter; only the context and the data list are forwarded to it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * MultiTypeAdapter under another name.
 */
public class MultiItemTypeAdapter<T> extends MultiTypeAdapter<T> {

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
