package com.peltador.android.devsettings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

/**
 * The dev settings screens' theme: each theme is bound under a priority key, and the one under
 * the highest key is used; the default theme stands under key 0.
 */
@Module
@InstallIn(ActivityComponent::class)
object DevSettingsActivityModule {

    @Provides
    @IntoMap
    @IntKey(0)
    fun devSettingsMaterialTheme(): DevSettingsMaterialTheme = DefaultDevSettingsMaterialTheme()

    @Provides
    fun provideDevSettingsMaterialTheme(
        themes: Map<Int, @JvmSuppressWildcards DevSettingsMaterialTheme>,
    ): DevSettingsMaterialTheme =
        themes.maxByOrNull { it.key }?.value ?: error("No DevSettingsMaterialThemes were provided")
}
