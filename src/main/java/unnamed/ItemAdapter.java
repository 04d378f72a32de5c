/*
 * Adds no behaviour; the constructor only forwards context and item list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * MultiTypeAdapter under another name.
 */
public class ItemAdapter<T> extends MultiTypeAdapter<T> {

    public ItemAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
