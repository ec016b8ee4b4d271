/*
 * On subscription, deletes the stored set of unavailable red packet ids that TaskItemMapper checks
 * for isDepleted.
 */
package cc.talleno.client.ui.redbag

import app.util2.SpUtils
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

internal object ClearUnavailableOnStart : Consumer<Disposable> {

    override fun accept(ignored: Disposable) {
        SpUtils.getInstance().remove("redpacket_group_unavailable_ids")
    }
}
