/*
 * Shows a fixed-width promotional card whose icon, title, message and action label are resource
 * ids passed in the fragment arguments. Factory.newInstance packs the four ids into a Bundle, and
 * its preset methods each pick one set of ids; initView reads them back and binds them. The click
 * handlers are plain fields set by the caller after construction. They are not in the arguments,
 * so a fragment recreated by the framework has none, and either button then only dismisses. Each
 * button runs its handler before dismissing.
 */
package cc.talleno.client.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.talleno.client.R;
import cc.talleno.client.databinding.ActivityPushDialogBinding;

import com.android.base.dialog.BaseDialogFragment;

import lib.base.core.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityPushDialog extends BaseDialogFragment {

    public ActivityPushDialogBinding binding;

    /**
     * Run by the cancel button, not the confirm button.
     */
    public Function0<Unit> primaryAction;

    /**
     * Run by the confirm button.
     */
    public Function0<Unit> secondaryAction;

    public final Function0<Unit> getSecondaryAction() {
        return this.secondaryAction;
    }

    public final Function0<Unit> getPrimaryAction() {
        return this.primaryAction;
    }

    public final void setSecondaryAction(Function0<Unit> action) {
        this.secondaryAction = action;
    }

    public final void setPrimaryAction(Function0<Unit> action) {
        this.primaryAction = action;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        this.binding = ActivityPushDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean isDialogCancelable() {
        // Returns false for every instance, unlike AlertDialogFragment, where the builder decides.
        return false;
    }

    @Override
    public int getDialogWidth() {
        // A fixed 330 dp, converted to pixels, for every preset.
        return DimensionUtils.dpToPx(this.context, 330.0F);
    }

    @Override
    public void initArguments() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, for example through the plain constructor rather than Factory. A missing key
        // yields 0.
        int iconRes = this.requireArguments().getInt("args_activity_push_icon");
        int titleRes = this.requireArguments().getInt("args_activity_push_title");
        int msgRes = this.requireArguments().getInt("args_activity_push_msg");
        int actionRes = this.requireArguments().getInt("args_activity_push_action");
        this.binding.avatarImageView.setImageResource(iconRes);
        this.binding.titleTextView.setText(titleRes);
        this.binding.contentTextView.setText(msgRes);
        this.binding.confirmButton.setText(actionRes);

        this.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The cancel button invokes primaryAction; a null handler is skipped and the
                // dialog still closes.
                Function0<Unit> action = ActivityPushDialog.this.getPrimaryAction();
                if (action != null) {
                    action.invoke();
                }
                ActivityPushDialog.this.dismissAllowingStateLoss();
            }
        });
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function0<Unit> action = ActivityPushDialog.this.getSecondaryAction();
                if (action != null) {
                    action.invoke();
                }
                ActivityPushDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A shared Factory that holds no state; callers use ActivityPushDialog.factory.newInstance or
     * one of its presets.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        /**
         * The keys written here must match those read in initView; the ids are stored as plain
         * ints and are not checked.
         */
        public final ActivityPushDialog newInstance(int iconRes, int titleRes, int messageRes, int actionRes) {
            Bundle bundle = new Bundle();
            bundle.putInt("args_activity_push_icon", iconRes);
            bundle.putInt("args_activity_push_title", titleRes);
            bundle.putInt("args_activity_push_msg", messageRes);
            bundle.putInt("args_activity_push_action", actionRes);
            ActivityPushDialog dialog = new ActivityPushDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Each preset differs only in the four resource ids it passes to newInstance.
         */
        public final ActivityPushDialog createStepRewardDialog() {
            return this.newInstance(R.drawable.ic_activity_step, R.string.dialog_activity_push_activity_title, R.string.dialog_activity_push_activity_msg, R.string.dialog_activity_push_activity_action);
        }

        public final ActivityPushDialog createPkGameDialog() {
            return this.newInstance(R.drawable.ic_activity_pk, R.string.dialog_activity_push_pk_title, R.string.dialog_activity_push_pk_msg, R.string.dialog_activity_push_pk_action);
        }

        public final ActivityPushDialog createClockInDialog() {
            return this.newInstance(R.drawable.ic_activity_clock_in, R.string.dialog_activity_push_clock_in_title, R.string.dialog_activity_push_clock_in_msg, R.string.dialog_activity_push_clock_in_action);
        }

        public final ActivityPushDialog createWatchVideoDialog() {
            return this.newInstance(R.drawable.home_ic_push_watch_video, R.string.home_push_watch_video_title, R.string.home_push_watch_video_msg, R.string.home_push_watch_video_action);
        }

        public final ActivityPushDialog createRedPackGroupDialog() {
            return this.newInstance(R.drawable.home_ic_push_red_pack_group, R.string.home_push_red_pack_group_title, R.string.home_push_red_pack_group_msg, R.string.home_push_red_pack_group_action);
        }

        public final ActivityPushDialog createWatermelonDialog() {
            return this.newInstance(R.drawable.ic_activity_watermelon, R.string.dialog_activity_push_watermelon_title, R.string.dialog_activity_push_watermelon_msg, R.string.dialog_activity_push_watermelon_action);
        }

        public Factory() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
