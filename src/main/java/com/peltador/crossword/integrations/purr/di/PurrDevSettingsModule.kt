/*
 * Contributes the privacy-compliance developer-settings groups to the app's multibound set of
 * DevSettingItem, each group built from the shared PurrManager and the application context.
 */
package com.peltador.crossword.integrations.purr.di

import android.app.Application
import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.compliance.purr.devsettings.NYTPurrDevSettingsGroup
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.devsettings.base.item.DevSettingItem
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(SingletonComponent::class)
object PurrDevSettingsModule {

    /**
     * ElementsIntoSet merges the returned set into the multibinding, and JvmSuppressWildcards
     * keeps the Kotlin Set type matching the Java Set<DevSettingItem> that Dagger binds.
     */
    @Provides
    @ElementsIntoSet
    fun devSettings(
        application: Application,
        purrManager: PurrManager,
        purrDirectiveOverrider: PurrDirectiveOverrider
    ): Set<@JvmSuppressWildcards DevSettingItem> =
        buildSet<DevSettingItem> {
            // Three groups are added, and only the second also receives the directive overrider.
            // The !! throws if the application context is null.
            addAll(
                listOf(
                    NYTPurrDevSettingsGroup.b(
                        purrManager,
                        application.applicationContext!!
                    ),
                    NYTPurrDevSettingsGroup.a(
                        purrManager,
                        purrDirectiveOverrider,
                        application.applicationContext!!
                    ),
                    NYTPurrDevSettingsGroup.c(
                        purrManager,
                        application.applicationContext!!
                    )
                )
            )
        }
}
