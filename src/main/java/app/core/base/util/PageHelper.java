package app.core.base.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages of a FragmentPagerAdapter: reuses the fragment the manager restored for a position.
 */
public class PageHelper {
    public static Fragment addFragment(FragmentManager fragmentManager, ViewPager viewPager, int position, Fragment fragment) {
        Fragment restored = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return restored != null ? restored : fragment;
    }
}
