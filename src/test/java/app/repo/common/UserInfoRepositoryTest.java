package app.repo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import app.data.FloatGoldCoinBean;
import app.data.local.GoldCoinLocalDataSource;
import app.data.repo.GoldCoinRepository;
import app.reward.local.dao.WithdrawRepository;
import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.data.UserSignInfoResp;
import com.android.reward.netweork.RewardService;
import com.android.reward.netweork.exception.RewardException;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import reward.model.AssetsDetail;
import reward.model.SilverUser;
import reward.model.UserWithdrawRecord;
import reward.repository.RewardRepository;
import server.RewardServer;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's repositories against the reward server replacement on 127.0.0.1, and its Room database. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoRepositoryTest {
    private static final String WALLPAPER = "d67be2dd-75d9-4565-a028-c29ddf2013af";
    private static final String FRESHMAN = "31f8ca3d-7b33-4063-97ed-92674f241e4f";
    private static final String SIGN_IN = "8a6df902-2d75-4b24-95f8-f04db6678406";
    private static RewardServer server;
    private UserInfoRepository repo;

    @BeforeClass
    public static void startServer() {
        server = RewardServer.start(0);
        System.setProperty("talleno.base.url", server.baseUrl());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts from a fresh user of this device: the previous one is logged off. */
    @Before
    public void freshUser() {
        ApplicationProvider.getApplicationContext();
        repo = UserInfoRepository.create(RewardRepository.INSTANCE);
        repo.logOff().blockingGet();
        repo.clearCache();
    }

    @Test
    public void freshDeviceGetsAUserWithNoCoins() {
        SilverUser user = repo.getUserInfo().blockingGet();
        assertFalse(user.getUserId().isEmpty());
        assertEquals(0, user.getAssets());
        assertFalse(repo.isSilverUser());
    }

    @Test
    public void taskReportAddsItsCoinsOnceThenIsFinishedToday() {
        long before = repo.getAssetsBalance().blockingGet();
        assertEquals(before + 399, repo.claimTaskReward(WALLPAPER, "57", 1).blockingGet().getAssets());
        assertEquals(before + 399, repo.getAssetsBalance().blockingGet().longValue());
        assertEquals(ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode(), failureCode(repo.claimTaskReward(WALLPAPER, "57", 1)));
    }

    @Test
    public void signInRecordsTheDay() {
        repo.getTaskStatus(SIGN_IN).blockingGet();
        UserSignInfoResp info = RewardService.getInstance().fetchSignInInfo().blockingGet();
        assertTrue(info.isStatus());
        assertEquals(1, info.getCurrentDay());
        assertEquals(ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode(), failureCode(repo.getTaskStatus(SIGN_IN)));
    }

    @Test
    public void withdrawChecksBalanceAndDayAndIsRecorded() {
        long start = repo.getUserInfo().blockingGet().getAssets();
        repo.submitTask(FRESHMAN, "freshman_1").blockingGet();
        long balance = repo.claimTaskReward(WALLPAPER, "57", 1).blockingGet().getAssets();
        assertEquals(1003, failureCode(repo.getWithdrawInfo(500000)));
        long after = repo.getWithdrawInfo(3000).blockingGet().getAssets();
        System.out.println("balance " + start + ", after task reports " + balance + ", after withdrawing 3000: " + after);
        assertEquals(balance - 3000, after);
        assertEquals(after, repo.getCachedSilverUser().getAssets());
        List<UserWithdrawRecord> records = repo.getTaskRecords().blockingGet();
        assertEquals(1, records.size());
        assertEquals(3000, records.get(0).getExchangeCoin());
        assertEquals(ErrorCodeMessageEnum.RESULT_TODAY_WITHDRAW_FINISHED.getCode(), failureCode(repo.getWithdrawInfo(3000)));
    }

    @Test
    public void coinRecordsListWhatWasEarned() {
        repo.submitTask(FRESHMAN, "freshman_1").blockingGet();
        repo.claimTaskReward(WALLPAPER, "57", 1).blockingGet();
        List<AssetsDetail> details = repo.getAssetsDetails().blockingGet();
        assertEquals(2, details.size());
        assertEquals(3399, details.get(0).getAsset() + details.get(1).getAsset());
    }

    @Test
    public void logOffClearsTheUser() {
        String userId = repo.getUserInfo().blockingGet().getUserId();
        repo.claimTaskReward(WALLPAPER, "57", 1).blockingGet();
        repo.logOff().blockingGet();
        assertNull(repo.getCachedSilverUser());
        repo.clearCache();
        SilverUser next = repo.getUserInfo().blockingGet();
        assertNotEquals(userId, next.getUserId());
        assertEquals(0, next.getAssets());
    }

    @Test
    public void roomKeepsRowsThroughTheDaoImpls() {
        GoldCoinRepository coins = GoldCoinRepository.Companion.getInstance(new GoldCoinLocalDataSource());
        LocalStateRepository state = LocalStateRepository.companion.obtain(WithdrawRepository.INSTANCE);
        List<FloatGoldCoinBean> saved = onIo(() -> {
            coins.clearCache();
            coins.saveGoldCoin(new FloatGoldCoinBean(0, "2024-05-01", "500"));
            state.resetFlag();
            return coins.getGoldCoinList("2024-05-01").blockingGet();
        });
        assertEquals(1, saved.size());
        assertEquals("500", saved.get(0).getExchangeNum());
        assertTrue(state.isFlagSet().blockingGet());
        onIo(() -> {
            state.clearLocal();
            return true;
        });
        assertFalse(state.isFlagSet().blockingGet());
    }

    private static <T> T onIo(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static int failureCode(Single<?> request) {
        try {
            request.blockingGet();
        } catch (RuntimeException e) {
            return ((RewardException) e.getCause()).getCode();
        }
        fail("request succeeded");
        return 0;
    }
}
