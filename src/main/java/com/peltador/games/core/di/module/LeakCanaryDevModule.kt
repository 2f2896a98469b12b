/*
 * Adds one switch to the app-wide set of dev settings, stored under a fixed preference key.
 */
package com.peltador.games.core.di.module

import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.common.DevSettingSwitchPreferenceItem
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The dev setting that switches LeakCanary's heap dumping; a change needs a restart.
 */
@Module
@InstallIn(SingletonComponent::class)
object LeakCanaryDevModule {

    /**
     * IntoSet puts this item into the multibound Set<DevSettingItem> beside items from other
     * modules; whatever reads the switch must use the same "LeakCanaryKey".
     */
    @Provides
    @IntoSet
    fun provideLeakCanaryDevSettings(): DevSettingItem = DevSettingSwitchPreferenceItem(
        title = "Leak Canary heap dumping & analysis",
        summaryOn = "Disable",
        summaryOff = "Enable",
        preferenceKey = "LeakCanaryKey",
        requestRestart = true,
    )
}
