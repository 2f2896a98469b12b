/*
 * Builds an expandable settings group with one child item per option, and each child stores its
 * option's value under a shared preference key. The stored value, or the default if nothing is
 * stored, is turned into a displayed title. That title seeds a state flow, which each child's
 * click also updates and which is passed to the group. As a result, the shown choice follows
 * clicks without the preferences being read again.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import android.widget.Toast

import com.peltador.android.devsettings.base.group.DevSettingPreferenceGroupExpandable
import com.peltador.android.devsettings.base.item.DevSettingChoiceOption
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import com.peltador.android.devsettings.utils.devSettingsPreferences

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Dev Setting item, that will be transformed into single item, that after toggled, display expandable
 * list of available choices.
 */
class DevSettingChoiceListPreferenceItem<T : DevSettingChoiceOption> (
    private val title: String,
    private val prefKey: String,
    private val options: List<T>,
    private val defaultOption: T = options.first(),
    private val onChosen: ((Context, DevSettingChoiceOption) -> Unit)? = null,
    private val section: DevSettingSection,
    private val sortKey: String = title
) {

    fun toDevSettingSingleOptionExpandable(context: Context?): DevSettingPreferenceGroupExpandable {
        // A null context skips the preference read, so chosenPref is null and no title is shown as
        // chosen.
        val chosenPref = context?.let { context.devSettingsPreferences().getString(prefKey, defaultOption.prefValue) }
        // A stored value that no option has is shown as its raw string. For example, with options
        // "a" and "b" and "c" stored, the title is "c".
        val chosenTitle = options.firstOrNull { it.prefValue == chosenPref }?.title ?: chosenPref
        val itemChosenTitleFlow = MutableStateFlow(chosenTitle)

        // Each click lambda runs with a Context receiver. That receiver is used to write the
        // preference, passed to onChosen and used for the toast. The flow is set after onChosen
        // returns.
        val devSettingItems: List<DevSettingSimpleItem> = options.map { item ->
            DevSettingSimpleItem(
                title = item.title,
                summary = item.summary,
                onClick = {
                    val editor = devSettingsPreferences().edit()
                    editor.putString(prefKey, item.prefValue)
                    editor.apply()

                    onChosen?.invoke(this, item)

                    itemChosenTitleFlow.value = item.title

                    if (item.requestRestart) DevSettingApplyChangesWithRestart.requestRestart()
                    Toast.makeText(this, "Item chosen: ${item.prefValue}", Toast.LENGTH_SHORT).show()
                }
            )
        }

        // The mapped items are copied into a new ArrayList.
        return DevSettingPreferenceGroupExpandable(
            title = title,
            sortKey = sortKey,
            items = ArrayList(devSettingItems),
            section = section,
            itemChosenTitleFlow = itemChosenTitleFlow
        )
    }
}
