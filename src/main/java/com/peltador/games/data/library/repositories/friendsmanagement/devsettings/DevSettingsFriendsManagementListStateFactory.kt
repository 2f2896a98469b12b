/*
 * Builds a developer-settings choice list for picking which mocked friends-list state the friends
 * management screen uses. Its options come from every MockedFriendsDataSource.FriendsListMockState
 * entry, and the chosen value is kept under a fixed key in devSettingsPreferences. Picking an
 * option calls a handler that acts only on the "NONE" value.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.devsettings

import android.content.Context

import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.base.item.DevSettingChoiceOption
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.devsettings.utils.devSettingsPreferences

object DevSettingsFriendsManagementListStateFactory {

    /**
     * Returns the choice list attached to the given section, wrapped by
     * toDevSettingSingleOptionExpandable with a null argument.
     */
    fun createFriendsManagementListStateSettings(sectionItem: DevSettingSection): DevSettingItem {
        // Code that reads the chosen mock state must use the same prefKey string as here.
        return DevSettingChoiceListPreferenceItem(
            title = "Select Mocked Friends on Friends Management Screen ",
            prefKey = "FRIENDS_LIST_MOCK_DATA_KEY",
            options = MockedFriendsDataSource.FriendsListMockState.entries
                .map {
                    // Each option's value is the enum entry's name, so renaming an entry changes the
                    // value that is stored and matched.
                    DevSettingSimpleChoiceOption(
                        prefValue = it.name,
                        title = it.title,
                    )
                },
            onChosen = { context, option ->
                onFriendsListMockChanged(context, option)
            },
            section = sectionItem,
        ).toDevSettingSingleOptionExpandable(null)
    }

    /**
     * For any value other than "NONE", this handler does nothing.
     */
    private fun onFriendsListMockChanged(
        context: Context,
        option: DevSettingChoiceOption,
    ) {
        // Selecting "NONE" removes the preference stored under the option's value
        if (option.prefValue == "NONE") {
            context.devSettingsPreferences().edit().remove(option.prefValue).apply()
        }
    }
}
