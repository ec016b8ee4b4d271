package cc.talleno.client.ui.home;

import static cc.talleno.client.ui.home.HomeScreensTest.dialog;
import static cc.talleno.client.ui.home.HomeScreensTest.freshUser;
import static cc.talleno.client.ui.home.HomeScreensTest.walk;
import static cc.talleno.client.TestFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.data.local.RewardLocalDataSource;
import app.repo.common.UserInfoRepository;
import app.util2.DateUtils;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.databinding.HomeFragmentBinding;
import io.reactivex.schedulers.Schedulers;
import reward.model.Task;
import reward.repository.RewardRepository;
import server.RewardServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab on today's steps (fed through the sensor shadow), with the reward server replacement on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private static RewardServer server;
    private final UserInfoRepository user = UserInfoRepository.create(RewardRepository.INSTANCE);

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
    public void homeShowsStepsAndThePassedCoinsAndATakenCoinStaysTakenAfterARestart() {
        walk(2000);
        HomeFragmentBinding home = home(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        waitUntil(() -> "2000".contentEquals(home.textView2.getText()) && "10".contentEquals(home.goldCoinsLayout.tv1.getText()));
        assertEquals("30", home.goldCoinsLayout.tv10.getText().toString());
        assertEquals("20", home.goldCoinsLayout.tv3.getText().toString());
        assertEquals("", home.goldCoinsLayout.tv100.getText().toString());
        waitUntil(() -> MyApp.getInstance().getString(R.string.hui).contentEquals(home.goldCoinsLayout.tv300.getText()));
        assertEquals(50, ((Task) home.goldCoinsLayout.tv300.getTag()).coinNum);
        assertTrue(home.recyclerView1.getAdapter().getItemCount() >= 5);
        long before = user.getAssetsBalance().blockingGet();
        home.goldCoinsLayout.tv1.performClick();
        waitUntil(() -> home.goldCoinsLayout.tv1.getVisibility() == View.INVISIBLE);
        long after = user.getAssetsBalance().blockingGet();
        assertTrue(after > before);
        waitUntil(() -> home.textView1.getText().toString().startsWith(after + "金币"));

        HomeFragmentBinding restarted = home(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        waitUntil(() -> "30".contentEquals(restarted.goldCoinsLayout.tv10.getText()));
        assertFalse("10".contentEquals(restarted.goldCoinsLayout.tv1.getText()));
    }

    @Test
    public void activityPushRunsWhatTheServerPushesForTodaysSteps() {
        walk(2000);
        FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home(first);
        waitUntil(() -> first.getSupportFragmentManager().getFragments().size() > 1);
        home(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        FragmentActivity third = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home(third);
        ActivityPushDialog push = dialog(third, ActivityPushDialog.class);
        assertEquals(third.getString(R.string.dialog_activity_push_activity_title), push.binding.titleTextView.getText().toString());
        long before = user.getAssetsBalance().blockingGet();
        push.binding.confirmButton.performClick();
        String today = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        waitUntil(() -> !app.data.repo.RewardRepository.Companion.getInstance(RewardLocalDataSource.instance).getRewardList(today).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        assertTrue(user.getAssetsBalance().blockingGet() > before);
    }

    private static HomeFragmentBinding home(FragmentActivity activity) {
        Fragment home = HomeFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return DataBindingUtil.getBinding(home.getView());
    }
}
