/*
 * Wheel result callback that opens a fixed reward page through MainActivity, forwarding the
 * Boolean as inTask.
 */
package cc.talleno.client.ui.home

import androidx.fragment.app.FragmentActivity
import cc.talleno.client.ui.main.MainActivity
import com.android.reward.activity.wheel.WheelActivity

class WheelResultListener(private val activity: FragmentActivity) : WheelActivity.ResultCallback {
    /**
     * Throws ClassCastException unless the activity is a MainActivity.
     */
    override fun onResult(inTask: Boolean) {
        (activity as MainActivity).openUrlInTask(
            "https://app.rewards.example/bqj/zhuanpan/index.html",
            inTask,
        )
    }
}
