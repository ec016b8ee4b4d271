package com.android.reward.activity;

import static cc.talleno.client.TestFlows.await;
import static cc.talleno.client.TestFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.base.fragment.WebViewFragment;
import com.android.reward.R;
import com.android.reward.activity.common.CommonRewardActivity;
import com.android.reward.activity.scratchcard.ScratchCardActivity;
import com.android.reward.activity.watermelon.WaterMelonActivity;
import com.android.reward.activity.wheel.WheelActivity;
import com.android.reward.signin.ReceiveRewardDialog;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.core.util.PopStats;
import app.repo.common.UserInfoRepository;
import cc.talleno.client.MyApp;
import cc.talleno.client.ui.mine.WebViewActivity;
import reward.dialog.HintDialog;
import reward.dialog.NativeAdDialog;
import reward.repository.RewardRepository;
import server.RewardServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The H5 reward screens: their JS bridges called as the page calls them, the server replacement on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RewardWebActivitiesTest {
    private static RewardServer server;
    private FragmentActivity host;
    private UserInfoRepository user;

    @BeforeClass
    public static void startServer() {
        server = RewardServer.start(0);
        System.setProperty("talleno.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newUser() {
        AdSdk.init2(MyApp.getInstance(), AdAssets.config(MyApp.getInstance()));
        user = UserInfoRepository.create(RewardRepository.INSTANCE);
        await(() -> user.logOff());
        user.clearCache();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void wheelPaysAGoldHitShowsEmptyAndCouponAndReturnsItsResultOnBack() {
        long before = balance();
        AtomicReference<Boolean> completed = new AtomicReference<>();
        WheelActivity.startWithCallback(host, "", "about:blank", "", completed::set);
        WheelActivity wheel = open(WheelActivity.class);
        WebView page = wheel.webViewFragment.getWebView();
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        waitUntil(() -> "javascript:updateLimit(10)".equals(shadowOf(page).getLastLoadedUrl()));
        WheelActivity.WebJsBridge bridge = (WheelActivity.WebJsBridge) shadowOf(page).getJavascriptInterface("wheel");
        bridge.onTaskHit("{\"task_id\":\"wheel_3\",\"type\":\"gold\",\"coin_num\":300}");
        waitUntil(() -> balance() == before + 300);
        bridge.onTaskHit("{\"task_id\":\"wheel_2\",\"type\":\"gold\",\"coin_num\":0}");
        assertTrue(text(dialog(wheel, NativeAdDialog.class).getView()).contains(wheel.getString(R.string.wheel_empty_title)));
        bridge.onTaskHit("{\"task_id\":\"wheel_4\",\"type\":\"coupon\",\"name\":\"外卖红包券\",\"cus_params\":\"about:blank\"}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebViewActivity.class.getName(), shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
        assertEquals("javascript:updateLimit(7)", shadowOf(page).getLastLoadedUrl());
        assertEquals(3, PopStats.getInt(WheelActivity.CONSUME_KEY));
        wheel.onBackPressed();
        assertTrue(wheel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wheel).getResultCode());
        assertFalse(shadowOf(wheel).getResultIntent().getBooleanExtra("key_complete", true));
        assertEquals(false, completed.get());
    }

    @Test
    public void scratchCardPushesItsConfigPaysAHitShowsEmptyAndCallsBackOnBack() {
        long before = balance();
        AtomicReference<Boolean> noneLeft = new AtomicReference<>();
        ScratchCardActivity.start(host, "", "about:blank", left -> { noneLeft.set(left); return kotlin.Unit.INSTANCE; }, "");
        ScratchCardActivity card = open(ScratchCardActivity.class);
        WebView page = ((WebViewFragment) card.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getWebView();
        waitUntil(() -> "javascript:updateLimit(5)".equals(shadowOf(page).getLastLoadedUrl()));
        ScratchCardActivity.JsBridge bridge = (ScratchCardActivity.JsBridge) shadowOf(page).getJavascriptInterface("scratch_card");
        bridge.onTaskHit("{\"task_id\":\"scratch_3\",\"type\":\"gold\",\"coin_num\":200}");
        waitUntil(() -> balance() == before + 200);
        bridge.onTaskHit("{\"task_id\":\"scratch_2\",\"type\":\"gold\",\"coin_num\":0}");
        assertTrue(text(dialog(card, NativeAdDialog.class).getView()).contains(card.getString(R.string.scratch_card_empty_title)));
        assertEquals("javascript:updateLimit(3)", shadowOf(page).getLastLoadedUrl());
        card.onBackPressed();
        assertEquals(false, noneLeft.get());
    }

    @Test
    public void waterMelonShowsItsAdHintLevelAndExitDialogsAndPaysTheScoreOnBack() {
        long before = balance();
        WaterMelonActivity.start(host, "", "about:blank");
        WaterMelonActivity game = open(WaterMelonActivity.class);
        ViewGroup ad = game.findViewById(R.id.cvAd);
        waitUntil(() -> ad.getChildCount() > 0);
        game.findViewById(R.id.imgInfo).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintDialog);
        game.onBackPressed();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(game.getString(R.string.exit_dialog_title)));
        WebView page = game.webViewFragment.getWebView();
        WaterMelonActivity.GameJsBridge bridge = (WaterMelonActivity.GameJsBridge) shadowOf(page).getJavascriptInterface("app");
        bridge.ballsSyntheticResult(1, 9, 500);
        String half = game.getString(R.string.watermelon_level_title, game.getString(R.string.watermelon_half));
        assertTrue(text(dialog(game, NativeAdDialog.class).getView()).contains(half));
        game.onBackPressed();
        ReceiveRewardDialog exchange = dialog(game, ReceiveRewardDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        exchange.binding2.btnAction.performClick();
        waitUntil(() -> balance() == before + 100);
    }

    @Test
    public void commonRewardPageGetsTheUserThePackageAndTheVideoResult() {
        String userId = await(() -> user.getUserInfo()).getUserId();
        CommonRewardActivity.launch(host, "", "about:blank", "");
        CommonRewardActivity web = open(CommonRewardActivity.class);
        WebView page = web.webViewFragment.getWebView();
        CommonRewardActivity.JsBridge bridge = (CommonRewardActivity.JsBridge) shadowOf(page).getJavascriptInterface("app");
        assertEquals(userId, bridge.getUserId());
        assertEquals("cc.talleno.client", bridge.getPkg());
        bridge.browser("about:blank");
        assertEquals(WebViewActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.onVideoReward();
        waitUntil(() -> video() != null);
        Dialog playing = video();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        playing.findViewById(android.R.id.closeButton).performClick();
        waitUntil(() -> "javascript:onRewardResult(\"1\")".equals(shadowOf(page).getLastLoadedUrl()));
        bridge.onVideoReward();
        waitUntil(() -> video() != null);
    }

    /** The screen the host's last start asked for, created and resumed. */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private long balance() {
        user.clearCache();
        return await(() -> user.getAssetsBalance());
    }

    private static Dialog video() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(android.R.id.closeButton) != null ? d : null;
    }

    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) shown.set(type.cast(f));
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
