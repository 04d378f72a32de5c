package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status-bar helpers (also under the names StatusBarHelper and StatusBarUtil): a clear status bar
 * over the layout, and a top placeholder view as tall as the status bar.
 */
public class StatusBarUtils {

    /** Makes the placeholder view as tall as the status bar. */
    public static void setTopView(View view) {
        // The view must already have layout params, usually from being attached to a parent; null
        // params throw here.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        // Setting the params again requests a layout, so the new height takes effect.
        view.setLayoutParams(params);
    }

    /**
     * fitStatusBar, fitTopView, setStatusBarHeight, setTopPadding and adjustTopView all set the
     * view's height exactly as setTopView does.
     */
    public static void fitStatusBar(View view) {
        setTopView(view);
    }

    public static void fitTopView(View view) {
        setTopView(view);
    }

    public static void setStatusBarHeight(View view) {
        setTopView(view);
    }

    public static void setTopPadding(View view) {
        setTopView(view);
    }

    public static void adjustTopView(View view) {
        setTopView(view);
    }

    /**
     * Lays the screen out under a clear status bar (transparent) with dark icons (darkIcons); the
     * screens' own top placeholder views keep their content below the bar.
     */
    public static void setStatusBar(Activity activity, boolean transparent, boolean darkIcons, boolean fitLayout) {
        // Without transparent the bar keeps its colour; the icon mode below is set either way.
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        }
        BarUtils.setStatusBarLightMode(activity, darkIcons);
    }

    public static void setStatusBarStyle(Activity activity, boolean transparent, boolean darkIcons, boolean fitLayout) {
        setStatusBar(activity, transparent, darkIcons, fitLayout);
    }

    public static void setupStatusBar(Activity activity, boolean transparent, boolean darkIcons, boolean fitLayout) {
        setStatusBar(activity, transparent, darkIcons, fitLayout);
    }

    public static void setImmersive(Activity activity, boolean transparent, boolean darkIcons, boolean fitLayout) {
        setStatusBar(activity, transparent, darkIcons, fitLayout);
    }

    public static void applyStatusBar(Activity activity) {
        // The common case: a clear bar with dark icons.
        setStatusBar(activity, true, true, true);
    }
}
