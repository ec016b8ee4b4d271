package cc.talleno.client.ui.redbag

import app.core.util.SpUtils
import h.a.b0.Consumer
import h.a.y.Disposable

internal object ClearUnavailableOnSubscribe : Consumer<Disposable> {

    override fun accept(ignored: Disposable) {
        // The unavailable set is wiped at the start of each fetch, so only marks from this fetch
        // count.
        SpUtils.getInstance().remove("redpacket_group_unavailable_ids")
    }
}
