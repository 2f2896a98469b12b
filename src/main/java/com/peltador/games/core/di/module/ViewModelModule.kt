package com.peltador.games.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peltador.games.base.di.XwdViewModelFactory
import com.peltador.games.core.viewmodel.AccountSettingsViewModel
import dagger.Binds
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/**
 * The view models that XwdViewModelFactory creates, by class (joined from crosswordlib.di.module).
 * The account settings sheet's view model is registered; the sheet takes the factory as
 * ViewModelProvider.Factory.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ViewModelModule {
    @Multibinds
    abstract fun viewModels(): Map<Class<*>, ViewModel>

    @Binds
    abstract fun viewModelFactory(factory: XwdViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ClassKey(AccountSettingsViewModel::class)
    abstract fun accountSettingsViewModel(viewModel: AccountSettingsViewModel): ViewModel
}
