/*
 * Holds a list of lifecycle components and forwards every lifecycle callback, state save,
 * low-memory signal and back press to each of them, in the order they were added. destroy is the
 * last step: it calls onDestroy on each child and then empties the list, so later calls reach no
 * component until new ones are added.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LifecycleGroup {
    /**
     * The reference is final but the list stays mutable, and getComponents returns this same list,
     * so changes made through it change the group.
     */
    public final List<LifecycleComponent> children;

    public LifecycleGroup() {
        this.children = new ArrayList<>();
    }

    /**
     * Null arguments are skipped. A component passed twice is stored twice and gets each callback
     * once per entry.
     */
    public void addComponents(LifecycleComponent... components) {
        for (LifecycleComponent component : components) {
            if (component != null) {
                children.add(component);
            }
        }
    }

    public LifecycleComponent getComponent(int index) {
        return children.get(index);
    }

    public List<LifecycleComponent> getComponents() {
        return children;
    }

    public View getComponentView(int index) {
        return children.get(index).getView();
    }

    /** The first view with this id inside the components' views, or null. */
    public View findViewById(int id) {
        // Searches each component's view in insertion order and returns the first match, so a view
        // with this id in an earlier component hides the same id in later ones.
        for (LifecycleComponent component : children) {
            View view = component.getView().findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public void saveState(Bundle bundle) {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onSaveState(bundle);
        }
    }

    public void destroy() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onDestroy();
        }
        // The list is cleared only after every child has had onDestroy.
        children.clear();
    }

    public void resume() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onResume();
        }
    }

    public void pause() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onPause();
        }
    }

    public void start() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onStart();
        }
    }

    public void stop() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onStop();
        }
    }

    public void onLowMemory() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onLowMemory();
        }
    }

    public void onBackPressed() {
        if (children.size() == 0) return;
        for (LifecycleComponent component : children) {
            component.onBackPressed();
        }
    }

}
