/*
 * Serves a fixed fragment list and a parallel title array to a ViewPager. Position i gives
 * fragments.get(i) and titles[i], so titles must have at least as many entries as fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments with titles. Pages get setUserVisibleHint when they show, which the
 * fragments' lazy loading uses.
 */
public class MainIndexPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final String[] titles;

    /**
     * The one-argument FragmentPagerAdapter constructor selects the setUserVisibleHint behavior,
     * hence the suppressed deprecation warning.
     */
    @SuppressWarnings("deprecation")
    public MainIndexPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
