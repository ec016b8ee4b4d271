package cc.talleno.client.ui.redbag

import app.core.util.SpUtils
import h.a.b0.Consumer
import h.a.y.Disposable

internal object ClearUnavailableOnStart : Consumer<Disposable> {

    override fun accept(ignored: Disposable) {
        // Clearing on start resets the depleted state before new results arrive.
        SpUtils.getInstance().remove("redpacket_group_unavailable_ids")
    }
}
