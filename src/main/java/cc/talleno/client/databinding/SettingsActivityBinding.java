/*
 * Abstract data-binding base for the settings screen, filled in by a generated subclass that
 * passes item bindings and views in a fixed argument order. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then assigns arguments to fields by
 * position rather than by name.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for the settings screen, with seven included item rows, the log-off label and a
 * toolbar.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final SettingsItemBinding itemClearCache;

  @NonNull
  public final SettingsItemBinding itemCurrentVersion;

  @NonNull
  public final SettingsItemBinding itemOfficialWebsite;

  @NonNull
  public final SettingsItemBinding itemPrivacyPolicy;

  @NonNull
  public final SettingsItemBinding itemRepairTool;

  @NonNull
  public final SettingsItemBinding itemSignInReminder;

  @NonNull
  public final SettingsItemBinding itemUserAgreement;

  @NonNull
  public final TextView toolbarLogOff;

  @NonNull
  public final Toolbar toolbar;

  /**
   * titleText is accepted but not stored; the log-off label and toolbar are kept.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItemBinding accountItem, SettingsItemBinding notificationItem,
      SettingsItemBinding privacyItem, SettingsItemBinding cacheItem,
      SettingsItemBinding languageItem, SettingsItemBinding aboutItem,
      SettingsItemBinding logoutItem, TextView versionText, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Position decides the field: the first item argument becomes itemClearCache, the second
    // becomes itemCurrentVersion, and so on until logoutItem becomes itemUserAgreement.
    // versionText becomes toolbarLogOff. Reordering the parameters or these assignments changes
    // which row each field points at.
    this.itemClearCache = accountItem;
    this.itemCurrentVersion = notificationItem;
    this.itemOfficialWebsite = privacyItem;
    this.itemPrivacyPolicy = cacheItem;
    this.itemRepairTool = languageItem;
    this.itemSignInReminder = aboutItem;
    this.itemUserAgreement = logoutItem;
    this.toolbarLogOff = versionText;
    this.toolbar = toolbar;
  }
}
