package unnamed;

import android.view.View;

/**
 * butterknife.internal.Utils under another name (see Utils).
 */
public class ViewFinder extends Utils {

    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }
}
