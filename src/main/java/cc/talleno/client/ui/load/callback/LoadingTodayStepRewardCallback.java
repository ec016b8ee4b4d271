package cc.talleno.client.ui.load.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadingTodayStepRewardCallback extends Callback {

    @Override
    public int onCreateView() {
        return 2131427807;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

}
