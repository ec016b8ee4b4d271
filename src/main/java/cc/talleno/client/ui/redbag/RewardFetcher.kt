package cc.talleno.client.ui.redbag

import com.android.reward.netweork.RewardService
import io.reactivex.SingleSource
import reward.model.TaskPush
import java.util.concurrent.Callable

internal object RewardFetcher : Callable<SingleSource<out TaskPush>> {

    /**
     * This passes a fixed group id string to the reward service.
     */
    override fun call() = RewardService.getInstance().fetchRecord("YOUR_REWARD_GROUP_ID")
}
