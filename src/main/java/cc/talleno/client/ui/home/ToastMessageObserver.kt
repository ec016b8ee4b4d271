/*
 * Shows each non-null string a LiveData emits as a toast through the app-wide context.
 */
package cc.talleno.client.ui.home

import androidx.lifecycle.Observer
import app.core.util.AppContextHolder
import app.util2.ToastUtils

object ToastMessageObserver : Observer<String> {

    override fun onChanged(value: String?) {
        value?.let {
            ToastUtils.show(AppContextHolder.getContext(), it)
        }
    }
}
