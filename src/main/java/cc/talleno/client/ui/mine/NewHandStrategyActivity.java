package cc.talleno.client.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.talleno.client.databinding.NewHandStrategyActivityBinding;
import cc.talleno.client.databinding.NewHandStrategyItem2Binding;

import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.popup.StatusBarUtils;

import app.core.util.AppContextHolder;
import com.jaeger.library.StatusBarUtil;

/**
 * Static guide screen filling two fixed items with title and detail text.
 */
public final class NewHandStrategyActivity extends BaseActivity<NoViewModel, NewHandStrategyActivityBinding> {

    @Override
    public int getLayoutId() {
        return 2131427650;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar color and toolbar inset are set after super.onCreate so the binding and
        // window already exist.
        int color = ContextCompat.getColor(AppContextHolder.getContext(), 2131034494);
        StatusBarUtil.setColor(this, color, 0);
        StatusBarUtils.applyToolbarInset(binding.toolbar);
        // Light status bar follows the color so its icons stay legible.
        StatusBarUtil.setLightMode(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NewHandStrategyActivity.this.finish();
            }
        });
        NewHandStrategyItem2Binding firstItem = binding.firstItem;
        firstItem.detailText.setText(2131755393);

        binding.firstItem.titleText.setText(2131755390);
        NewHandStrategyItem2Binding secondItem = binding.secondItem;
        secondItem.detailText.setText(2131755394);

        binding.secondItem.titleText.setText(2131755391);
    }

}
