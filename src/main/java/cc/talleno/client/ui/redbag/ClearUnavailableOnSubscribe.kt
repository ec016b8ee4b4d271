/*
 * When subscribed, removes the stored unavailable red packet ids that TaskItemMapper reads to mark
 * items depleted.
 */
package cc.talleno.client.ui.redbag

import app.util2.SpUtils
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

internal object ClearUnavailableOnSubscribe : Consumer<Disposable> {

    override fun accept(ignored: Disposable) {
        SpUtils.getInstance().remove("redpacket_group_unavailable_ids")
    }
}
