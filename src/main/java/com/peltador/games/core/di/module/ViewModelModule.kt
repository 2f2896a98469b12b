package com.peltador.games.core.di.module

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/**
 * The view models that XwdViewModelFactory creates, by class (joined from crosswordlib.di.module).
 * None is registered yet, so the map is empty.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ViewModelModule {
    @Multibinds
    abstract fun viewModels(): Map<Class<*>, ViewModel>
}
