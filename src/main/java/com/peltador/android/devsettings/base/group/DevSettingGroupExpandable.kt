/*
 * Builds a collapsible settings group: a header with a summary, and the children composed inside
 * it. By default the summary is the children's titles joined, as "A, B". The init block copies the
 * group's section to children that have none. It also turns on each child's restart flag when the
 * group needs a restart. It runs once, so later changes to those group fields do not reach the
 * children.
 */
package com.peltador.android.devsettings.base.group

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.peltador.android.devsettings.base.composables.PreferenceItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.DevSettingSection

data class DevSettingGroupExpandable(
    override val title: String,
    override val items: List<DevSettingComposeItem>,
    val summary: String? = items.joinToString(transform = DevSettingItem::title),
    var startExpanded: Boolean = false,
    override var section: DevSettingSection? = null,
    override val sortKey: String = title,
    override val areItemsSearchable: Boolean = true,
    override var requestRestart: Boolean = false,
) : DevSettingGroup {

    init {
        // Child items inherit the group's section and restart requirement
        items.forEach { item ->
            if (item.section == null) {
                item.section = section
            }
            // The group can only raise this flag, never clear it.
            item.requestRestart = requestRestart || item.requestRestart
        }
    }

    @Composable
    override fun Compose() {
        // startExpanded seeds the toggle only on first composition, and remember keeps the value
        // across recompositions.
        var expanded by remember { mutableStateOf(startExpanded) }
        PreferenceItem(
            preferenceTitle = title,
            enabled = expanded,
            summary = summary,
            onClick = { expanded = expanded.not() }
        ) {
            items.forEach { item -> item.Compose() }
        }
    }
}
