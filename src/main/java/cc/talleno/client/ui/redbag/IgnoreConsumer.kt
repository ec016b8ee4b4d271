/*
 * Rx success consumer that discards each task info response it receives.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Consumer
import reward.model.TaskInfoResponse

object IgnoreConsumer : Consumer<TaskInfoResponse> {
    override fun accept(t: TaskInfoResponse?) {
        // ignore
    }
}
