/*
 * Exposes a Boolean flag that says whether to use the new compose archive, read from a
 * shared-preferences switch. It also adds a dev-settings switch for that same preference key to
 * the set of dev setting items.
 */
package com.peltador.crosswordlib.di.module

import android.content.SharedPreferences

import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.common.DevSettingSwitchPreferenceItem

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NewComposeArchiveDevSettingModule {
    /**
     * Unscoped, so the preference is read again on every injection. It is false while the key has
     * never been set.
     */
    @Provides
    @NewComposeArchive
    fun shouldUseNewComposeArchive(@NyTimesSharedPreferences sharedPrefs: SharedPreferences): Boolean =
        sharedPrefs.getBoolean("SHOULD_USE_NEW_COMPOSE_ARCHIVE", false)

    /**
     * The preferenceKey must equal the key read above, or the switch and the flag would use
     * different preferences.
     */
    @Provides
    @Singleton
    @IntoSet
    fun provideDevSettingItem(): DevSettingItem =
        DevSettingSwitchPreferenceItem(
            title = "Use Compose Archive in bottom sheet",
            summaryOn = "Show New Compose Archive",
            summaryOff = "Show Legacy Archive",
            preferenceKey = "SHOULD_USE_NEW_COMPOSE_ARCHIVE",
            requestRestart = true,
            sortKey = "5"
        )
}
