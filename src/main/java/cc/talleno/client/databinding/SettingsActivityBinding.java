package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for the settings screen, with seven included item rows, a version label and a
 * toolbar.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final SettingsItemBinding accountItem;

  @NonNull
  public final SettingsItemBinding notificationItem;

  @NonNull
  public final SettingsItemBinding privacyItem;

  @NonNull
  public final SettingsItemBinding cacheItem;

  @NonNull
  public final SettingsItemBinding languageItem;

  @NonNull
  public final SettingsItemBinding aboutItem;

  @NonNull
  public final SettingsItemBinding logoutItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * titleText is accepted but not stored; the version text and toolbar are kept.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItemBinding accountItem, SettingsItemBinding notificationItem,
      SettingsItemBinding privacyItem, SettingsItemBinding cacheItem,
      SettingsItemBinding languageItem, SettingsItemBinding aboutItem,
      SettingsItemBinding logoutItem, TextView versionText, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.notificationItem = notificationItem;
    this.privacyItem = privacyItem;
    this.cacheItem = cacheItem;
    this.languageItem = languageItem;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
    this.versionText = versionText;
    this.toolbar = toolbar;
  }
}
