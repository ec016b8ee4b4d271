/*
 * Lists up to three permission items (battery optimization, lock-screen display, notifications),
 * each shown only when needed and marked with an enabled or disabled switch icon. Their state
 * lives in three pairs filled once by initItemStates, and bindItemViews then draws them into
 * firstItem, secondItem and thirdItem. The action button calls showNextPermissionHint, which
 * checks notification, then battery, then lock screen, unlike the on-screen order.
 * onActivityResult rereads the matching permission and refreshes its icon, and if the permission
 * is now granted it calls showNextPermissionHint again, so one tap can walk through every missing
 * permission.
 */
package cc.talleno.client.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.core.handler.HandlerProvider;
import app.core.base.util.PermissionUtils;
import app.util2.SpUtils;
import com.blankj.utilcode.util.Utils;
import app.permission.setting.PermissionRequester;
import com.jaeger.library.StatusBarUtil;

import cc.talleno.client.R;
import cc.talleno.client.databinding.RepairToolActivityBinding;
import cc.talleno.client.databinding.RepairToolItemBinding;

import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.data.TypedPair;
import app.permission.PermissionChecker;
import common.base.module.ui.HintPopup;
import app.popup.StatusBarUtils;

public final class RepairToolActivity extends BaseActivity<NoViewModel, RepairToolActivityBinding> {
    // first: whether the item is shown, second: whether the permission is granted
    public TypedPair<Boolean, Boolean> notificationItemState;
    /**
     * Battery pair, drawn in firstItem and refreshed when request code 2 returns.
     */
    public TypedPair<Boolean, Boolean> batteryItemState;
    /**
     * Lock-screen pair, drawn in secondItem; its granted flag can also be set by the user's
     * confirmation instead of a system check.
     */
    public TypedPair<Boolean, Boolean> lockScreenItemState;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setColor(this, ContextCompat.getColor(Utils.getApp(), R.color.white), 0);
        StatusBarUtils.fitStatusBar(this.binding.toolbar);
        StatusBarUtil.setLightMode(this);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RepairToolActivity.this.finish();
            }
        });
        // initItemStates must run before bindItemViews and before the button can be tapped,
        // because both read the pairs and would fail on null. The states are read only here; later
        // changes arrive only through onActivityResult.
        initItemStates();
        bindItemViews();
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showNextPermissionHint();
            }
        });
    }

    // Opens the settings for the first shown item whose permission is not granted yet.
    public final void showNextPermissionHint() {
        // The pairs are read by unboxing, so initItemStates must have run first; if every shown
        // item is already granted, the method does nothing.
        if (this.notificationItemState.first) {
            if (!this.notificationItemState.second) {
                HintPopup.show(this, 1);
                // The hint screen opens 200 ms after the popup, posted on the main handler, with
                // the argument 1.
                HandlerProvider.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        RepairHintActivity.Companion.start(RepairToolActivity.this, 1);
                    }
                }, 200L);
                return;
            }
        }
        if (this.batteryItemState.first) {
            if (!this.batteryItemState.second) {
                // Battery gets no hint screen; only the system request with code 2 is started.
                requestIgnoreBatteryOptimization(this);
                return;
            }
        }
        if (this.lockScreenItemState.first) {
            if (!this.lockScreenItemState.second) {
                // Request code 3 sends the settings result to the lock-screen branch of
                // onActivityResult.
                PermissionRequester.with(this).runtime().setting().start(3);
                HandlerProvider.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // The hint argument is 2 when the lock-screen permission can be detected
                        // and 3 when it cannot.
                        RepairHintActivity.Companion.start(RepairToolActivity.this,
                                PermissionUtils.canDetectLockScreenPermission() ? 2 : 3);
                    }
                }, 200L);
            }
        }
    }

    public final void initItemStates() {
        // The needed flags fix each item's visibility for the whole life of the activity, since
        // only the granted flags are written again later.
        this.notificationItemState = new TypedPair<>(Boolean.valueOf(PermissionChecker.isNotificationItemNeeded()), Boolean.valueOf(PermissionChecker.areNotificationsEnabled(this)));
        this.batteryItemState = new TypedPair<>(Boolean.valueOf(PermissionChecker.isBatteryItemNeeded()), Boolean.valueOf(PermissionChecker.isIgnoringBatteryOptimizations(this)));
        this.lockScreenItemState = new TypedPair<>(Boolean.valueOf(PermissionChecker.isLockScreenItemNeeded()), Boolean.valueOf(PermissionChecker.canShowOnLockScreen(this)));
    }

    public final void bindItemViews() {
        // The slot mapping is fixed: firstItem is battery, secondItem lock screen, thirdItem
        // notification. onActivityResult updates icons by the same slots, so both places must
        // change together.
        RepairToolItemBinding repairToolItemBinding = this.binding.firstItem;
        ViewGroup root = repairToolItemBinding.getRoot();
        boolean showLockScreenItem = false;
        // A hidden item is View.GONE, so it takes up no space.
        root.setVisibility(this.batteryItemState.first ? View.VISIBLE : View.GONE);
        repairToolItemBinding.iconImage.setImageResource(R.drawable.repair_tool_ic_battery);
        repairToolItemBinding.valueText.setText(R.string.repair_tool_battery_value);
        repairToolItemBinding.titleText.setText(R.string.repair_tool_battery_title);
        ImageView imageView = repairToolItemBinding.arrowImage;
        TypedPair<Boolean, Boolean> batteryState = this.batteryItemState;
        // The arrow image shows the switch icon for the granted flag.
        imageView.setImageResource(getSwitchIconRes(batteryState.second));
        RepairToolItemBinding repairToolItemBinding2 = this.binding.secondItem;
        ViewGroup root2 = repairToolItemBinding2.getRoot();
        if (this.lockScreenItemState.first) {
            showLockScreenItem = true;
        }
        root2.setVisibility(showLockScreenItem ? View.VISIBLE : View.GONE);
        repairToolItemBinding2.iconImage.setImageResource(R.drawable.repair_tool_ic_lock_screen);
        repairToolItemBinding2.valueText.setText(R.string.repair_tool_lock_screen_value);
        repairToolItemBinding2.titleText.setText(R.string.repair_tool_lock_screen_title);
        ImageView imageView2 = repairToolItemBinding2.arrowImage;
        TypedPair<Boolean, Boolean> lockScreenState = this.lockScreenItemState;
        imageView2.setImageResource(getSwitchIconRes(lockScreenState.second));
        RepairToolItemBinding repairToolItemBinding3 = this.binding.thirdItem;
        ViewGroup root3 = repairToolItemBinding3.getRoot();
        root3.setVisibility(this.notificationItemState.first ? View.VISIBLE : View.GONE);
        repairToolItemBinding3.iconImage.setImageResource(R.drawable.repair_tool_ic_notification);
        repairToolItemBinding3.valueText.setText(R.string.repair_tool_notification_value);
        repairToolItemBinding3.titleText.setText(R.string.repair_tool_notification_title);
        ImageView imageView3 = repairToolItemBinding3.arrowImage;
        TypedPair<Boolean, Boolean> notificationState = this.notificationItemState;
        imageView3.setImageResource(getSwitchIconRes(notificationState.second));
    }

    public final int getSwitchIconRes(boolean enabled) {
        // A true flag picks the enabled switch drawable and false the disabled one; passing a
        // Boolean field unboxes it.
        return enabled ? R.drawable.bg_switch_enabled_icon : R.drawable.bg_switch_disabled_icon;
    }

    // Request codes: 1 notification settings, 2 battery optimization, 3 lock-screen display
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When the permission was granted, control falls through to showNextPermissionHint to
        // move on to the next missing permission; otherwise the chain stops here.
        if (requestCode != 1) {
            if (requestCode == 2) {
                // The flag is reread from the system rather than taken from resultCode, which this
                // method never reads.
                this.batteryItemState.second = Boolean.valueOf(PermissionChecker.isIgnoringBatteryOptimizations(this));
                this.binding.firstItem.arrowImage.setImageResource(getSwitchIconRes(this.batteryItemState.second));
                if (!this.batteryItemState.second) {
                    return;
                }
            } else if (requestCode == 3) {
                // There are three outcomes: granted, so the chain continues; not detectable, so
                // the user is asked to confirm; detectable but still not granted, so the chain
                // stops.
                if (PermissionChecker.canShowOnLockScreen(this)) {
                    this.lockScreenItemState.second = Boolean.TRUE;
                    this.binding.secondItem.arrowImage.setImageResource(getSwitchIconRes(this.lockScreenItemState.second));
                } else if (!PermissionUtils.canDetectLockScreenPermission()) {
                    RepairLockScreenShowPermissionConfirmDialog.show(this,
                            new RepairLockScreenShowPermissionConfirmDialog.ConfirmListener() {
                        @Override
                        public void onCancel(View view) {
                            // The user skipped the lock-screen item, so the chain stops here.
                        }

                        @Override
                        public void onConfirm(View view) {
                            lockScreenItemState.second = Boolean.TRUE;
                            // The user confirmed the permission manually, so remember it
                            SpUtils.getInstance().put("oppo_vivo_lock_screen_show_permission", true);
                            binding.secondItem.arrowImage.setImageResource(getSwitchIconRes(lockScreenItemState.second));
                            showNextPermissionHint();
                        }
                    });
                    // The return prevents a second showNextPermissionHint call while the dialog is
                    // open. The confirm callback carries on the chain.
                    return;
                } else {
                    return;
                }
            }
        } else {
            // Code 1 rereads notifications and refreshes thirdItem; a still-disabled result ends
            // the chain.
            this.notificationItemState.second = Boolean.valueOf(PermissionChecker.areNotificationsEnabled(this));
            this.binding.thirdItem.arrowImage.setImageResource(getSwitchIconRes(this.notificationItemState.second));
            if (!this.notificationItemState.second) {
                return;
            }
        }
        // Reached after a granted result for codes 1, 2 or 3, and also for any other request code.
        showNextPermissionHint();
    }

    public final void requestIgnoreBatteryOptimization(Context context) {
        // The request needs API 23 or later and is sent only if some activity resolves it.
        // Otherwise nothing starts, no code 2 result comes back and the chain ends without any
        // message.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The package: URI names this app as the one to exempt.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.repair_tool_activity;
    }
}
