package unnamed;

import android.view.View;

/**
 * butterknife.internal.DebouncingOnClickListener whose click hook is named onViewClick.
 */
public abstract class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {

    @Override
    public void doClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
