/*
 * The pages are the given views themselves. instantiateItem adds the view at a position to the
 * container and returns it as the page key, destroyItem removes it again, and isViewFromObject
 * matches by identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of plain views with titles.
 */
public class ViewListPagerAdapter extends PagerAdapter {
    public final List<View> views;
    public final List<String> titles;

    public ViewListPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as views, since the page count comes from views; a
        // shorter list throws here.
        return titles.get(position);
    }
}
