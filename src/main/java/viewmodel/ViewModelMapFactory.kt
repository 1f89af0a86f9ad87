/*
 * Supplies view models to ViewModelProvider from a map of class to provider, handing creation to
 * whichever provider matches the requested class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider as a_2

class ViewModelMapFactory(private val viewModelsMap: Map<Class<*>, a_2<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, then the first registered subclass of the requested type
        val creator = viewModelsMap[modelClass] ?: viewModelsMap.entries.firstOrNull {
            // With no exact key, the map's iteration order decides which assignable entry wins; if
            // nothing matches, an exception is thrown.
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Model unknown : $modelClass")

        return creator.get() as T
    }

}
