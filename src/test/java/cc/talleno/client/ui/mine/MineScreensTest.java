package cc.talleno.client.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import adsdk.StandIn;
import app.popup.AppInitializer;
import app.repo.common.UserInfoRepository;
import app.util2.DateUtils;
import app.util2.SpUtils;
import cc.talleno.client.R;
import com.android.reward.data.WithdrawRecordStatusEnum;
import reward.model.SilverUser;
import reward.repository.RewardRepository;
import server.RewardServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the screens it opens, against the reward server replacement on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private static final String WALLPAPER = "d67be2dd-75d9-4565-a028-c29ddf2013af";
    private static final String WATCH_VIDEO = "7013718e-af06-46db-9fd4-5c16a9905e85";
    private static RewardServer server;
    private UserInfoRepository repo;

    @BeforeClass
    public static void startServer() {
        server = RewardServer.start(0);
        System.setProperty("talleno.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts after the splash agreement (SDKs started) as a new user of this device: the previous one is logged off. */
    @Before
    public void newUser() {
        AppInitializer.initThirdPartySdks(ApplicationProvider.getApplicationContext());
        repo = UserInfoRepository.create(RewardRepository.INSTANCE);
        repo.logOff().blockingGet();
        repo.clearCache();
    }

    /** The wallpaper task, paid 399 coins times the given status (once a day). */
    private long earn(int times) {
        long assets = RewardRepository.INSTANCE.setTaskStatus(WALLPAPER, "57", times).blockingGet().getAssets();
        repo.clearCache();
        return assets;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the screen shows what the server answered (requests run on the io threads). */
    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The reward video before a withdraw: it plays to its end, then the user closes it. */
    private static void watchRewardVideo() {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandIn.PLAY_MS));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheVisitorThenTheBoundUserAndOpensCoinHistoryAndWithdraw() {
        long assets = earn(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.Companion.newInstance()).commitNow();
        until(() -> host.findViewById(R.id.tv_mine_user_name).getVisibility() == View.VISIBLE);
        SilverUser user = repo.getCachedSilverUser();
        assertEquals(host.getString(R.string.visitor, user.getUserId()), text(host, R.id.tv_mine_user_name));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_bind_wechat).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.cl_user_id).getVisibility());
        assertEquals(String.valueOf(assets), ((TextView) host.findViewById(R.id.mine_coin_item).findViewById(R.id.tv_title)).getText().toString());

        host.findViewById(R.id.tv_bind_wechat).performClick();
        until(() -> host.findViewById(R.id.cl_user_id).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.cl_user_id).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.tv_bind_wechat).getVisibility());
        assertEquals(host.getString(R.string.user_id_label, user.getUserId()), text(host, R.id.tv_user_id));
        assertEquals(user.getNickName(), text(host, R.id.tv_mine_user_name));

        host.findViewById(R.id.mine_coin_item).performClick();
        assertEquals(AssetsDetailsActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.mine_money_item).performClick();
        idle();
        assertEquals(WithdrawActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coinHistoryIsEmptyForANewUserThenListsTheEarningsByDay() throws InterruptedException {
        AssetsDetailsActivity empty = open(AssetsDetailsActivity.class);
        until(() -> empty.findViewById(R.id.no_record) != null);
        assertEquals(empty.getString(R.string.no_financial_records), text(empty, R.id.no_record));
        empty.findViewById(R.id.add_card_btn).performClick();
        assertTrue(empty.isFinishing());

        earn(2);
        Thread.sleep(1100); // the server keeps times in whole seconds: newer rows come first
        RewardRepository.INSTANCE.setTaskStatus(WATCH_VIDEO, "watch_video", 1).blockingGet();
        AssetsDetailsActivity history = open(AssetsDetailsActivity.class);
        until(() -> history.findViewById(R.id.recyclerView) != null && ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView rows = list(history, R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd"),
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(history.getString(R.string.units_asset_gigold, "100"),
                ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvChange)).getText().toString());
        assertEquals(history.getString(R.string.units_asset_gigold, "798"),
                ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvChange)).getText().toString());
    }

    @Test
    public void withdrawNeedsAgreementPaysOnceADayAndShowsInTheRecords() {
        long assets = earn(16);
        SpUtils.getInstance().putLong("key_first_enter_timestamp", 0L);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        until(() -> text(withdraw, R.id.tv_gold_coin_number).length() > 0);
        assertEquals(String.valueOf(assets), text(withdraw, R.id.tv_gold_coin_number));
        withdraw.findViewById(R.id.btn_bind_wechat).performClick();
        until(() -> withdraw.findViewById(R.id.cl_wechat_bound).getVisibility() == View.VISIBLE);

        withdraw.findViewById(R.id.tv_agreement).performClick();
        withdraw.findViewById(R.id.btn_withdraw_right_now).performClick();
        idle();
        assertEquals(withdraw.getString(R.string.tx_agree_protocol), ShadowToast.getTextOfLatestToast());
        assertEquals(assets, repo.getAssetsBalance().blockingGet().longValue());

        withdraw.findViewById(R.id.tv_agreement).performClick();
        withdraw.findViewById(R.id.btn_withdraw_right_now).performClick();
        watchRewardVideo();
        until(() -> text(withdraw, R.id.tv_gold_coin_number).equals(String.valueOf(assets - 3000)));
        withdraw.findViewById(R.id.btn_withdraw_right_now).performClick();
        idle();
        assertEquals(withdraw.getString(R.string.tx_limit_withdraw), ShadowToast.getTextOfLatestToast());
        repo.clearCache();
        assertEquals(assets - 3000, repo.getAssetsBalance().blockingGet().longValue());

        withdraw.findViewById(R.id.tv_withdraw_record).performClick();
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class, next).setup().get();
        until(() -> records.findViewById(R.id.recyclerView) != null && ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView rows = list(records, R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(records.getString(R.string.app_cash_value, "0.30"), ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        TextView state = row.findViewById(R.id.tv_state);
        assertEquals(WithdrawRecordStatusEnum.STATUS_EXAMINING.getDesc(), state.getText().toString());
        assertEquals(records.getColor(R.color.color_ffcc0a), state.getCurrentTextColor());
    }

    @Test
    public void logOffAsksThenDeletesTheAccountAndWipesLocalState() {
        String userId = repo.getUserInfo().blockingGet().getUserId();
        SpUtils.getInstance().putBoolean("key_is_settlement_agreement_agreed", false);
        LogOffActivity logOff = open(LogOffActivity.class);
        logOff.findViewById(R.id.btn_log_off).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) logOff.getSupportFragmentManager().getFragments().get(0);
        withText(dialog.getDialog().getWindow().getDecorView(), logOff.getString(R.string.q_button_logoff)).performClick();
        until(logOff::isFinishing);
        assertEquals(logOff.getString(R.string.toast_cancellation), ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getInstance().getBoolean("key_is_settlement_agreement_agreed", true));
        assertNull(repo.getCachedSilverUser());
        assertNotEquals(userId, repo.getUserInfo().blockingGet().getUserId());
    }
}
