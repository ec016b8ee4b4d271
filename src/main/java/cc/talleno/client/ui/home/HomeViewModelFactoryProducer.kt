/*
 * Supplies a ViewModel factory, fetched from ViewModelFactories.Instance on every invocation
 * rather than cached.
 */
package cc.talleno.client.ui.home

import androidx.lifecycle.ViewModelProvider
import app.popup.ViewModelFactories

object HomeViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.Instance.getFactory()
}
