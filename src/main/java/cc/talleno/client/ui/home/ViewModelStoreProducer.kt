/*
 * Returns the owner's ViewModelStore on each call; throws unless that owner is a
 * ViewModelStoreOwner.
 */
package cc.talleno.client.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
