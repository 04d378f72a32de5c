/*
 * Behaves exactly like MultiTypeAdapter; the constructor only forwards the context and the data
 * list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * MultiTypeAdapter under another name.
 */
public class MultiItemAdapter<T> extends MultiTypeAdapter<T> {

    public MultiItemAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
