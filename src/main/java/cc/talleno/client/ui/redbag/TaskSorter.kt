/*
 * Sorts the push's task list in place with HourPriorityComparator at the current hour. It returns
 * the same TaskPush object.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Function
import reward.model.TaskPush
import java.util.Calendar

internal object TaskSorter : Function<TaskPush, TaskPush> {

    fun sortByHour(act: TaskPush): TaskPush {
        val joined = act.taskJoinInfo
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // sortWith changes taskInfo itself, so later stages such as TaskItemMapper see the sorted
        // order.
        act.taskInfo.sortWith(HourPriorityComparator(hour))
        return act
    }

    override fun apply(act: TaskPush): TaskPush {
        return sortByHour(act);
    }
}
