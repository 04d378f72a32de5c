/*
 * Subclasses give a layout id and fill the inflated root in the one-argument onViewCreated hook,
 * which the framework's onViewCreated forwards to. onCreate drops the title bar. onStart runs once
 * the dialog exists; it applies the outside-touch flag and stretches the clear window over the
 * whole screen. show(manager) tags the fragment with its simple class name.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: a full-screen DialogFragment on a clear window showing getLayoutId();
 * onViewCreated(root) fills it.
 */
public abstract class BaseDialog extends DialogFragment {
    public View rootView;
    /**
     * False by default and read in each onStart, so a change made after the dialog has started
     * takes effect only at its next start.
     */
    public boolean cancelOutside;

    public abstract int getLayoutId();

    public void onViewCreated(View root) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Overrides the wrap-content size a dialog window gets by default, so the layout's own
            // root decides what looks like the dialog's bounds.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    public void dismissDialog() {
        // Dismissing only when added skips dialogs never shown or already removed; the state-loss
        // variant avoids the exception thrown after the host has saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
