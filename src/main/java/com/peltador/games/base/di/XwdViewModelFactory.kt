/*
 * Builds view models from an injected map of classes to providers, and falls back to any
 * registered subclass of the requested class.
 */
package com.peltador.games.base.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * A ViewModelProvider.Factory that can create viewmodels that have been registered within this app.
 */
@Suppress("UncheckedCast")
class XwdViewModelFactory @Inject constructor(
  val viewModelProviders: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // An exact class match wins first. Otherwise it takes the first entry, in map iteration order,
    // whose key is a subtype of modelClass. If neither exists, it throws.
    val viewModelProviderFor = viewModelProviders.get(modelClass) ?: viewModelProviders.entries
      .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
    @Suppress("TooGenericExceptionCaught")
    return try {
      viewModelProviderFor.get() as T
    } catch (e: Exception) {
      // Any exception from the provider is rethrown wrapped in XWDViewModelFactoryException.
      throw XWDViewModelFactoryException(e)
    }
  }
}
