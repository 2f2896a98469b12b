/*
 * Builds a collapsible group whose header summary follows a StateFlow holding the chosen item's
 * title. While the flow holds null, it shows "No item selected". As in the plain expandable group,
 * init copies the group's section onto children that lack one and raises their restart flags once,
 * at construction. The items list is mutable, but children added later skip that inheritance.
 */
package com.peltador.android.devsettings.base.group

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.peltador.android.devsettings.base.composables.PreferenceItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection

import kotlinx.coroutines.flow.StateFlow

data class DevSettingPreferenceGroupExpandable(
    override val title: String,
    override val items: ArrayList<DevSettingComposeItem>,
    val startExpanded: Boolean = false,
    override var section: DevSettingSection? = null,
    override val sortKey: String,
    override val areItemsSearchable: Boolean = false,
    override var requestRestart: Boolean = false,
    private val itemChosenTitleFlow: StateFlow<String?>,
) : DevSettingGroup {

    init {
        // Child items inherit the group's section and restart requirement
        items.forEach { item ->
            if (item.section == null) {
                item.section = section
            }
            // A child's existing restart request is kept; the group can only add one.
            item.requestRestart = requestRestart || item.requestRestart
        }
    }

    @Composable
    override fun Compose() {
        // The initial expanded state comes from startExpanded.
        var expanded by remember { mutableStateOf(startExpanded) }
        // collectAsState reads the flow's current value first and recomposes the header whenever a
        // new title is emitted.
        val selectedFlow = itemChosenTitleFlow.collectAsState()
        PreferenceItem(
            preferenceTitle = title,
            enabled = expanded,
            summary = selectedFlow.value ?: "No item selected",
            onClick = { expanded = expanded.not() }
        ) {
            items.forEach { item -> item.Compose() }
        }
    }
}
