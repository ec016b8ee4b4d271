package cc.talleno.client.ui.home

import app.data.FloatGoldCoinBean
import io.reactivex.functions.BiFunction
import reward.model.Task
import reward.model.TaskPush

/**
 * Keeps a task only when no floating coin has its exchange amount and the amount is below the
 * minimum; otherwise puts in a task that carries nothing but the exchange amount.
 */
class FloatingCoinMerger(minCount: Int) : BiFunction<TaskPush, List<FloatGoldCoinBean>, List<Task>> {

    private val mMinCount = minCount

    /**
     * A task with an exchange amount already held by a floating coin, or with an amount at or
     * above the minimum, becomes a bare Task holding only that amount; only unmatched tasks below
     * the minimum keep their other fields. Output order and size match taskInfo.
     */
    override fun apply(taskPush: TaskPush, floatGoldCoinBeanList: List<FloatGoldCoinBean>): List<Task> {
        val list = ArrayList<Task>()
        for (task in taskPush.taskInfo) {
            if (floatGoldCoinBeanList.any { it.exchangeNum == task.exchangeNum }) {
                list.add(Task().apply { exchangeNum = task.exchangeNum })
            } else if (task.exchangeNum.toInt() < mMinCount) {
                list.add(task)
            } else {
                list.add(Task().apply { exchangeNum = task.exchangeNum })
            }
        }

        return list
    }

}
