package cc.talleno.client.ui.mine;

import static cc.talleno.client.TestFlows.await;
import static cc.talleno.client.TestFlows.waitUntil;
import static cc.talleno.client.TestFlows.watchVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.popup.AppInitializer;
import com.android.reward.signin.ReceiveRewardDialog;
import app.repo.common.UserInfoRepository;
import app.util2.SpUtils;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.model.PreviewVideoBean;
import cc.talleno.client.ui.lock.LockScreenActivity;
import cc.talleno.client.ui.lock.LockScreenConfigActivity;
import cc.talleno.client.ui.lock.LockScreenConfigCloseLockScreenDialog;
import cc.talleno.client.ui.main.MainActivity;
import cc.talleno.client.ui.video.VideoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import media.wallpaper.core.feature.service.VideoWallpaperService;
import reward.repository.RewardRepository;
import server.RewardServer;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper (bundled and local videos, preview, set and reward), the lock screen with its settings, and the video tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperAndLockScreenTest.LiveWallpaperShadow.class)
public class WallpaperAndLockScreenTest {
    /**
     * The system's current live wallpaper, read from the services the app declares. Robolectric's own
     * WallpaperManager shadow can't load under SDK 35 (it names the SDK 36 class WallpaperDescription).
     */
    @Implements(WallpaperManager.class)
    public static class LiveWallpaperShadow {
        static ComponentName live;

        @Implementation
        protected WallpaperInfo getWallpaperInfo() throws Exception {
            if (live == null) return null;
            Context app = MyApp.getInstance();
            Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(live);
            return new WallpaperInfo(app, app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA).get(0));
        }
    }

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
    public void aBundledVideoPlaysAndTheFirstSetPaysOnceTheSecondShowsTheNoRewardDialog() throws Exception {
        AppInitializer.initThirdPartySdks(MyApp.getInstance());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserInfoRepository user = UserInfoRepository.create(RewardRepository.INSTANCE);
        long before = await(user::getAssetsBalance);

        WallpaperRecommendActivity list = Robolectric.buildActivity(WallpaperRecommendActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getChildCount() == 6);
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        String url = ((PreviewVideoBean) open.getSerializableExtra("extra_wallpaper_preview_video_bean")).getUrl();
        try (InputStream video = list.getContentResolver().openInputStream(Uri.parse(url))) {
            assertEquals("ftyp", new String(video.readNBytes(8), 4, 4, StandardCharsets.US_ASCII));
        }
        ActivityController<WallpaperPreviewActivity> controller = Robolectric.buildActivity(WallpaperPreviewActivity.class, open).setup();
        WallpaperPreviewActivity preview = controller.get();
        View set = preview.findViewById(R.id.btn_set_wallpaper);
        waitUntil(() -> set.getVisibility() == View.VISIBLE);

        set.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName live = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoWallpaperService.class.getName(), live.getClassName());
        // The person taps "set wallpaper" in the system preview and comes back.
        LiveWallpaperShadow.live = live;
        controller.pause().resume();
        watchVideo();
        ReceiveRewardDialog received = fragment(preview, ReceiveRewardDialog.class);
        assertEquals("金币已入账", received.binding2.tvAction.getText().toString());
        assertTrue(SpUtils.getInstance().getBoolean("set_wallpaper_complete"));
        assertEquals(before + 399, (long) await(user::getAssetsBalance));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        received.requireView().findViewById(R.id.iv_close).performClick();

        set.performClick();
        WallpaperSuccessNoRewardDialog noReward = fragment(preview, WallpaperSuccessNoRewardDialog.class);
        View close = noReward.requireView().findViewById(R.id.iv_cancel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(1, ((ViewGroup) noReward.requireView().findViewById(R.id.ad_container)).getChildCount());
        assertEquals(before + 399, (long) await(user::getAssetsBalance));
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void localVideosAreGroupedByAgeAndKeepTheirHeadersOnReload() throws Exception {
        File recent = new File(Environment.getExternalStorageDirectory(), "recent.mp4");
        File old = new File(Environment.getExternalStorageDirectory(), "old.mp4");
        assertTrue(recent.createNewFile() && old.createNewFile());
        long now = System.currentTimeMillis() / 1000;
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(projection);
                rows.addRow(new Object[]{1, "recent", recent.getPath(), now - 3600, 65000});
                rows.addRow(new Object[]{2, "old", old.getPath(), now - 400L * 24 * 3600, 5000});
                return rows;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        WallpaperLocalVideoActivity local = Robolectric.buildActivity(WallpaperLocalVideoActivity.class).setup().get();
        List<String> expected = List.of("一周内", "01:05", "更早", "00:05");
        waitUntil(() -> texts(local.findViewById(R.id.recyclerView)).equals(expected));
        WallpaperViewModel model = new ViewModelProvider(local).get(WallpaperViewModel.class);
        WallpaperLocalVideoListAdapter adapter = (WallpaperLocalVideoListAdapter) ((RecyclerView) local.findViewById(R.id.recyclerView)).getAdapter();
        Object shown = adapter.getCurrentList();
        local.onRequestPermissionsResult(3, new String[0], new int[]{0, 0});
        waitUntil(() -> adapter.getCurrentList() != shown && adapter.getCurrentList().equals(model.getVideos().getValue()));
        waitUntil(() -> texts(local.findViewById(R.id.recyclerView)).equals(expected));
    }

    @Test
    public void theChosenBackgroundShowsOnScreenOffUntilTheLockScreenIsClosed() {
        AppInitializer.initThirdPartySdks(MyApp.getInstance());
        ActivityController<LockScreenConfigActivity> controller = Robolectric.buildActivity(LockScreenConfigActivity.class).setup();
        LockScreenConfigActivity config = controller.get();
        RecyclerView choices = config.findViewById(R.id.rv_lock_screen_config);
        TextView tip = config.findViewById(R.id.tv_primary);
        waitUntil(() -> choices.getChildCount() == 3);
        assertEquals(config.getString(R.string.lock_screen_config_tip_current), tip.getText().toString());
        choices.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(config.getString(R.string.lock_screen_config_tip_unused), tip.getText().toString());
        config.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(config.getString(R.string.lock_screen_config_tip_saved), ShadowToast.getTextOfLatestToast());

        Intent shown = screenOff();
        assertEquals(LockScreenActivity.class.getName(), shown.getComponent().getClassName());
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, shown).setup().get();
        ImageView background = lock.findViewById(R.id.imgBg);
        assertEquals(R.drawable.lock_screen_bg_2, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertTrue(((TextView) lock.findViewById(R.id.tv_primary)).getText().toString().matches(".+点.+分"));
        ViewGroup ad = lock.findViewById(R.id.cvAdContainer);
        waitUntil(() -> ad.getChildCount() == 1);
        lock.finish();

        config.findViewById(R.id.tv_secondary).performClick();
        LockScreenConfigCloseLockScreenDialog close = fragment(config, LockScreenConfigCloseLockScreenDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        close.requireView().findViewById(R.id.tv_dialog_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(config.isFinishing());
        assertNull(screenOff());
    }

    @Test
    public void theMineGridOpensWallpaperAndLockSettingsAndItsVideoItemSelectsTheVideoTab() {
        // The home tab's strips scroll without end: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView grid = fragment(main, MineFragment.class).requireView().findViewById(R.id.rv_grid);
        waitUntil(() -> grid.getChildCount() == 4, Duration.ofMillis(50));
        grid.getChildAt(0).performClick();
        assertEquals(WallpaperRecommendActivity.class.getName(), shadowOf(MyApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
        grid.getChildAt(1).performClick();
        assertEquals(LockScreenConfigActivity.class.getName(), shadowOf(MyApp.getInstance()).getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        VideoFragment video = fragment(main, VideoFragment.class);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(video.isResumed() && video.requireView().isShown());
        assertTrue(((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getMenu().findItem(R.id.menu_video).isChecked());
    }

    /** Sends screen-off; the lock screen intent the app then shows full screen, or null. */
    private static Intent screenOff() {
        NotificationManager manager = (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        MyApp.getInstance().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        return posted.isEmpty() ? null : shadowOf(posted.get(0).fullScreenIntent).getSavedIntent();
    }

    private static List<String> texts(RecyclerView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            texts.add(((TextView) (child instanceof TextView ? child : child.findViewById(R.id.tv_duration))).getText().toString());
        }
        return texts;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) shown.set(type.cast(f));
            }
            return shown.get() != null;
        }, Duration.ofMillis(20));
        return shown.get();
    }
}
