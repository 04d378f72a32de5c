/*
 * Puts the inflated panel layout inside a new NestedScrollView, which becomes rootView and is what
 * ButterKnife binds. With layout id 0 it returns null as BasePanel does, leaving rootView to
 * initView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A panel whose layout scrolls as a whole.
 */
public abstract class BaseScrollPanel<P> extends BasePanel<P> {
    public NestedScrollView scrollView;

    public BaseScrollPanel(Context context, P presenter) {
        super(context, presenter);
    }

    @Override
    public View onCreateView() {
        View content = super.onCreateView();
        if (content == null) {
            return null;
        }
        scrollView = new NestedScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }
}
