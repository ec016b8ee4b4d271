/*
 * Opens a fixed reward page through MainActivity, forwarding the Boolean as inTask.
 */
package cc.talleno.client.ui.home

import androidx.fragment.app.FragmentActivity
import cc.talleno.client.ui.main.MainActivity

class ScratchCardResultListener(private val activity: FragmentActivity) : (Boolean) -> Unit {
    /**
     * Throws ClassCastException unless the activity is a MainActivity.
     */
    override fun invoke(inTask: Boolean) {
        (activity as MainActivity).openUrlInTask(
            "https://app.rewards.example/bqj/guaguale/index.html",
            inTask,
        )
    }
}
