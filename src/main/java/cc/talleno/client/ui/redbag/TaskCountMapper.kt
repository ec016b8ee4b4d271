/*
 * Reduces the mapped chat items to their count; an empty list gives 0.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Function

internal object TaskCountMapper : Function<List<RedBagFragment.ChatItem>, Int> {

    override fun apply(items: List<RedBagFragment.ChatItem>) = items.size
}
