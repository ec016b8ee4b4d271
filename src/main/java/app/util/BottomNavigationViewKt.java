/*
 * Replaces the icon of one item in a bottom navigation menu, looked up by its menu id.
 * Menu.findItem returns null for an unknown id, so this case throws NullPointerException.
 */
package app.util;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationViewKt {
    public static final void setMenuIcon(BottomNavigationView bottomNavigationView, int menuItemId, int iconResId) {
        MenuItem findItem = bottomNavigationView.getMenu().findItem(menuItemId);
        findItem.setIcon(iconResId);
    }
}
