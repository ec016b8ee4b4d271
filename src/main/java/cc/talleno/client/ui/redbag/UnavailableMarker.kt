/*
 * Passes a remaining count through. A count of 0 adds this item's id to the stored unavailable
 * set, and a negative count throws a Cancelled exception instead.
 */
package cc.talleno.client.ui.redbag

import app.util2.SpUtils
import io.reactivex.functions.Function

internal class UnavailableMarker(private val item: RedBagFragment.ChatItem) : Function<Int, Int> {

    fun recordUnavailable(count: Int): Int {
        if (count >= 0) {
            // 记录不可用的红包 id
            if (count == 0) {
                // For example, count 0 writes the set with item.id added, while count 3 stores
                // nothing and returns 3.
                val newSet = HashSet(SpUtils.getInstance().getStringSet("redpacket_group_unavailable_ids"))
                newSet.add(item.id)
                SpUtils.getInstance().putStringSet("redpacket_group_unavailable_ids", newSet)
            }
        } else {
            throw Exception("Cancelled")
        }
        return count
    }

    override fun apply(count: Int) = recordUnavailable(count)
}
