/*
 * Orders tasks by DateFormatter.hoursUntil from the given hour to each task's begin time. A value
 * of 0 sorts first, then larger values come before smaller ones. Ties use the same rule on end
 * times, and a full tie returns 0.
 */
package cc.talleno.client.ui.redbag

import app.core.util.DateFormatter
import reward.model.Task

internal class HourPriorityComparator(private val hour: Int) : Comparator<Task> {

    override fun compare(a: Task, b: Task): Int {
        val l = DateFormatter.hoursUntil(hour.toLong(), a.taskBeginTimestamp, 24).toInt()
        val r = DateFormatter.hoursUntil(hour.toLong(), b.taskBeginTimestamp, 24).toInt()
        // For example, l 0 and r 3 puts a first. With l 2 and r 5, r - l is 3, which puts b first.
        if (l == 0 && r != 0) {
            // a 排在前面
            return -1
        } else if (r == 0 && l != 0) {
            // b 排在前面
            return 1
        } else if (l != r) {
            // 值大的排在前面
            return r - l
        } else {
            // 开始时间的计算值相同, 再比较结束时间
            val endL = DateFormatter.hoursUntil(hour.toLong(), a.taskEndTimestamp, 24).toInt()
            // End times are computed only when both begin values are equal.
            val endR = DateFormatter.hoursUntil(hour.toLong(), b.taskEndTimestamp, 24).toInt()
            if (endL == 0 && endR != 0) {
                // a 排在前面
                return -1
            } else if (endR == 0 && endL != 0) {
                // b 排在前面
                return 1
            } else if (endL != endR) {
                // 值大的排在前面
                return endR - endL
            }
        }
        // This is reached only when the begin values and the end values both match.
        return 0
    }
}
