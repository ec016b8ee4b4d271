/*
 * Converts a TaskPush into chat items in task order, using the current hour of the day. Each item
 * gets a type from whether an icon URL exists and is marked depleted from the stored unavailable
 * ids. It is marked received from the join records compared with activityLimit, and every field is
 * logged.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import app.core.util.DateFormatter
import app.util2.SpUtils
import io.reactivex.functions.Function
import reward.model.TaskPush
import java.util.Calendar

internal object TaskItemMapper : Function<TaskPush, MutableList<RedBagFragment.ChatItem>> {

    override fun apply(act: TaskPush): MutableList<RedBagFragment.ChatItem> {
        // HOUR_OF_DAY is 0 to 23 in the device's default time zone.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val joined = act.taskJoinInfo
        val taskInfo = act.taskInfo
        return ArrayList<RedBagFragment.ChatItem>(taskInfo.size).apply { taskInfo.forEach { task ->
            val id = task.taskId
            // 1: 无图标的条目, 3: 带图标的条目
            val type = if (task.iconUrl.isNullOrBlank()) 1 else 3
            val name = task.name
            // Type 1 shows the name, or an empty string if it is null, and type 3 shows the icon
            // URL.
            val subtitle = when (type) {
                1 -> task.name ?: ""
                3 -> task.iconUrl
                else -> task.subTitle
            }
            // The set read here is the one UnavailableMarker adds ids to and the subscribe
            // consumers clear.
            val isDepleted = SpUtils.getInstance().getStringSet("redpacket_group_unavailable_ids").contains(id);
            val isRealAvailable = DateFormatter.isWithinHours(hour, task.taskBeginTimestamp, task.taskEndTimestamp)
            val joinedTask = joined?.firstOrNull { it.taskId == task.taskId }
            // A task with no join record counts as 0. For example, a join count of 1 with
            // activityLimit 1 gives true, and with limit 2 gives false.
            val isReceived = (joinedTask?.count ?: 0) >= act.activityLimit
            val link = task.customParams
            Log.d("RedBagFragment", "现在是${hour}点, $id, type = $type, " +
                    "${task.taskBeginTimestamp}-${task.taskEndTimestamp}, content = $subtitle, " +
                    "isDepleted = $isDepleted, isRealAvailable = $isRealAvailable, " +
                    "isReceived = $isReceived, link = $link")
            // The trailing 0 fills the last ChatItem constructor parameter by position.
            add(RedBagFragment.ChatItem(id = id, type = type, name = name, content = subtitle,
                isDepleted = isDepleted, isReceived = isReceived, link = link, 0))
        } }
    }
}
