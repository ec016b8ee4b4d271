package client.main.module.ui.task.item.provider

import android.view.ViewGroup
import client.main.module.ui.task.item.TaskItem
import client.main.module.ui.task.item.TaskItemType
import com.android.reward.signin.SignInView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The sign-in header of the task list: a SignInView showing the week's sign-in days. */
class SignInProvider : BaseItemProvider<TaskItem>() {
    var signInView: SignInView? = null
        private set
    override val itemViewType = TaskItemType.SIGN_IN
    override val layoutId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = SignInView(parent.context, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        signInView = view
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: TaskItem) {
        (helper.itemView as SignInView).loadSignInData()
    }
}
