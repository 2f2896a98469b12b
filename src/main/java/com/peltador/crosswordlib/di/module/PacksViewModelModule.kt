/*
 * Empty ET2 page metadata for view models: a new qualified instance per injection, and one
 * unqualified instance shared within each view model.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.analytics.base.PageMeta
import com.peltador.crossword.integrations.et2.models.ET2PageMeta

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class PacksViewModelModule {
    @NytXwPageMeta
    @Provides
    fun providePageMeta(): PageMeta = ET2PageMeta.empty()

    @ViewModelScoped
    @Provides
    fun providePageMetaSecondary(): PageMeta = ET2PageMeta.empty()
}
