/*
 * A no-argument callback that sets the freshman-task-reported flag to true in SpUtils storage.
 */
package cc.talleno.client.ui.home

import app.util2.SpUtils

object MarkFreshmanTaskReportedAction : () -> Unit {
  override fun invoke() {
    SpUtils.getInstance().put("key_is_freshman_task_reported", true)
  }
}
