/*
 * Delays the record fetch until subscription. It then asks the RewardService instance for a
 * TaskPush using a fixed id argument.
 */
package cc.talleno.client.ui.redbag

import com.android.reward.netweork.RewardService
import io.reactivex.SingleSource
import reward.model.TaskPush
import java.util.concurrent.Callable

internal object RewardFetcher : Callable<SingleSource<out TaskPush>> {

    override fun call() = RewardService.getInstance().fetchRecord("13382cde-d4aa-49fd-960b-c2979fcdb890")
}
