/*
 * Adds nothing: the parent keeps both lists as given and pages through them.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * ViewListPagerAdapter under another name.
 */
public class TabPagerAdapter extends ViewListPagerAdapter {

    public TabPagerAdapter(List<View> views, List<String> titles) {
        super(views, titles);
    }
}
