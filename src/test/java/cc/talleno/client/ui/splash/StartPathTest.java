package cc.talleno.client.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads2.AdAppIds;
import app.core.sdk.SdkManager;
import app.popup.AppInitializer;
import app.reward.device.UserSession;
import app.util2.SpUtils;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.TestFlows;
import cc.talleno.client.ui.main.ExitAppDialog;
import cc.talleno.client.ui.main.MainActivity;
import com.android.reward.netweork.RewardService;
import server.RewardServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static RewardServer server;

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
    public void firstRun() {
        SpUtils.getInstance().clear();
        // The home tab's strips scroll without end: frames are not run on their own.
        ShadowChoreographer.setPaused(true);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static MainActivity openMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static int tabCount(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getMenu().size();
    }

    @Test
    public void firstRunAgreesAsksEachPermissionShowsTheAdAndOpensTheFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashAgreementAndPolicyFragment agreement = fragment(splash, SplashAgreementAndPolicyFragment.class);
        assertFalse(((DialogFragment) agreement).isCancelable());
        agreement.requireView().findViewById(R.id.tv_splash_agree).performClick();
        assertTrue(AppInitializer.isAgreed());

        ShadowActivity shadow = shadowOf(splash);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, TestFlows.answerPermissionRequest(splash, false)[0]);
        assertEquals(2, shadow.getLastRequestedPermission().requestCode);
        TestFlows.answerPermissionRequest(splash, false);
        assertTrue(AppInitializer.isInitialized());

        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        MainActivity main = openMain(shadow.getNextStartedActivity());
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            assertFalse(MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
        // One silent login made one visitor; a new process that hasn't saved it yet, salting its device anew, finds it.
        TestFlows.waitUntil(() -> UserSession.getInstance().isLoggedIn());
        assertEquals(1, server.userCount());
        String userId = UserSession.getInstance().getUserId();
        UserSession.getInstance().user = null;
        UserSession.getInstance().cachedEncodedInfo = null;
        assertEquals(userId, TestFlows.await(() -> RewardService.getInstance().fetchUserIfLoggedIn()).userId);
        assertEquals(1, server.userCount());
        assertEquals(5, tabCount(main));
    }

    @Test
    public void laterRunInANewProcessShowsTheSplashAdAndGoesStraightThrough() throws Exception {
        // A new process: the terms were agreed in an earlier one, and no SDK has started yet.
        SpUtils.getInstance().putBoolean("key_is_agreed", true);
        Field initialized = AppInitializer.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        AdAppIds.appIdGdt = AdAppIds.appIdToutiao = AdAppIds.appIdBaidu = AdAppIds.appIdKuaishou = null;
        ApplicationProvider.<MyApp>getApplicationContext().onCreate();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(fragment(splash, SplashAgreementAndPolicyFragment.class));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // The ad shows, which hides the countdown's skip button, and its time over opens the main screen.
        TestFlows.waitUntil(() -> splash.findViewById(R.id.ll_count_down).getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNotNull(openMain(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void disagreeFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        fragment(splash, SplashAgreementAndPolicyFragment.class).requireView().findViewById(R.id.tv_splash_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AppInitializer.isAgreed());
    }

    @Test
    public void backReturnsHomeThenOpensTheExitDialogWhoseExitFinishes() {
        MainActivity main = openMain(new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class));
        main.selectRedBagTab();
        main.onBackPressed();
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        ExitAppDialog dialog = fragment(main, ExitAppDialog.class);
        dialog.requireView().findViewById(R.id.exit_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void reviewModeShowsThreeTabs() {
        SdkManager.config.put("review_mode", "1");
        // Tab positions live in MainActivity's companion; a process in review mode never had them set.
        MainActivity.Companion.setRedBagTabIndex(-1);
        MainActivity.Companion.setVideoTabIndex(-1);
        try {
            MainActivity main = openMain(new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class));
            assertEquals(3, tabCount(main));
        } finally {
            SdkManager.config.remove("review_mode");
        }
    }
}
