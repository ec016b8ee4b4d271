package cc.talleno.client.ui.home;

import static cc.talleno.client.TestFlows.waitUntil;
import static cc.talleno.client.model.TodayStepRewardTaskType.AVAILABLE;
import static cc.talleno.client.model.TodayStepRewardTaskType.REWARDED;
import static cc.talleno.client.model.TodayStepRewardTaskType.UNAVAILABLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.data.TodayStepRewardTask;
import app.data.local.GoldCoinLocalDataSource;
import app.data.local.RewardLocalDataSource;
import app.data.repo.GoldCoinRepository;
import app.home.DayTimeChecker;
import app.listener.ListenerHub;
import app.repo.common.DailyBeanRepository;
import app.repo.common.UserInfoRepository;
import app.reward.local.dao.ClockInRepository;
import app.step.core.service.counter.StepCounterManager;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.databinding.MorningEveningClockInActivityBinding;
import cc.talleno.client.databinding.TodayStepRewardActivityBinding;
import cc.talleno.client.ui.common.StepCounterActivity;
import cc.talleno.client.ui.common.TimeChangeReceiverHelper;
import com.android.reward.dialog.RewardDialog;
import com.android.reward.signin.ReceiveRewardDialog;
import com.elrivel.counter.TodayStepService;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import reward.repository.RewardRepository;
import server.RewardServer;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The step counter, the clock-in and today's step reward screens, with steps fed through the sensor shadow and the reward server replacement on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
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
    public void newUserWithAdsStarted() {
        AdSdk.init2(MyApp.getInstance(), AdAssets.config(MyApp.getInstance()));
        freshUser();
    }

    @Test
    public void todayStepRewardShowsTheDayAndTheRedBagsAndOpensAnAvailableOne() {
        walk(3000);
        TodayStepRewardActivity activity = Robolectric.buildActivity(TodayStepRewardActivity.class).setup().get();
        TodayStepRewardActivityBinding screen = binding(activity);
        TodayStepRewardRedBagsListAdapter bags = (TodayStepRewardRedBagsListAdapter) screen.rvSpList.getAdapter();
        waitUntil(() -> bags.getItemCount() == 5 && !screen.chartView.stepList.isEmpty());
        assertEquals("3000", screen.topItemTwo.secondText.getText().toString());
        assertEquals("1.5", screen.topItemThree.secondText.getText().toString());
        assertEquals(activity.getString(R.string.common_today), screen.chartView.stepList.get(screen.chartView.stepList.size() - 1).getToday());
        assertEquals(asList(AVAILABLE, AVAILABLE, UNAVAILABLE, UNAVAILABLE, UNAVAILABLE),
                bags.getCurrentList().stream().map(TodayStepRewardTask::getTodayStepRewardTaskType).collect(Collectors.toList()));
        screen.rvSpList.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(activity.getString(R.string.main_home_not_enough_steps), ShadowToast.getTextOfLatestToast());
        UserInfoRepository user = UserInfoRepository.create(RewardRepository.INSTANCE);
        long before = user.getAssetsBalance().blockingGet();
        screen.rvSpList.findViewHolderForAdapterPosition(0).itemView.performClick();
        press(dialog(activity, RewardDialog.class).binding.openContainer);
        waitUntil(() -> bags.getCurrentList().get(0).getTodayStepRewardTaskType() == REWARDED);
        assertTrue(user.getAssetsBalance().blockingGet() > before);
    }

    @Test
    public void todayStepRewardShowsTheErrorPanelWhileTheServerIsDownAndRetries() {
        int port = server.port();
        server.stop();
        UserInfoRepository.create(RewardRepository.INSTANCE).clearCache();
        TodayStepRewardActivity activity = Robolectric.buildActivity(TodayStepRewardActivity.class).setup().get();
        TodayStepRewardActivityBinding screen = binding(activity);
        waitUntil(() -> screen.layoutError.getRoot().getVisibility() == View.VISIBLE);
        server = RewardServer.start(port);
        screen.layoutError.actionButton.performClick();
        waitUntil(() -> screen.rvSpList.getAdapter().getItemCount() == 5);
        assertEquals(View.INVISIBLE, screen.layoutError.getRoot().getVisibility());
    }

    @Test
    public void clockInFollowsTheTimeOfDayAndASecondClockInTheSameWindowIsRefused() {
        MorningEveningClockInActivity activity = Robolectric.buildActivity(MorningEveningClockInActivity.class).setup().get();
        MorningEveningClockInActivityBinding screen = binding(activity);
        String wait = activity.getString(R.string.le_mo_text_button_wait);
        waitUntil(() -> !wait.contentEquals(screen.actionButton.getText()));
        boolean day = DayTimeChecker.isDaytime();
        assertEquals(activity.getString(day ? R.string.le_mo_text_morning : R.string.le_mo_text_evening), screen.subtitleText.getText().toString());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6 || hour >= 12 && hour < 18) {
            assertFalse(screen.actionButton.isEnabled());
            assertTrue(screen.actionButton.getText().toString().startsWith(
                    activity.getString(day ? R.string.evening_clock_in_are_sealed : R.string.morning_clock_in_are_sealed).trim()));
            return;
        }
        assertEquals(activity.getString(R.string.le_mo_text_button), screen.actionButton.getText().toString());
        UserInfoRepository user = UserInfoRepository.create(RewardRepository.INSTANCE);
        long before = user.getAssetsBalance().blockingGet();
        screen.actionButton.performClick();
        dialog(activity, ReceiveRewardDialog.class);
        DailyBeanRepository days = DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE);
        waitUntil(() -> !days.getBeansByDate(app.util2.DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd")).blockingGet().isEmpty());
        assertEquals(before + 100, (long) user.getAssetsBalance().blockingGet());
        waitUntil(() -> !screen.actionButton.isEnabled() && screen.actionButton.getTag() == null
                && wait.contentEquals(screen.actionButton.getText()));
    }

    @Test
    public void stepCounterCountsTodaysStepsFromTheSensorAndTheScreenShowsThem() {
        TodayStepService service = walk(2000);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class), service.onBind(null));
        ActivityController<StepCounterActivity> screen = Robolectric.buildActivity(StepCounterActivity.class).setup();
        StepCounterActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000步", ((TextView) activity.findViewById(R.id.step_tv_step_count)).getText().toString());
        assertEquals(2000, (int) StepCounterManager.INSTANCE.getTodayStepCount().blockingGet());
        assertTrue(StepCounterManager.INSTANCE.getDailyStepRecords().blockingGet().contains("\"step\":2000"));
        screen.destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity.connection));
        assertFalse(activity.callbackHandler.hasMessages(0) || activity.timerHandler.hasCallbacks(activity.timerRunnable));
    }

    @Test
    public void aNewDayAndAReconnectReachTheirListeners() {
        AtomicInteger newDays = new AtomicInteger();
        AtomicInteger reconnects = new AtomicInteger();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new TimeChangeReceiverHelper(owner, () -> {
            newDays.incrementAndGet();
            return Unit.INSTANCE;
        });
        ListenerHub.INSTANCE.addListener(() -> {
            reconnects.incrementAndGet();
            return Unit.INSTANCE;
        });
        Application application = ApplicationProvider.getApplicationContext();
        application.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        application.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, newDays.get());
        assertEquals(1, reconnects.get());
    }

    /** A new user of this device, as after a log-off: the server forgets the last one and the local records are cleared. */
    static void freshUser() {
        UserInfoRepository user = UserInfoRepository.create(RewardRepository.INSTANCE);
        user.logOff().blockingGet();
        user.clearCache();
        Completable.fromAction(() -> {
            GoldCoinRepository.Companion.getInstance(GoldCoinLocalDataSource.instance).clearCache();
            app.data.repo.RewardRepository.Companion.getInstance(RewardLocalDataSource.instance).clearCache();
            DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE).clear();
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Creates the step service (as the system does on StepSdkInit) and walks that many steps today. */
    static TodayStepService walk(int steps) {
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        TodayStepService service = Robolectric.setupService(TodayStepService.class);
        for (float sinceBoot : new float[] {12000, 12000 + steps}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {sinceBoot}).build());
        }
        return service;
    }

    static <T extends ViewDataBinding> T binding(FragmentActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The dialog fragment of that type once it is on screen. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
