/*
 * Jumps the ViewPager straight to the given page, passing false so no scroll animation runs.
 */
package app.util;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerKt {
    public static final void setCurrentItemNoAnim(ViewPager viewPager, int item) {
        viewPager.setCurrentItem(item, false);
    }
}
