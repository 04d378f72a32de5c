/*
 * Gives each PushAction constant a label from 1 to 5, stored at the index of its ordinal, so
 * switches branch on these labels rather than on ordinals.
 */
package unnamed;

// Maps PushAction constants to switch case labels
public class PushActionSwitchMap {
    /**
     * Sized to the run-time constant count, so any constant not listed below keeps the label 0.
     */
    public static final int[] $SwitchMap$unnamed$PushAction = new int[PushAction.values().length];

    static {
        // If a listed constant is absent at run time, NoSuchFieldError is swallowed and the
        // remaining labels are still set.
        try {
            $SwitchMap$unnamed$PushAction[PushAction.DISABLE_PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PushAction[PushAction.ENABLE_PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PushAction[PushAction.UPLOAD_HUAWEI_TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PushAction[PushAction.UPLOAD_FCM_TOKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PushAction[PushAction.UPLOAD_COS_TOKEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
