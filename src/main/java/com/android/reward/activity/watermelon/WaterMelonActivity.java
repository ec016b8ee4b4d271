/*
 * Hosts a merge game page in a WebViewFragment and turns the scores it reports into reward-chain
 * runs on WaterMelonViewModel. When the page title arrives, the game is started at level 1 through
 * a javascript: URL. The page then calls GameJsBridge: each merge result overwrites the shared
 * score field and may open a level dialog, and game over submits a score to the chain, which
 * clears the field when it ends. Back press reads the same field to choose between cashing out and
 * an exit dialog. A "native_game" ad is shown on create and again every 90 seconds while resumed,
 * and onDestroy releases the timer.
 */
package com.android.reward.activity.watermelon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AlertDialog;

import app.util2.Logger;
import app.util2.ScreenUtils;
import app.core.webview.WebViewBridge;
import reward.dialog.HintDialog;
import reward.dialog.NativeAdDialog;

import com.android.base.fragment.WebViewFragment;
import com.android.base.vm.BaseActivity;
import com.android.reward.R;
import com.android.reward.databinding.ActivityWaterMelonBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Watermelon game page; the score reported by the page is exchanged for rewards.
 */
public class WaterMelonActivity extends BaseActivity<WaterMelonViewModel, ActivityWaterMelonBinding> implements WebViewFragment.Callback{

    public static String EXTRA_TITLE = "para_title";
    public static String EXTRA_URL = "para_url";
    /**
     * Holds the latest score from ballsSyntheticResult. It is reset to 0 when a game-over chain
     * ends, so a later back press shows the exit dialog instead of rewarding the same score again.
     */
    public int score = 0;
    /**
     * Handle of the 90-second ad timer, captured in onSubscribe so that onDestroy can stop it.
     */
    public Disposable disposable;

    /**
     * Passes the title and URL as extras; onCreate reads the URL to build the web fragment.
     */
    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context, WaterMelonActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_melon;
    }

    @Override
    public int getAdWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * After the base handling, the closed ad's view is removed from the cvAd container.
     */
    @Override
    public void onAdClosed2() {
        super.onAdClosed2();
        binding.cvAd.removeAllViews();
    }

    @Override
    public void onAdRendered(View adView) {
        // 显示广告之前将原来的广告view全部移掉
        binding.cvAd.removeAllViews();
        binding.cvAd.addView(adView);
    }

    /**
     * With a pending score, the reward chain runs first and finishes the activity from its end
     * callback, so the page stays open until the chain completes. With a score of 0, the user is
     * asked to confirm the exit instead.
     */
    @Override
    public void onBackPressed() {

        if (score > 0) {
            viewModel.startRewardChain(this, score, this::finishActivity);
        } else {
            showExitDialog();
        }

    }

    public WebViewFragment webViewFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUi();

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        boolean timingRefresh = false;
        // Periodic refresh is turned off for this page.
        webViewFragment = WebViewFragment.newInstanceWithRefresh(url, timingRefresh);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, webViewFragment).commit();

        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgInfo.setOnClickListener(this::onHelpClick);

        scheduleNativeGame();
    }

    @Override
    public void onDestroy() {
        // Stops the interval before teardown, so onNext no longer calls showAd for a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * End callback for the back-press chain; it only finishes the activity and returns null as the
     * Function0 value.
     */
    private Unit finishActivity() {
        finish();
        return null;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onHelpClick(View view) {
        HintDialog hintDialog = new HintDialog(this);
        hintDialog.show();
    }

    @Override
    public String getPageType() {
        return "app";
    }

    @Override
    public void onPageLoaded() {
        WebViewBridge.onClose(this);
    }

    /**
     * Starts the game every time a title is received; with level 1, the URL loaded is
     * "javascript:window.gameStart(1)". Nothing is sent if the fragment or its WebView is not yet
     * available.
     */
    @Override
    public void onReceivedTitle(final String title) {
        Logger.log("WaterMelonActivity", "onReceivedTitle: title=" + title + ", currThread=" + Thread.currentThread().getName());

        int level = 1;
        String methodFormat = "window.gameStart(%s)"; //JS window object
        final String jsMethod = String.format(Locale.US, methodFormat, level);
        
        if (webViewFragment != null && webViewFragment.getWebView() != null){
            webViewFragment.getWebView().loadUrl("javascript:" + jsMethod);
        }
    }

    // 预留js交互口，供h5回传
    @Override
    public Object createJsBridge() {
        return new GameJsBridge();
    }

    public class GameJsBridge {
        /**
         * Submits the score argument passed by the page, not the score field; the chain's end
         * callback then clears the field.
         */
        @JavascriptInterface
        public void gameOver(final int score) {
            Logger.log("WaterMelonActivity", "gameOver, score= " + score + ",currThread=" + Thread.currentThread().getName());

            runOnUiThread(() -> submitResult(score));
        }

        private void submitResult(int score) {
            viewModel.startRewardChain(WaterMelonActivity.this, score, () -> {
                WaterMelonActivity.this.score = 0;
                return null;
            });
        }

        /**
         * Stores every reported score, even below level 9, so a back press can reward it. Only
         * levels 9 and up reach the dialog step: level 8 just updates the score, while level 9
         * shows the half-watermelon dialog.
         */
        @JavascriptInterface
        public void ballsSyntheticResult(int type, int level, int score) {
            Logger.log("WaterMelonActivity", "ballsSyntheticResult, level=" + level + ",score=" + score + ",currThread=" + Thread.currentThread().getName());

            WaterMelonActivity.this.score = score;

            if (level < 9) {
                return;
            }

            runOnUiThread(()->showRewardDialog(level));
        }

        /**
         * 达到合成阈值的弹窗
         */
        private void showRewardDialog(int level) {
            // Levels above 10 pass the guard in ballsSyntheticResult but match neither branch, so
            // no dialog appears for them.
            if (level == 9) {
                NativeAdDialog.Builder builder = new NativeAdDialog.Builder(WaterMelonActivity.this);
                builder.setTitle(getString(R.string.watermelon_level_title, getString(R.string.watermelon_half)));
                builder.setDesc(getString(R.string.watermelon_reward_desc1));
                builder.setIconRes(R.drawable.watermelon_half);
                builder.build().show();
            } else if (level == 10) {
                NativeAdDialog.Builder builder = new NativeAdDialog.Builder(WaterMelonActivity.this);
                builder.setTitle(getString(R.string.watermelon_level_title, getString(R.string.watermelon_whole)));
                builder.setDesc(getString(R.string.watermelon_reward_desc2));
                builder.setIconRes(R.drawable.watermelon_whole);
                builder.build().show();
            }

        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        WebViewBridge.dispatchEvent(this, url, userAgent, contentDisposition, mimetype, contentLength);
    }

    // region Utils

    public final void scheduleNativeGame(){
        // One ad is shown at once, and the interval's first tick comes 90 seconds later. Each tick
        // is skipped while resumed is false, so no ad is requested in that state.
        showAd("native_game");

        // The interval waits on the io scheduler but delivers ticks on the main thread, where
        // showAd is called.
        Observable.interval(90L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (!resumed) {
                            return;
                        }
                        showAd("native_game");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The positive button is the cancel choice and only dismisses the dialog; the negative button
     * finishes the activity through onExitConfirmed.
     */
    public final void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_sign_in_coin);
        builder.setTitle(R.string.exit_dialog_title);
        builder.setMessage(R.string.exit_dialog_desc);
        builder.setPositiveButton(R.string.exit_cancel, (dialog, which) -> {
        });
        builder.setNegativeButton(R.string.exit, (dialog, which) -> {
            onExitConfirmed(dialog, which);
        });
        AlertDialog alertDialog = builder.show();

        // Colors are set after show() because AlertDialog creates its buttons only once it is
        // shown; before that, getButton returns null.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor("#FA9D3A"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor("#999999"));
    }

    private void onExitConfirmed(DialogInterface dialog, int which){
        finish();
    }

    // endregion
}
