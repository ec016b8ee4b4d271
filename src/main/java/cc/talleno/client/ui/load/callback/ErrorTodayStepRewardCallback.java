/*
 * LoadSir error callback for the step-reward screen, with its own layout; the flag set at
 * construction is what onReloadEvent returns.
 */
package cc.talleno.client.ui.load.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import cc.talleno.client.R;

public class ErrorTodayStepRewardCallback extends Callback {

    private boolean mShowRefreshButton = true;

    public ErrorTodayStepRewardCallback() { }

    public ErrorTodayStepRewardCallback(boolean showRefreshButton) {
        this.mShowRefreshButton = showRefreshButton;
    }

    @Override
    public int onCreateView() {
        return R.layout.view_error_today_step_reward;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return mShowRefreshButton;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The button is hidden whatever the flag says, so constructing with true changes only the
        // onReloadEvent result, not the button.
        view.findViewById(R.id.bt_reload).setVisibility(View.GONE);
    }

}
