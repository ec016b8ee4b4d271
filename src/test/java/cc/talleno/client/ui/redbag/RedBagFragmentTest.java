package cc.talleno.client.ui.redbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static cc.talleno.client.TestFlows.await;
import static cc.talleno.client.TestFlows.waitUntil;
import static cc.talleno.client.TestFlows.watchVideo;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.repo.common.UserInfoRepository;
import app.util2.SpUtils;
import cc.talleno.client.MyApp;
import cc.talleno.client.R;
import cc.talleno.client.ui.mine.RepairHintActivity;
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

/** The red-bag tab on a screen of the app, with the reward server replacement on 127.0.0.1 and the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RedBagFragmentTest {
    private static final String GROUP = "13382cde-d4aa-49fd-960b-c2979fcdb890";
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
    public void listsTheGroupsRedBagsWithTheBannerAtRowOneAndCountsDownToTheNextHour() {
        RedBagFragment tab = open();
        RecyclerView list = tab.binding.recycler;
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 1 ? 4 : 1, list.getAdapter().getItemViewType(i));
        }
        assertTrue(text(row(list, 0), R.id.title).endsWith("点红包"));
        assertTrue(tab.binding.subtitleText.getText().toString().matches("距离下一轮红包 \\d\\d:\\d\\d"));
    }

    @Test
    public void aRedBagPaysOnceThenShowsItsWinnersAndOneAlreadyOpenedTodayPaysNothingAndIsMarkedDepleted() {
        RedBagFragment tab = open();
        RecyclerView list = tab.binding.recycler;
        waitUntil(() -> list.getAdapter().getItemCount() >= 4);
        long before = await(() -> user.getAssetsBalance());

        RedBagResultDialog result = openRedBag(list, 0);
        int coins = Integer.parseInt(result.binding.coin.getText().toString());
        assertTrue(coins > 0);
        assertEquals(before + coins, (long) await(() -> user.getAssetsBalance()));
        waitUntil(() -> result.adapter.getItemCount() == 1);
        result.dismiss();
        waitUntil(() -> "已领取".equals(text(row(list, 0), R.id.subtitle)));

        RedBagFragment.ChatItem other = (RedBagFragment.ChatItem) row(list, 2).findViewById(R.id.container).getTag();
        int won = await(() -> user.startTask(GROUP, other.getId())).getTaskCoin();
        long paid = await(() -> user.getAssetsBalance());
        RedBagResultDialog again = openRedBag(list, 2);
        assertEquals(paid, (long) await(() -> user.getAssetsBalance()));
        waitUntil(() -> again.binding.coin.getText().toString().equals(String.valueOf(won)));
        assertTrue(SpUtils.getInstance().getStringSet("redpacket_group_unavailable_ids").contains(other.getId()));
    }

    private RedBagFragment open() {
        RedBagFragment tab = RedBagFragment.Companion.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** Taps the red bag in that row, opens it in its dialog, watches the video; the result dialog then shows. */
    private static RedBagResultDialog openRedBag(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.container).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RedBagDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        watchVideo();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RedBagResultDialog && ShadowDialog.getLatestDialog().isShowing());
        return (RedBagResultDialog) ShadowDialog.getLatestDialog();
    }

    private static View row(RecyclerView list, int position) {
        AtomicReference<RecyclerView.ViewHolder> holder = new AtomicReference<>();
        list.scrollToPosition(position);
        waitUntil(() -> {
            holder.set(list.findViewHolderForAdapterPosition(position));
            return holder.get() != null;
        });
        return holder.get().itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
