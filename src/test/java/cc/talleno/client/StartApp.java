package cc.talleno.client;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.transition.TransitionManager;

import cc.talleno.client.ui.main.MainActivity;
import cc.talleno.client.ui.splash.SplashActivity;
import cc.talleno.client.ui.splash.SplashAgreementAndPolicyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.core.Bootstrap;
import app.reward.device.UserSession;
import server.RewardServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (run through JUnitCore, not a test of the suite): starts the reward server
 * replacement, boots MyApp from the manifest, goes from the launcher through the agreement and the splash ad
 * to the main screen, and writes a screenshot of each screen and tab reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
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

    @Test
    public void start() throws Exception {
        // The home tab's strips scroll without end: frames are not run on their own.
        ShadowChoreographer.setPaused(true);
        MyApp app = ApplicationProvider.getApplicationContext();
        System.out.println("Reward server: " + server.baseUrl());
        System.out.println("Application: " + app.getClass().getName() + ", base URL " + Bootstrap.getBaseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher: " + launcher.activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch.setClassName(app, launcher.activityInfo.name)).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof SplashAgreementAndPolicyFragment) {
                screenshot(((SplashAgreementAndPolicyFragment) f).getDialog().getWindow().getDecorView(), "splash-agreement");
                f.requireView().findViewById(R.id.tv_splash_agree).performClick();
            }
        }
        ShadowActivity shadow = shadowOf(splash);
        for (int asked = 0; asked < 2; asked++) {
            System.out.println("Permission asked: " + TestFlows.answerPermissionRequest(splash, true)[0] + ", answered: granted");
        }
        // The splash ad loads in the background; once shown, it hides the countdown.
        TestFlows.waitUntil(() -> splash.findViewById(R.id.ll_count_down).getVisibility() == View.GONE);
        screenshot(splash.getWindow().getDecorView(), "splash-ad");
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadow.getNextStartedActivity()).setup().get();
        TestFlows.waitUntil(() -> UserSession.getInstance().isLoggedIn());
        System.out.println("User created: " + UserSession.getInstance().getUserId());
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            // A second, real and of the looper's, for the tab's requests to come back.
            long settled = System.currentTimeMillis() + 1000;
            TestFlows.waitUntil(() -> System.currentTimeMillis() > settled);
            // Frames don't run on their own: the tab bar's selection transition is ended by hand.
            TransitionManager.endTransitions((ViewGroup) tabs.getChildAt(0));
            screenshot(main.getWindow().getDecorView(), "tab-" + (i + 1) + "-" + tabs.getMenu().getItem(i).getTitle());
        }
    }

    private static void screenshot(View root, String name) throws Exception {
        for (int pass = 0; pass < 2; pass++) { // the second pass lays out the pages the first one added
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + name + ": " + file.getAbsolutePath());
    }
}
