package unnamed;

import android.content.Context;

import java.util.List;

/**
 * MultiTypeAdapter under the name whose OnItemClickListener the details screen uses.
 */
public class BaseRecyclerAdapter<T> extends MultiTypeAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        // Adds nothing. The list goes straight to MultiTypeAdapter.
        super(context, datas);
    }
}
