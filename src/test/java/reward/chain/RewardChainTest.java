package reward.chain;

import static cc.talleno.client.TestFlows.await;
import static cc.talleno.client.TestFlows.waitUntil;
import static cc.talleno.client.TestFlows.watchVideo;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.reward.R;
import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.dialog.FreshmanMultipleDialog;
import com.android.reward.dialog.RewardDialog;
import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.ReceiveRewardDialog;
import com.android.reward.signin.SignInDialog;
import com.android.reward.signin.SignInModel;
import com.android.reward.signin.SignInView;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.repo.common.UserInfoRepository;
import cc.talleno.client.MyApp;
import cc.talleno.client.ui.mine.RepairHintActivity;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import reward.repository.RewardRepository;
import reward.signin.SignInManager;
import server.RewardServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reward chains on a screen of the app, with the reward server replacement on 127.0.0.1 and the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RewardChainTest {
    private static final String FLOAT_COINS = "a6d20e68-aa6b-4ba9-be6a-96b4ce88c822";
    private static final String LIMITED_COINS = "59992013-bb3c-4647-bd32-1632f6559f5f";
    private static final String CLOCK_IN = "14e801f4-26ad-4b4b-8943-86e61a64a694";
    private static final String FRESHMAN = "31f8ca3d-7b33-4063-97ed-92674f241e4f";
    private static final String SIGN_IN = "8a6df902-2d75-4b24-95f8-f04db6678406";
    private static RewardServer server;
    private final List<String> events = new ArrayList<>();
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

    /** A new user of this device (the last one logged off), ads started, on a screen of the app. */
    @Before
    public void newUserOnAScreen() {
        AdSdk.init2(MyApp.getInstance(), AdAssets.config(MyApp.getInstance()));
        user = UserInfoRepository.create(RewardRepository.INSTANCE);
        await(() -> user.logOff());
        user.clearCache();
        activity = Robolectric.buildActivity(RepairHintActivity.class).setup().get();
    }

    @Test
    public void defaultChainReportsOffersTheDoubleThenThroughTheVideoReportsItAgain() {
        long before = await(() -> user.getAssetsBalance());
        RewardChainKt.runDefaultChain(bean(FLOAT_COINS, "float_100", 0));
        ReceiveRewardDialog offer = dialog(ReceiveRewardDialog.class, null);
        assertEquals("金币翻倍", offer.binding2.tvAction.getText().toString());
        assertEquals("恭喜获得10金币", offer.binding2.tvTitle.getText().toString());
        assertEquals(before + 10, (long) await(() -> user.getAssetsBalance()));
        clickAfterCountdown(offer.binding2.btnAction);
        watchVideo();
        ReceiveRewardDialog credited = dialog(ReceiveRewardDialog.class, offer);
        assertEquals("金币已入账", credited.binding2.tvAction.getText().toString());
        assertEquals(before + 20, (long) await(() -> user.getAssetsBalance()));
        clickAfterCountdown(credited.binding2.btnAction);
        assertEquals(asList("reported", "doubled", "ended"), events);
    }

    @Test
    public void noDoubleChainReportsOnceThenTheVideoDoubles() {
        long before = await(() -> user.getAssetsBalance());
        RewardChainKt.runNoDoubleChain(bean(LIMITED_COINS, "limited_1", 0));
        ReceiveRewardDialog offer = dialog(ReceiveRewardDialog.class, null);
        assertEquals(before + 50, (long) await(() -> user.getAssetsBalance()));
        clickAfterCountdown(offer.binding2.btnAction);
        watchVideo();
        ReceiveRewardDialog credited = dialog(ReceiveRewardDialog.class, offer);
        assertEquals(before + 100, (long) await(() -> user.getAssetsBalance()));
        clickAfterCountdown(credited.binding.ivClose);
        assertEquals(asList("reported", "doubled", "ended"), events);
    }

    @Test
    public void oneTimeChainOpensTheNewUserRedPacketThenOffersMoreAfterTheVideo() {
        RewardChainKt.runOneTimeChain(bean("reward_freshman", FRESHMAN, "freshman_1", 3000));
        RewardDialog redPacket = dialog(RewardDialog.class, null);
        press(redPacket.binding.openContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        watchVideo();
        FreshmanMultipleDialog more = dialog(FreshmanMultipleDialog.class, null);
        assertEquals(3000, (long) await(() -> user.getAssetsBalance()));
        more.getBinding().actionButton.performClick();
        watchVideo();
        dialog(ReceiveRewardDialog.class, null);
        assertEquals(6000, (long) await(() -> user.getAssetsBalance()));
        assertEquals(asList("reported", "doubled"), events);
    }

    @Test
    public void aTaskFinishedTodayEndsTheChainThroughItsCallback() {
        await(() -> user.claimTaskReward(CLOCK_IN, "clock_morning", 1));
        RewardChainKt.runNoDoubleChain(bean(CLOCK_IN, "clock_morning", 0));
        waitUntil(() -> !events.isEmpty());
        assertEquals(asList("finished"), events);
        assertEquals(ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getMsg(), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ReceiveRewardDialog));
    }

    @Test
    public void signInMarksTodayAndASecondSignInTheSameDayIsRefused() {
        SignInView grid = new SignInView(activity, null);
        activity.setContentView(grid);
        grid.loadSignInData();
        waitUntil(() -> grid.adapter.getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SignInModel.SignInDayModel today = SignInManager.getInstance().getTodaySignInModel();
        assertFalse(today.isSignedIn());
        grid.binding.signInRecycler.findViewHolderForAdapterPosition(grid.adapter.getItemPosition(today))
                .itemView.findViewById(R.id.cv_sign_in_status).performClick();
        dialog(SignInDialog.class, null);
        assertTrue(today.isSignedIn());
        assertEquals(100, (long) await(() -> user.getAssetsBalance()));
        AtomicReference<Throwable> refused = new AtomicReference<>();
        SignInManager.getInstance().doSignInRx(SIGN_IN, today.getTaskId(), 1).subscribe(ok -> { }, refused::set);
        waitUntil(() -> refused.get() != null);
        assertEquals(ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode(), ((RewardException) refused.get()).getCode());
    }

    private RewardRequestBean bean(String activityId, String taskId, int amount) {
        return bean("reward_video", activityId, taskId, amount);
    }

    private RewardRequestBean bean(String adPosition, String activityId, String taskId, int amount) {
        return new RewardRequestBean(activity, adPosition, activityId, taskId, amount, 1, 0, event("reported"), event("doubled"),
                event("finished"), false, new CompositeDisposable(), event("ended"));
    }

    private Function0<Unit> event(String name) {
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }

    /** The dialog fragment of that type now on screen, other than previous. */
    private <T extends Fragment> T dialog(Class<T> type, Fragment previous) {
        AtomicReference<T> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f != previous && f.getView() != null) {
                    shown.set(type.cast(f));
                }
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    private static void clickAfterCountdown(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());
        button.performClick();
    }

    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
