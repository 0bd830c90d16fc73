package n0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.viewModelFactory

import kotlin.reflect.KClass

class ViewModelFactoryBuilder {

    private val initializers = arrayListOf<InitializerViewModelFactoryBuilder.() -> Unit>()

    /**
     * Registers a creation lambda for one ViewModel class.
     */
    fun <T : ViewModel> register(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        initializers.add { addInitializer(clazz, initializer) }
    }

    fun build(): ViewModelProvider.Factory {
        // Copies the current registrations, so a later call to register does not reach a factory
        // already built.
        return viewModelFactory { initializers.toList().forEach { it() } }
    }
}
