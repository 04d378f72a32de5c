package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A page, panel or tab held by a LifecycleGroup: it gives its view and title and receives the
 * host's lifecycle calls.
 */
public interface LifecycleComponent {

    View getView();

    String getTitle();

    void onSaveState(Bundle bundle);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();

    /**
     * Returns nothing, so the host cannot tell whether the component handled back.
     */
    void onBackPressed();
}
