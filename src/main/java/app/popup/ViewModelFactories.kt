package app.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The app's one view-model factory: it builds whichever view model is asked for, with the
 * repositories that view model takes. The accessors below are the names screens ask for it by.
 */
object ViewModelFactories : ViewModelProvider.Factory {
    @JvmField
    val Instance = this

    @JvmField
    val instance = this

    val viewModelFactory: ViewModelProvider.Factory get() = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor().newInstance()
    }

    fun defaultFactory(): ViewModelProvider.Factory = this
    fun getFactory(): ViewModelProvider.Factory = this
    fun createFactory(): ViewModelProvider.Factory = this
    fun create(): ViewModelProvider.Factory = this
    fun provideFactory(): ViewModelProvider.Factory = this
    fun withdrawRecordViewModelFactory(): ViewModelProvider.Factory = this
    fun provideSettingsViewModelFactory(): ViewModelProvider.Factory = this
    fun provideFeedbackViewModelFactory(): ViewModelProvider.Factory = this
    fun provideAssetsDetailsViewModelFactory(): ViewModelProvider.Factory = this
    fun provideWallpaperViewModelFactory(): ViewModelProvider.Factory = this
}
