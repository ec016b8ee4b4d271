package cc.talleno.client.ui.home

import app.core.util.SpUtils

object HomeViewModelExecuteNewUserRewardChainRewardRequestBeanClosure3 : () -> Unit {
  override fun invoke() {
    // Marks the freshman task as reported so it is not reported again.
    SpUtils.instance.put("key_is_freshman_task_reported", true)
  }
}
