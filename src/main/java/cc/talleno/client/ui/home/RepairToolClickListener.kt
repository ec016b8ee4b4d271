/*
 * Click handler that opens RepairToolActivity from the application context, ignoring the clicked
 * view.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils
import cc.talleno.client.ui.mine.RepairToolActivity

/** 启动修复工具 Activity */
object RepairToolClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // The application context is used, so the clicked view's context plays no part.
        val context = Utils.getApp()
        val intent = Intent(context, RepairToolActivity::class.java)
        if ((intent as Any) !is Activity) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
