/*
 * Base host for fragments that keeps the activity, context and handler given at construction and
 * supplies default answers to host queries. The one-argument constructor uses the activity as both
 * activity and context and creates a Handler bound to the calling thread's Looper.
 * windowAnimations is accepted but not stored. Context and handler are null-checked, but activity
 * is not. By default there is no options-menu or dump work, findViewById returns null, every
 * fragment's state is saved and window animations are reported present.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Integration points with the Fragment host.
 */
public abstract class FragmentHostBridge<E> extends FragmentHost {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final FragmentManager fragmentManager = new HostFragmentManager();

    public FragmentHostBridge(FragmentActivity activity) {
        this(activity, activity /*context*/, new Handler(), 0);
    }

    public FragmentHostBridge(Activity activity, Context context, Handler handler,
                         int windowAnimations) {
        this.activity = activity;
        Utils.checkNotNull(context, "context == null");
        this.context = context;
        Utils.checkNotNull(handler, "handler == null");
        this.handler = handler;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public void invalidateOptionsMenu() {

    }

    public void onDump(String prefix, FileDescriptor fd,
                       PrintWriter writer, String[] args) {
    }

    public LayoutInflater getLayoutInflater() {
        // Built from the stored context, not from the activity.
        return LayoutInflater.from(context);
    }

    public boolean shouldSaveFragmentState(Fragment fragment) {
        return true;
    }

    /**
     * Return the host object used in the callbacks.
     */
    public abstract E getHost();

    @Override
    public View findViewById(int id) {
        return null;
    }

    @Override
    public boolean hasWindowAnimations() {
        return true;
    }
}
