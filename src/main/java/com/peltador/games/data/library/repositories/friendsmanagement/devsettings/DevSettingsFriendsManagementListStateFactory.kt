package com.peltador.games.data.library.repositories.friendsmanagement.devsettings

import android.content.Context

import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.devsettings.utils.devSettingsPreferences

/**
 * Builds the dev-settings entry that picks which mocked friends list the Friends Management screen
 * shows.
 */
object DevSettingsFriendsManagementListStateFactory {

    fun createFriendsManagementListStateSettings(sectionItem: DevSettingSection): DevSettingItem {
        return DevSettingChoiceListPreferenceItem(
            title = "Select Mocked Friends on Friends Management Screen ",
            key = "FRIENDS_LIST_MOCK_DATA_KEY",
            choices = MockedFriendsDataSource.FriendsListMockState.entries
                .map {
                    // Each option's id is the enum entry's name, so renaming an entry changes the
                    // id that is stored and matched.
                    DevSettingSimpleChoiceOption(
                        id = it.name,
                        title = it.title,
                    )
                },
            onChanged = { context, option ->
                onFriendsListMockChanged(context, option)
            },
            section = sectionItem,
            defaultOptionId = "1",
        ).toDevSettingSingleOptionExpandable(null)
    }

    /**
     * Only the "NONE" option triggers any work here; every other selection returns without
     * touching preferences.
     */
    private fun onFriendsListMockChanged(
        context: Context,
        option: DevSettingSimpleChoiceOption,
    ) {
        // Selecting "NONE" removes the preference stored under the option's id
        if (option.id == "NONE") {
            // apply() writes asynchronously, so a read right after may still see the old value.
            context.devSettingsPreferences().edit().remove(option.id).apply()
        }
    }
}
