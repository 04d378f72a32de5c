/*
 * Sends fragment lifecycle events from one FragmentManager to the callback entries registered in
 * its list. Each dispatch method first forwards the event up the fragment tree and then calls its
 * own entries. The parent comes from fragmentManager.x0(), and the forward goes through
 * parent.u0().w0() with onlyRecursive set to true, so ancestors call only their recursive entries.
 * The outermost ancestor's entries therefore run before those closer to the fragment. At this
 * manager, the caller's onlyRecursive decides whether non-recursive entries also run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Helper class to handle dispatching {@link Fragment Fragment} lifecycle events
 * to registered {@link FragmentManager.m FragmentLifecycleCallbacks}.
 */
public class FragmentLifecycleDispatcher {
    /**
     * The copy-on-write list is iterated over a snapshot, so entries added or removed during a
     * dispatch do not break the loop and do not take part in it.
     */
    public final CopyOnWriteArrayList<LifecycleCallbackEntry> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The manager whose events this object dispatches. It is passed unchanged to every callback
     * and supplies the parent lookup.
     */
    public final FragmentManager fragmentManager;

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The context is read once per call, before the parent check, from fragmentManager.u0().g(),
     * and it is handed to each matching callback.
     */
    public void dispatchOnFragmentPreAttached(Fragment f, boolean onlyRecursive) {
        Context context = fragmentManager.u0().g();
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            // Ancestors are reached before any entry here is called, and each ancestor forwards
            // further up in the same way.
            parent.u0().w0().dispatchOnFragmentPreAttached(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            // With onlyRecursive false every entry runs; with true, only entries whose recursive
            // flag is set run.
            if (!onlyRecursive || cb.recursive) {
                cb.callback.g(fragmentManager, f, context);
            }
        }
    }

    /**
     * Follows the same order as the pre-attach dispatch, with the callback's b method in place of
     * g.
     */
    public void dispatchOnFragmentAttached(Fragment f, boolean onlyRecursive) {
        Context context = fragmentManager.u0().g();
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentAttached(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.b(fragmentManager, f, context);
            }
        }
    }

    /**
     * No context is read here; the callback gets the manager, the fragment and savedInstanceState,
     * which is passed on unchanged and may be null.
     */
    public void dispatchOnFragmentPreCreated(Fragment f, Bundle savedInstanceState,
                                             boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentPreCreated(f, savedInstanceState, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.h(fragmentManager, f, savedInstanceState);
            }
        }
    }

    public void dispatchOnFragmentCreated(Fragment f, Bundle savedInstanceState,
                                          boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentCreated(f, savedInstanceState, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.c(fragmentManager, f, savedInstanceState);
            }
        }
    }

    public void dispatchOnFragmentActivityCreated(Fragment f, Bundle savedInstanceState,
                                                  boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentActivityCreated(f, savedInstanceState, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.a(fragmentManager, f, savedInstanceState);
            }
        }
    }

    /**
     * The created view is passed up the tree and to the callbacks along with the saved state.
     */
    public void dispatchOnFragmentViewCreated(Fragment f, View v,
                                              Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentViewCreated(f, v, savedInstanceState, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.m(fragmentManager, f, v, savedInstanceState);
            }
        }
    }

    public void dispatchOnFragmentStarted(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentStarted(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.k(fragmentManager, f);
            }
        }
    }

    public void dispatchOnFragmentResumed(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentResumed(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.i(fragmentManager, f);
            }
        }
    }

    public void dispatchOnFragmentPaused(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentPaused(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.f(fragmentManager, f);
            }
        }
    }

    public void dispatchOnFragmentStopped(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentStopped(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.l(fragmentManager, f);
            }
        }
    }

    /**
     * outState is the same Bundle at every level, so each callback along the chain sees what
     * earlier callbacks put into it.
     */
    public void dispatchOnFragmentSaveInstanceState(Fragment f, Bundle outState,
                                                    boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentSaveInstanceState(f, outState, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.j(fragmentManager, f, outState);
            }
        }
    }

    /**
     * The teardown events below use the same parent-first order as creation, so ancestors hear
     * about a destroyed view before this manager's entries.
     */
    public void dispatchOnFragmentViewDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentViewDestroyed(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.n(fragmentManager, f);
            }
        }
    }

    public void dispatchOnFragmentDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentDestroyed(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.d(fragmentManager, f);
            }
        }
    }

    /**
     * Detaching is forwarded in the same way, and any callback exception propagates out of the
     * loop, so entries after the failing one are not called.
     */
    public void dispatchOnFragmentDetached(Fragment f, boolean onlyRecursive) {
        Fragment parent = fragmentManager.x0();
        if (parent != null) {
            parent.u0().w0().dispatchOnFragmentDetached(f, true);
        }
        for (LifecycleCallbackEntry cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                cb.callback.e(fragmentManager, f);
            }
        }
    }

    /**
     * Convenience class to wrap a {@link FragmentManager.m FragmentLifecycleCallbacks}
     * and its {@code recursive} flag.
     */
    public static final class LifecycleCallbackEntry {
        /**
         * The FragmentLifecycleCallbacks callback instance
         */
        public FragmentManager.m callback;

        /**
         * True if this <code>FragmentLifecycleCallbacks</code> should receive events from
         * all descendant Fragments; false if it only wants to receive direct child Fragment events.
         */
        public boolean recursive;
    }
}
