package cc.talleno.client.ui.mine;

import static cc.talleno.client.TestFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.reward.RewardManager;
import app.util2.SpUtils;
import cc.talleno.client.R;
import cc.talleno.client.ui.common.DebugActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.RewardServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, update dialog, feedback, new-hand guide, web view, debug page and repair tool, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineToolsTest {
    private static RewardServer server;

    @BeforeClass
    public static void startServer() {
        server = RewardServer.start(0);
        System.setProperty("talleno.base.url", server.baseUrl());
        System.setProperty("talleno.debug.url.test", server.baseUrl());
    }

    @Before
    public void directSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String parse(String cls, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "parse/classes/" + cls).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String rowText(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.tv_new_version_found)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsChecksTheVersionOnOpenAndOnTapAndTheUpdateDialogOpensTheHomepage() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String current = settings.getString(R.string.settings_version_current, "2.0.5");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(current, rowText(settings, R.id.item_current_version));
        settings.findViewById(R.id.item_current_version).performClick();
        waitUntil(() -> settings.getString(R.string.settings_is_latest_version).equals(toast()));

        parse("app_version", "{\"pkg_name\":\"cc.talleno.client\",\"version_code\":23,\"version\":\"2.0.6\",\"content\":\"new\"}");
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitUntil(() -> again.getString(R.string.settings_version_latest).equals(rowText(again, R.id.item_current_version)));
        again.findViewById(R.id.item_current_version).performClick();
        waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag(VersionUpdateDialogFragment.tag) != null);
        DialogFragment dialog = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(VersionUpdateDialogFragment.tag);
        dialog.requireView().findViewById(R.id.tv_update_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(again).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(again.getString(R.string.setti_auth_items_official_website_homepage), web.getStringExtra("extra_title"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag(VersionUpdateDialogFragment.tag));
    }

    @Test
    public void settingsRowsClearTheCacheKeepTheReminderAndOpenTheBrowser() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk.bin"))) {
            out.write(new byte[4096]);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(ConvertUtils.byte2FitMemorySize(0).equals(rowText(settings, R.id.item_clear_cache)));
        settings.findViewById(R.id.item_clear_cache).performClick();
        assertEquals(ConvertUtils.byte2FitMemorySize(0), rowText(settings, R.id.item_clear_cache));
        assertFalse(new File(app.getCacheDir(), "junk.bin").exists());

        settings.findViewById(R.id.item_sign_in_reminder).performClick();
        assertEquals(settings.getString(R.string.settings_toast_enable_reminder), toast());
        assertTrue(SpUtils.getInstance().getBoolean("key_is_sign_in_reminder_enabled"));

        settings.findViewById(R.id.item_privacy_policy).performClick();
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(settings.getString(R.string.privacy_policy_title), web.getStringExtra("extra_title"));
        assertEquals(View.GONE, settings.findViewById(R.id.toolbarLogOff).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.item_repair_tool).getVisibility());
    }

    @Test
    public void feedbackIsSavedOnTheServerAndTheQrCodeGoesToPictures() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals(feedback.getString(R.string.enter_suggestion), toast());
        ((TextView) feedback.findViewById(R.id.contentEditText)).setText("steps are not counted");
        ((TextView) feedback.findViewById(R.id.contactEditText)).setText(" 13800000000 ");
        feedback.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> feedback.getString(R.string.submit_feedback_success).equals(toast()));
        String saved = parse("UserFeedBack", "{\"_method\":\"GET\",\"where\":{\"content\":\"steps are not counted\"}}");
        assertTrue(saved, saved.contains("\"contact\":\"13800000000\""));

        feedback.findViewById(R.id.ivAddImg).performLongClick();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(2, shadowOf(feedback).getLastRequestedPermission().requestCode);
        feedback.onRequestPermissionsResult(2, storage, new int[0]);
        assertEquals(feedback.getString(R.string.grant_permission_message), toast());
        feedback.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_save).performClick();
        assertEquals(feedback.getString(R.string.we_chat_qrcode_saved), toast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, feedback.getString(R.string.we_chat_qrcode_service) + ".jpg").length() > 0);
    }

    @Test
    public void newHandGuideWebViewTitleTapsAndTheDebugPage() throws Exception {
        NewHandStrategyActivity guide = Robolectric.buildActivity(NewHandStrategyActivity.class).setup().get();
        assertEquals(guide.getString(R.string.new_hand_strategy_title_1), ((TextView) guide.findViewById(R.id.new_hand_item_first).findViewById(R.id.tv_title)).getText().toString());

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("extra_title", "Guide").putExtra("extra_url", server.baseUrl());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertNotNull(web.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        TextView title = web.findViewById(R.id.toolbarTitle);
        assertEquals("Guide", title.getText().toString());
        for (int i = 0; i < 10; i++) {
            title.performClick();
        }
        assertEquals("测试页面已开启，请在我的页面查看。", toast());
        assertEquals(10, DebugActivity.Companion.getDebugFlag());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        debug.showUnboundDialog(null);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = debug.getSupportFragmentManager().findFragmentByTag("AppAlertDialog").requireView();
        assertEquals("需绑定微信才能提提现哦", ((TextView) dialog.findViewById(R.id.exit_button)).getText().toString());
        dialog.findViewById(R.id.retain_button).performClick();
        assertEquals("去绑定", toast());

        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        debug.findViewById(R.id.radioButton3).performClick();
        assertEquals(server.baseUrl(), RewardManager.getEndpoint("reward"));
        waitUntil(() -> toast().startsWith("切换环境"));
        assertTrue(toast(), toast().startsWith("切换环境 成功"));
        debug.findViewById(R.id.signInSwitch).performClick();
        assertTrue(SpUtils.getInstance().getBoolean("key_is_reward_video_closed"));
    }

    @Test
    public void repairToolOpensEachSettingInTurnAndShowsItFixed() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf((android.app.NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Intent battery = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo batterySettings = new ResolveInfo();
        batterySettings.activityInfo = new ActivityInfo();
        batterySettings.activityInfo.packageName = "com.android.settings";
        batterySettings.activityInfo.name = "com.android.settings.BatteryOptimization";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(battery, batterySettings);
        RepairToolActivity repair = Robolectric.buildActivity(RepairToolActivity.class).setup().get();
        ImageView notification = repair.findViewById(R.id.item_notification).findViewById(R.id.iv_right_arrow);
        ImageView batteryArrow = repair.findViewById(R.id.item_battery).findViewById(R.id.iv_right_arrow);
        assertEquals(View.GONE, repair.findViewById(R.id.item_lock_screen).getVisibility());

        repair.findViewById(R.id.btn_repair).performClick();
        Intent settings = shadowOf(repair).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent hint = shadowOf(repair).getNextStartedActivity();
        assertEquals(1, hint.getIntExtra("extra_repair_hint_type", 0));
        shadowOf(repair).clearNextStartedActivities();
        RepairHintActivity overlay = Robolectric.buildActivity(RepairHintActivity.class, hint).setup().get();
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.tv_title).getVisibility());
        ((android.view.ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(overlay.isFinishing());

        shadowOf((android.app.NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        shadowOf(repair).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(R.drawable.bg_switch_enabled_icon, shadowOf(notification.getDrawable()).getCreatedFromResId());
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(repair).getNextStartedActivityForResult().intent.getAction());
        shadowOf(repair).receiveResult(battery, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(repair).getNextStartedActivityForResult());
        repair.findViewById(R.id.btn_repair).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(repair).getNextStartedActivityForResult().intent.getAction());
        shadowOf((PowerManager) app.getSystemService(Application.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(repair).receiveResult(battery, Activity.RESULT_OK, null);
        assertEquals(R.drawable.bg_switch_enabled_icon, shadowOf(batteryArrow.getDrawable()).getCreatedFromResId());
    }
}
