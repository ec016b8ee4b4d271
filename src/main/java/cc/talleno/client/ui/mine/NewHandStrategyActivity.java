/*
 * Shows a fixed two-entry guide screen. onCreate colours the status bar white in light mode,
 * applies the status-bar inset to the toolbar, and makes the toolbar's navigation icon close the
 * screen. It then fills the two included item layouts with their title and detail strings.
 */
package cc.talleno.client.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.talleno.client.R;
import cc.talleno.client.databinding.NewHandStrategyActivityBinding;
import cc.talleno.client.databinding.NewHandStrategyItem2Binding;

import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.popup.StatusBarUtils;

import app.core.util.AppContextHolder;
import com.jaeger.library.StatusBarUtil;

public final class NewHandStrategyActivity extends BaseActivity<NoViewModel, NewHandStrategyActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.new_hand_strategy_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(AppContextHolder.getContext(), R.color.white);
        // The last argument is the status bar alpha; 0 gives the exact white with no translucent
        // overlay on top.
        StatusBarUtil.setColor(this, color, 0);
        StatusBarUtils.applyToolbarInset(binding.toolbar);
        // Light mode is set after the colour so the status bar content is drawn for a light
        // background.
        StatusBarUtil.setLightMode(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NewHandStrategyActivity.this.finish();
            }
        });
        // Both items use the same item layout, so each gets its own title and detail pair of
        // string resources.
        NewHandStrategyItem2Binding firstItem = binding.firstItem;
        firstItem.detailText.setText(R.string.new_hand_strategy_detail_1);

        binding.firstItem.titleText.setText(R.string.new_hand_strategy_title_1);
        NewHandStrategyItem2Binding secondItem = binding.secondItem;
        secondItem.detailText.setText(R.string.new_hand_strategy_detail_2);

        binding.secondItem.titleText.setText(R.string.new_hand_strategy_title_2);
    }

}
