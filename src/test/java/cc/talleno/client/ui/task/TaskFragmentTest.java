package cc.talleno.client.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static cc.talleno.client.TestFlows.await;
import static cc.talleno.client.TestFlows.waitUntil;
import static cc.talleno.client.TestFlows.watchVideo;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.reward.signin.ReceiveRewardDialog;
import com.android.reward.signin.SignInDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.repo.common.UserInfoRepository;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.ui.mine.RepairHintActivity;
import cc.talleno.client.ui.task.model.TaskModel;
import client.main.module.ui.task.item.TaskItem;
import client.main.module.ui.task.item.TaskItemType;
import client.main.module.ui.task.item.provider.SignInProvider;
import io.reactivex.Single;
import reward.repository.RewardRepository;
import server.RewardServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The task tab on a screen of the app, with the reward server replacement on 127.0.0.1 and the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    private static RewardServer server;
    private FragmentActivity activity;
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
    public void newUserOnAScreen() {
        AdSdk.init2(MyApp.getInstance(), AdAssets.config(MyApp.getInstance()));
        user = UserInfoRepository.create(RewardRepository.INSTANCE);
        await(() -> user.logOff());
        user.clearCache();
        activity = Robolectric.buildActivity(RepairHintActivity.class).setup().get();
    }

    @Test
    public void showsTheSignInHeaderAndTheServersTasksUnderTheirTitlesAndARowPaysThroughTheVideo() {
        TaskFragment tab = open();
        waitUntil(() -> tab.adapter.getData().size() == 3);
        assertEquals("[1:null, 2:看视频赚金币, 3:看视频领金币]", rows(tab));
        SignInProvider header = (SignInProvider) tab.adapter.getItemProvider(TaskItemType.SIGN_IN);
        waitUntil(() -> header.getSignInView() != null && header.getSignInView().adapter.getItemCount() == 7);
        tab.triggerAutoSignIn();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignInDialog));
        assertEquals(100, (long) await(() -> user.getAssetsBalance()));
        tab.startVideoReward();
        watchVideo();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReceiveRewardDialog));
        assertEquals(200, (long) await(() -> user.getAssetsBalance()));
        assertEquals(1, task(tab).getCount());
        tab.completeTasksByParam(null, true);
        assertEquals(TaskModel.STATE_FINISH_HAS_AWARD, task(tab).getState());
    }

    @Test
    public void aFailedLoadShowsTheErrorStateAndRetryShowsTheListOnce() {
        int port = server.port();
        server.stop();
        TaskFragment tab = open();
        waitUntil(() -> tab.getView().findViewById(R.id.btn_retry) != null);
        assertNull(tab.getView().findViewById(R.id.recyclerView));
        server = RewardServer.start(port);
        tab.getView().findViewById(R.id.btn_retry).performClick();
        waitUntil(() -> tab.getView().findViewById(R.id.recyclerView) != null);
        assertEquals("[1:null, 2:看视频赚金币, 3:看视频领金币]", rows(tab));
    }

    private TaskFragment open() {
        TaskFragment tab = TaskFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static String rows(TaskFragment tab) {
        List<String> rows = tab.adapter.getData().stream().map(TaskFragmentTest::row).collect(Collectors.toList());
        return rows.toString();
    }

    private static String row(TaskItem item) {
        Object data = item.getData();
        return item.getItemType() + ":" + (data instanceof TaskModel ? ((TaskModel) data).getName() : data);
    }

    private static TaskModel task(TaskFragment tab) {
        return (TaskModel) tab.adapter.getData().stream().filter(i -> i.getItemType() == TaskItemType.TASK).findFirst().get().getData();
    }
}
