package client.main.module.ui.task.item.provider

import android.widget.TextView
import cc.talleno.client.R
import client.main.module.ui.task.item.TaskItem
import client.main.module.ui.task.item.TaskItemType
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The title row of a task section. */
class SectionTitleProvider : BaseItemProvider<TaskItem>() {
    override val itemViewType = TaskItemType.SECTION_TITLE
    override val layoutId = R.layout.view_task_title

    override fun convert(helper: BaseViewHolder, item: TaskItem) {
        helper.getViewOrNull<TextView>(R.id.tv_title)?.text = item.data as String?
    }
}
