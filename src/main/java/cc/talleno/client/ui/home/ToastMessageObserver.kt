package cc.talleno.client.ui.home

import androidx.lifecycle.Observer
import shared.base.core.util.AppContextHolder
import shared.base.core.util.ToastUtils

object ToastMessageObserver : Observer<String> {

    override fun onChanged(value: String?) {
        // A null value shows no toast; any non-null string, even an empty one, is shown.
        value?.let {
            ToastUtils.show(AppContextHolder.getContext(), it)
        }
    }
}
