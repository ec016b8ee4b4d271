/*
 * Counts taps in a counter held on DebugActivity's companion and shared through one instance. Each
 * tap adds one, and from the tenth tap on, every tap shows a toast saying the test page is
 * enabled.
 */
package cc.talleno.client.ui.mine;

import android.view.View;

import cc.talleno.client.ui.common.DebugActivity;

import app.core.util.AppContextHolder;
import app.util2.ToastUtils;

// 统计标题点击次数，达到10次后提示测试页面已开启
public final class DebugTapListener implements View.OnClickListener {
    public static final DebugTapListener INSTANCE = new DebugTapListener();

    private DebugTapListener() {
    }

    @Override
    public final void onClick(View it) {
        DebugActivity.Companion launcher = DebugActivity.Companion;
        launcher.setDebugFlag(launcher.getDebugFlag() + 1);
        if (launcher.getDebugFlag() >= 10) {
            ToastUtils.show(AppContextHolder.getContext(), "测试页面已开启，请在我的页面查看。");
        }

    }
}
