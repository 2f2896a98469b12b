package com.peltador.games.integrations.statsig.di

import android.app.Application
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.statsig.devsettings.DevSettingAgentId
import com.peltador.android.statsig.devsettings.DevSettingLocalOverride
import com.peltador.android.statsig.devsettings.NYTStatsigDevSettingsGroup
import com.peltador.android.statsig.override.StatsigLocalOverrides
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

/**
 * The Statsig dev settings: the agent id and the environment tier picker, and one expandable group
 * per store listing its locally overridden keys.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class StatsigDevSettingsModule {

    @Provides
    @ElementsIntoSet
    fun storeEnvSettingsGroup(app: Application): Set<@JvmSuppressWildcards DevSettingItem> {
        val section = NYTStatsigDevSettingsGroup.environmentSection
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // The agent id reads the same default shared preferences file that the tier picker writes to,
        // and the key "statsig_env_tier" is the one StatsigModule reads.
        return setOf(
            DevSettingAgentId(PreferenceManager.getDefaultSharedPreferences(app), androidId, section),
            DevSettingChoiceListPreferenceItem(
                " Statsig Environment Tier",
                "statsig_env_tier",
                listOf(NYTStatsigDevSettingsGroup.developmentOption, NYTStatsigDevSettingsGroup.productionOption),
                NYTStatsigDevSettingsGroup.productionOption,
                section = section,
            ).toDevSettingSingleOptionExpandable(app),
        )
    }

    @Provides
    @ElementsIntoSet
    fun storeIntegrationDevSettingsGroup(
        statsigLocalOverrides: StatsigLocalOverrides,
    ): Set<@JvmSuppressWildcards DevSettingItem> = statsigLocalOverrides.getStores().map { store ->
        // A store with no overrides still gets a group, just with no items.
        DevSettingGroupExpandable(
            store.storeName,
            statsigLocalOverrides.getOverridesByPrefix(store.storeName).keys.map { DevSettingLocalOverride(it, statsigLocalOverrides) },
            section = NYTStatsigDevSettingsGroup.integrationsSection,
        )
    }.toSet()
}
