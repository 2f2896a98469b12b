/*
 * Registers the Friends tab developer setting with Hilt. It is a single-choice list whose options
 * come from MockLeaderboardList, and the choice is stored under mockLeaderboardListPrefKey, which
 * DefaultMockLeaderboardDataSource reads.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import androidx.preference.PreferenceManager
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(SingletonComponent::class)
object FriendsTabDevSettingsModule {
    /**
     * This key is shared with DefaultMockLeaderboardDataSource, and both must use the same string.
     */
    const val mockLeaderboardListPrefKey = "MOCK_LEADERBOARD_LIST_PREF_KEY"
    val friendsTabSection =
        DevSettingSection.Custom("Friends Tab")

    @Provides
    @ElementsIntoSet
    fun provideDevSettingItems(): Set<@JvmSuppressWildcards DevSettingItem> = setOf(
        DevSettingChoiceListPreferenceItem(
            title = "Select Mock Leaderboard List on Friends Tab",
            prefKey = mockLeaderboardListPrefKey,
            options = MockLeaderboardList.entries.map {
                // prefValue is the enum constant name, the form that valueOf expects when the data
                // source reads it back.
                DevSettingSimpleChoiceOption(
                    prefValue = it.name,
                    title = it.title,
                )
            },
            onChosen = { context, option ->
                // Choosing "None" clears the stored selection
                if (option.prefValue == "None") {
                    // "None" equals MockLeaderboardList.None.name; apply() writes the removal
                    // asynchronously.
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove(mockLeaderboardListPrefKey)
                        .apply()
                }
            },
            section = friendsTabSection,
            sortKey = "1",
        ).toDevSettingSingleOptionExpandable(null)
    )
}
