package cc.talleno.client.ui.home

import androidx.fragment.app.Fragment

/** 主页 viewModels 委托使用的 Fragment 提供器。*/
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same Fragment on every call, so the view models are scoped to that fragment's
     * store.
     */
    override fun invoke(): Fragment = fragment
}
