package client.main.module.ui.task.item.provider

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import cc.talleno.client.R
import cc.talleno.client.ui.task.model.TaskModel
import client.main.module.ui.task.TaskManager
import client.main.module.ui.task.item.TaskItem
import client.main.module.ui.task.item.TaskItemType
import com.android.reward.rewardchain.RewardRequestBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.disposables.CompositeDisposable
import reward.chain.EndHandler
import reward.chain.PlainRewardHandler
import reward.chain.ReportNoDoubleHandler
import reward.chain.SimpleVideoHandler

/**
 * A task row: icon, name, today's progress, coins and the button that runs the task's reward:
 * a reward video, the report to the server, then the coins dialog.
 */
class VideoTaskProvider : BaseItemProvider<TaskItem>() {
    private val disposables = CompositeDisposable()
    var holder: BaseViewHolder? = null
        private set
    override val itemViewType = TaskItemType.TASK
    override val layoutId = R.layout.view_task_item

    override fun convert(helper: BaseViewHolder, item: TaskItem) {
        holder = helper
        val task = item.data as TaskModel
        helper.getViewOrNull<ImageView>(R.id.iv_icon)
            ?.setImageResource(context.resources.getIdentifier(task.iconUrl, "drawable", context.packageName))
        helper.getViewOrNull<TextView>(R.id.tv_title)?.text = task.name
        helper.getViewOrNull<TextView>(R.id.tv_desc)?.text = "${task.count}/${task.maxCount}"
        helper.getViewOrNull<TextView>(R.id.tv_amount)?.text = "+${task.amount}"
        helper.getViewOrNull<TextView>(R.id.btn_action)?.apply {
            isEnabled = task.state == TaskModel.STATE_UNFINISHED
            setOnClickListener { bindTask(helper, task) }
        }
    }

    fun bindTask(holder: BaseViewHolder, task: TaskModel) {
        val bean = RewardRequestBean(
            activity = holder.itemView.context as Activity,
            adPosition = "reward_video",
            activityId = TaskManager.ACTIVITY_WATCH_VIDEO,
            taskId = task.id,
            rewardAmount = task.amount,
            reportTaskSuccessCallback = {
                task.count = task.count + 1
                TaskManager.getInstance().saveTask(task)
            },
            compositeDisposable = disposables,
            chainEndCallback = { getAdapter()?.notifyDataSetChanged() },
        )
        SimpleVideoHandler().apply {
            next = ReportNoDoubleHandler().apply { next = PlainRewardHandler().apply { next = EndHandler() } }
        }.handle(bean)
    }

    fun release() {
        disposables.clear()
    }
}
