package ad.loader;

import static cc.talleno.client.TestFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ad.open.sdk.api.splash.SplashAdListener;
import ad.open.sdk.config.AdStats;
import ad.open.sdk.model.AdRequest;
import ads.nativead.InterstitialAdHelper;
import ads.nativead.NativeAdHelper;
import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import app.ad.sdk.listener.reward.RewardVideoListener;
import app.ads.AdAssets;
import app.ads.AdSdk;
import app.ads.baidu.BaiduRewardVideoAd;
import app.ads.sdk.error.AdError2;
import app.ads.toutiao.RewardVideoAd2;
import app.ads2.AdAppIds;
import app.module.reward.repository.source.AdDataSource;
import app.repo.common.RewardVideoAdRepository;
import cc.talleno.client.MyApp;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private FragmentActivity activity;
    private FrameLayout container;

    @Before
    public void initAds() {
        AdStats.getInstance().applyDataProvider(() -> "{\"scenes\": {}}");
        AdSdk.init2(MyApp.getInstance(), AdAssets.config(MyApp.getInstance()));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        waitUntil(() -> AdStats.getInstance().getSceneConfig("splash") != null);
    }

    @Test
    public void splashShowsInItsContainerUntilItsTimeIsOver() {
        List<String> events = new ArrayList<>();
        SplashAdLoader loader = new SplashAdLoader(new AdRequest.Builder().setActivity(activity).setContainer(container)
                .setSize(new int[]{1080, 1600}).setScene("splash").build());
        loader.setListener(new SplashAdListener() {
            public void onAdLoaded(View view) { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onAdTimeOver() { events.add("time over"); }
        });
        loader.checkStrategy();
        waitUntil(() -> events.contains("show"));
        assertTrue(text(container).contains("toutiao 887000001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("loaded", "show", "time over"), events);
    }

    @Test
    public void nativeAdViewIsDeliveredAndClosed() {
        View[] ad = new View[1];
        boolean[] closed = {false};
        new NativeAdHelper().loadNativeAd(activity, 1000, "native_home",
                view -> { ad[0] = view; container.addView(view); return Unit.INSTANCE; },
                () -> { closed[0] = true; return Unit.INSTANCE; }, null);
        waitUntil(() -> ad[0] != null);
        assertTrue(text(ad[0]).contains("gdt 9020000001"));
        ad[0].findViewById(android.R.id.closeButton).performClick();
        assertTrue(closed[0]);
    }

    @Test
    public void interstitialIsShownOverThePage() {
        new InterstitialAdHelper().loadAd(activity, "inter_page");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("kuaishou 5000000104"));
        dialog.findViewById(android.R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardVideoIsShownRewardedThenClosed() {
        List<String> events = new ArrayList<>();
        RewardVideoAdRepository repository = RewardVideoAdRepository.Companion.getInstance(AdDataSource.INSTANCE);
        repository.setAdListener(new RewardVideoAdCallback() {
            public void onAdLoaded() { events.add("loaded"); repository.showAd(activity); }
            public void onAdShow() { events.add("show"); }
            public void onReward(Map<String, Object> map) { events.add("reward"); }
            public void onAdClosed() { events.add("closed"); }
        });
        assertFalse(repository.loadRewardVideo(activity, "reward_video"));
        waitUntil(() -> events.contains("show"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("gdt 9030000001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.findViewById(android.R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "show", "reward", "closed"), events);
    }

    @Test
    public void strategiesFallThroughAFailingPartnerSkipADisabledOneAndFailAnUnknownPosition() {
        AdStats.getInstance().applyDataProvider(() -> "{\"scenes\": {"
                + "\"fails_first\": {\"config\": [{\"partener\": \"gdt\", \"style\": \"temp\", \"placement\": \"404\"},"
                + " {\"partener\": \"bqt\", \"placement\": \"7000003\"}]},"
                + "\"ks_off\": {\"config\": [{\"partener\": \"ks\", \"placement\": \"5000000103\"},"
                + " {\"partener\": \"toutiao\", \"placement\": \"946000002\"}]}}}");
        AdAppIds.appIdKuaishou = null;
        assertTrue(rewardVideo("fails_first").adInstance instanceof BaiduRewardVideoAd);
        assertTrue(rewardVideo("ks_off").adInstance instanceof RewardVideoAd2);
        String[] failure = new String[1];
        RewardVideoLoader unknown = new RewardVideoLoader(new AdRequest.Builder().setActivity(activity).setPosition("no_such_position").build());
        unknown.setListener(new RewardVideoListener() {
            public void onAdFailed(AdError2 error) { failure[0] = error.getMessage(); }
        });
        unknown.checkStrategy();
        waitUntil(() -> failure[0] != null);
        assertEquals("no_such_position has no ad strategy", failure[0]);
    }

    private RewardVideoLoader rewardVideo(String position) {
        boolean[] loaded = {false};
        RewardVideoLoader loader = new RewardVideoLoader(new AdRequest.Builder().setActivity(activity).setPosition(position).build());
        loader.setListener(new RewardVideoListener() {
            public void onAdLoaded() { loaded[0] = true; }
        });
        loader.checkStrategy();
        waitUntil(() -> loaded[0]);
        return loader;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }
}
