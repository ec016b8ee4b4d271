/*
 * LiveData observer showing each non-null message as a toast via the application context.
 */
package cc.talleno.client.ui.home

import androidx.lifecycle.Observer
import app.util2.ToastUtils
import com.blankj.utilcode.util.Utils

object ToastObserver : Observer<String> {
    override fun onChanged(message: String?) {
        message ?: return
        ToastUtils.show(Utils.getApp(), message)
    }
}
