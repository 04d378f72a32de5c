/*
 * Turns an activity translucent at runtime by calling Activity's non-public convertToTranslucent
 * through reflection. From API 21 it uses the two-argument form with the activity's own
 * ActivityOptions, and below that the one-argument form. Any exception or error is caught and
 * dropped, so when a member is absent the activity stays as it was.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

public class TranslucentHelper {
    public static void makeTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            makeTranslucentApi21(activity);
        } else {
            makeTranslucentLegacy(activity);
        }
    }

    public static void makeTranslucentApi21(Activity activity) {
        try {
            //1.获取ActivityOptions对象
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // Calls the non-public getActivityOptions; its result is passed as the second argument
            // further down.
            Object options = getActivityOptions.invoke(activity);
            //2.获取TranslucentConversionListener的Class对象
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // The listener type is found by a simple-name match among Activity's nested classes,
            // and if more than one matches, the last one wins.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, null, options);

        } catch (Throwable t) {

        }
    }

    public static void makeTranslucentLegacy(Activity activity) {
        try {
            //2.获取TranslucentConversionListener的Class对象
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
            convertToTranslucent.setAccessible(true);
            // Wrapping null in an array passes one null argument; a bare null would be read as an
            // empty argument list.
            convertToTranslucent.invoke(activity, new Object[]{null});
        } catch (Throwable t) {

        }
    }
}
