/*
 * Shows step-by-step permission repair hints chosen by an int extra. Launcher.start puts the hint
 * type under extra_repair_hint_type and starts the activity, and onCreate makes the matching item
 * rows visible and sets their titles. Type 1 shows one notification hint, type 2 three lock-screen
 * steps, and type 3 the first two of those steps. Any other value, including the default 0 when
 * the extra is missing, shows no item. Tapping the second container closes the screen.
 */
package cc.talleno.client.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.talleno.client.R;
import cc.talleno.client.databinding.RepairHintActivityBinding;
import cc.talleno.client.databinding.RepairHintItemBinding;

import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.popup.StatusBarUtils;

public final class RepairHintActivity
        extends BaseActivity<NoViewModel, RepairHintActivityBinding> {
    public static final Launcher Companion = new Launcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this, 0, false);
        super.onCreate(savedInstanceState);
        // The switch matches by value despite default being listed first. For example, type 3
        // reaches the last case, shows two rows and leaves the switch at its end without a break.
        switch (getIntent().getIntExtra("extra_repair_hint_type", 0)) {
            default:
                break;
            // Each case only turns rows on and never hides one, so rows it does not name keep the
            // visibility the layout gives them.
            case 1: {
                RepairHintItemBinding firstItem = binding.firstItem;
                View root = firstItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.firstItem.titleText.setText(R.string.permission_hint_notification);
                break;
            }
            case 2: {
                RepairHintItemBinding firstItem = binding.firstItem;
                View root = firstItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.firstItem.titleText.setText(R.string.permission_hint_lock_screen_find);
                RepairHintItemBinding secondItem = binding.secondItem;
                root = secondItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.secondItem.titleText.setText(R.string.permission_hint_lock_screen_allow);
                RepairHintItemBinding thirdItem = binding.thirdItem;
                root = thirdItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.thirdItem.titleText.setText(R.string.permission_hint_return);
                break;
            }
            case 3: {
                RepairHintItemBinding firstItem = binding.firstItem;
                View root = firstItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.firstItem.titleText.setText(R.string.permission_hint_lock_screen_find);
                RepairHintItemBinding secondItem = binding.secondItem;
                root = secondItem.getRoot();
                root.setVisibility(View.VISIBLE);
                binding.secondItem.titleText.setText(R.string.permission_hint_lock_screen_allow);
            }
        }
        // The close listener is set for every hint type, including unknown ones.
        binding.secondContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RepairHintActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.repair_hint_activity;
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Only hint types 1, 2 and 3 make any row visible; other values open the screen with no
         * item shown.
         */
        public final void start(Context context, int hintType) {
            Intent intent = new Intent(context, RepairHintActivity.class);
            intent.putExtra("extra_repair_hint_type", hintType);
            context.startActivity(intent);
        }
    }
}
