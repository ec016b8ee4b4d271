package cc.talleno.client.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.sdk.SdkManager;
import app.popup.AppInitializer;
import app.util2.SpUtils;
import cc.talleno.client.R;
import cc.talleno.client.ui.main.ExitAppDialog;
import cc.talleno.client.ui.main.MainActivity;
import server.RewardServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        splash.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppInitializer.isInitialized());

        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        MainActivity main = openMain(shadow.getNextStartedActivity());
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            assertFalse(MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
        assertEquals(5, tabCount(main));
    }

    @Test
    public void laterRunGoesStraightThroughAndBackIsIgnored() {
        SpUtils.getInstance().putBoolean("key_is_agreed", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(fragment(splash, SplashAgreementAndPolicyFragment.class));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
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
