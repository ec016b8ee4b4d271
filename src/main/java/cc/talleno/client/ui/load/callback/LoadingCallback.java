/*
 * LoadSir callback for the generic loading state; it inflates view_loading and answers every
 * reload event with true.
 */
package cc.talleno.client.ui.load.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import cc.talleno.client.R;

public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.view_loading;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

}
