/*
 * Abstract data-binding base for a layout made of a bottom navigation bar and a ViewPager. It
 * exposes both as final fields that subclasses fill in through the constructor.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes on to ViewDataBinding, which sizes its table of observed fields from it.
   * Subclasses pass in the two views already found in the layout.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}
