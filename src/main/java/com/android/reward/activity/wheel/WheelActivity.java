/*
 * Hosts a prize wheel web page and tracks how many of its chances have been used. After the page
 * loads, the view model fetches a task push; the tasks are sorted and sent to the page as JSON,
 * and the remaining count is pushed to the page. The total comes from the push, while the used
 * count comes from PopStats under CONSUME_KEY. The page reports each hit through WebJsBridge,
 * which parses it into a Task and calls grantReward to count the use, store it and give a coin
 * report or a coupon dialog. Back press reports whether all chances are spent, both as an activity
 * result and through the static pendingCallback.
 */
package com.android.reward.activity.wheel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import app.core.util.AppContextHolder;
import com.blankj.utilcode.util.GsonUtils;
import app.core.util.PopStats;
import app.base.core.util.ActivityValidator;
import app.util2.ScreenUtils;
import app.util2.ToastUtils;
import app.core.webview.WebViewBridge;
import reward.dialog.CouponDialog;
import reward.dialog.NativeAdDialog;
import reward.model.Task;
import reward.model.TaskPush;

import cc.talleno.client.ui.mine.WebViewActivity;
import com.android.base.fragment.WebViewFragment;
import com.android.base.vm.BaseActivity;
import com.android.reward.R;
import com.android.reward.databinding.ActivityWheelBinding;
import com.android.reward.helper.InterstitialAdLifecycleHelper;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * a game ui for wheel coupon reward.
 */
public class WheelActivity extends BaseActivity<WheelViewModel, ActivityWheelBinding> implements WebViewFragment.Callback{

    public static String EXTRA_AD_POSITION = "para_wheel_interstitial_ad_position";
    public static String EXTRA_TITLE = "para_title";
    public static String EXTRA_URL = "para_url";

    /**
     * 已使用次数的存储键
     */
    public static String CONSUME_KEY = "wheel_consume_key";

    /**
     * Chance limit taken from the task push; it stays 0 until tasks load.
     */
    public int totalChances;
    public int usedChances;
    /**
     * Set only when a push with a task list arrives; without it, back press never reports
     * completion.
     */
    public boolean hasTasks;
    /**
     * Static so that startWithCallback can hand it to the next instance. It is called at most
     * once, on back press, and then cleared.
     */
    public static ResultCallback pendingCallback;

    public interface ResultCallback {
        void onResult(boolean completed);
    }

    public InterstitialAdLifecycleHelper interstitialHelper = new InterstitialAdLifecycleHelper(this);

    /**
     * From an Activity context, the page is started for result so that the "key_complete" extra
     * reaches the caller. From any other context it is started plainly, and only pendingCallback
     * can carry the outcome.
     */
    public static void start(Context ctx, String title, String url, String adPos) {
        Intent intent = new Intent(ctx, WheelActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_AD_POSITION, adPos);
        if (ctx instanceof Activity){
            ((Activity) ctx).startActivityForResult(intent, 0x111);
        } else {
            ctx.startActivity(intent);
        }
    }

    public static void startWithCallback(Context ctx, String title, String url, String adPos, ResultCallback callback) {
        pendingCallback = callback;
        start(ctx, title, url, adPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wheel;
    }

    /**
     * completed needs loaded tasks and no chances left: total 5 with 5 used gives true, and total
     * 5 with 3 used gives false. Leaving before tasks load gives false even though 0 - 0 is 0. The
     * result is set before super.onBackPressed() runs.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        boolean completed = hasTasks && (totalChances - usedChances) <= 0;
        data.putExtra("key_complete", completed);
        setResult(RESULT_OK, data);
        if (pendingCallback != null) {
            pendingCallback.onResult(completed);
            pendingCallback = null;
        }
        super.onBackPressed();
    }

    public WebViewFragment webViewFragment;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        String popupAdPos = getIntent().getStringExtra(EXTRA_AD_POSITION);

        webViewFragment = WebViewFragment.newInstance(url);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, webViewFragment).commit();

        // The interstitial is loaded only when an ad position was passed, at 20 less than the
        // screen width.
        if (!TextUtils.isEmpty(popupAdPos)){
            interstitialHelper.loadAd(this, popupAdPos, ScreenUtils.getScreenWidth() - 20);
        }
    }

    /**
     * Task loading starts only once the page has loaded, so the task JSON and limit are injected
     * into a loaded page.
     */
    @Override
    public void onPageLoaded() {
        initViewModel2();
    }

    /**
     * 网页里的总次数更新
     */
    public final void refreshLimit() {
        // Posts the update through runOnUiThread so that it can be called from any thread; WebView
        // calls must run on the main thread.
        runOnUiThread(() -> updateLimitInPage());
    }

    private void updateLimitInPage() {
        // The remaining count is clamped at 0: total 3 with 5 used loads
        // "javascript:updateLimit(0)".
        int remainingChances = totalChances - usedChances;
        if (remainingChances < 0) {
            remainingChances = 0;
        }
        String methodFormat = "updateLimit(%s)"; //JS window object
        final String jsMethod = String.format(Locale.US, methodFormat, remainingChances);

        if (webViewFragment != null && webViewFragment.getWebView() != null){
            webViewFragment.getWebView().loadUrl("javascript:" + jsMethod);
        }
    }

    public final void initViewModel2() {
        viewModel.requestTaskPush();
        viewModel.getTaskPush().observe(this, this::onTasksLoaded);
        viewModel.getErrorMessage().observe(this, this::showError);
    }

    /**
     * A null push or task list leaves the counters untouched. Otherwise, the returned list is
     * sorted in place by position id before the push is serialized. The used count is reloaded
     * from PopStats, so chances stored under CONSUME_KEY earlier still count against the limit.
     */
    private void onTasksLoaded(TaskPush push) {
        if (push == null) {
            return;
        }
        List<Task> taskInfo = push.getTaskInfo();
        if (taskInfo == null) {
            return;
        }
        hasTasks = true;
        Collections.sort(taskInfo, (o1, o2) -> Integer.compare(o1.getPositionId(), o2.getPositionId()));
        totalChances = push.getActivityLimit();
        usedChances = PopStats.getInt(CONSUME_KEY);
        sendTasksToPage(GsonUtils.toJson(push));
        refreshLimit();
    }

    private void showError(String myString) {
        Toast.makeText(WheelActivity.this, "error =" + myString, Toast.LENGTH_SHORT).show();
    }

    /**
     * The JSON is placed unquoted into the call, so the page receives it as an object literal, as
     * in onTasksResponse({...}).
     */
    public final void sendTasksToPage(String json) {
        String methodFormat = "onTasksResponse(%s)"; //JS window object
        final String jsMethod = String.format(Locale.US, methodFormat, json);

        if (webViewFragment != null && webViewFragment.getWebView() != null){
            webViewFragment.getWebView().loadUrl("javascript:" + jsMethod);
        }
    }

    // region 领奖页

    public final void grantReward(Task task) {
        // Only "gold" and "coupon" hits count; any other type returns before a chance is used.
        // Once past the validity check, a chance is consumed even when the reward turns out to be
        // empty.
        String taskType = task.getType();
        String taskName = task.getName();

        if (!TextUtils.equals(taskType, "gold") && !TextUtils.equals(taskType, "coupon")) {
            return;
        }

        if(!ActivityValidator.isValid(this)){
            return;
        }

        // 触发了奖励我们就算一次
        usedChances += 1;
        PopStats.putInt(CONSUME_KEY, usedChances);

        // 消耗了次数需要刷新界面剩余次数
        refreshLimit();

        // 常规进度金币的发放逻辑
        if(TextUtils.equals(taskType, "gold")) {
            // A gold hit with 0 coins shows the empty-prize dialog and reports nothing. Any other
            // coin count goes to reportTask with a no-op end callback.
            if (task.getCoinNum() == 0) {
                // 空的金币
                NativeAdDialog.Builder builder = new NativeAdDialog.Builder(WheelActivity.this);
                builder.setTitle(getString(R.string.wheel_empty_title));
                builder.setDesc(getString(R.string.wheel_empty_desc));
                builder.setIconRes(R.drawable.empty_coin);
                builder.build().show();
                return;
            }
            viewModel.reportTask(this, task,  () -> {
                return null;
            });
        } else if (TextUtils.equals(taskType, "coupon")){
            // 常规奖券的发放逻辑
            String couponUrl = task.getCustomParams();
            // 错误判断
            if (TextUtils.isEmpty(taskName) || TextUtils.isEmpty(couponUrl)) {
                // 空奖券
                NativeAdDialog.Builder builder = new NativeAdDialog.Builder(WheelActivity.this);
                builder.setTitle(getString(R.string.wheel_empty_title));
                builder.setDesc(getString(R.string.wheel_empty_desc));
                builder.setIconRes(R.drawable.empty_coin);
                builder.build().show();
                return;
            }
            // openCouponPage is handed to CouponDialog as its callback rather than called here.
            CouponDialog couponDialog = new CouponDialog(this, taskName, () -> openCouponPage(taskName, couponUrl));
            couponDialog.show();
        }
    }

    private Unit openCouponPage(String taskName, String couponUrl) {
        WebViewActivity.start(this, taskName, couponUrl);
        return null;
    }

    /**
     * Bridge object for the page. Its methods run on a JavaScript thread, so both hand off to the
     * main thread before touching views or the activity's counters.
     */
    public class WebJsBridge {
        @JavascriptInterface
        public void onTaskHit(final String taskInfo) {
            runOnUiThread(() -> parseHit(taskInfo));
        }

        /**
         * When the parser returns null, the raw string is shown as a toast and nothing is granted.
         */
        private void parseHit(String taskInfo) {
            Task taskModel = GsonUtils.fromJson(taskInfo, Task.class);
            if (taskModel == null) {
                Toast.makeText(WheelActivity.this, taskInfo, Toast.LENGTH_SHORT).show();
            } else {
                WheelActivity.this.grantReward(taskModel);
            }
        }

        /**
         * Shows the page's message text as a toast, using the application context.
         */
        @JavascriptInterface
        public void onMessage(final String body) {
            runOnUiThread(() -> ToastUtils.show(AppContextHolder.getContext(), body));
        }
    }

    @Override
    public Object createJsBridge() {
        // 预留js交互口，供h5回传
        return new WheelActivity.WebJsBridge();
    }

    @Override
    public void onReceivedTitle(final String title) {
        // 留白
    }

    @Override
    public String getPageType() {
        return "wheel";
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        WebViewBridge.dispatchEvent(this, url, userAgent, contentDisposition, mimetype, contentLength);
    }

    // endregion
}
