/*
 * Builds the searchable dev-settings screen. SearchResults turns the search manager's result flow
 * into a list and passes it to DevSettingsScreen. That screen holds the query text, sends each
 * edit back through onSearch, sorts and groups the items, and hands them to SettingsList, which
 * renders each group through SettingItem.
 */
package com.peltador.android.devsettings.base.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import com.peltador.android.devsettings.base.group.DevSettingGroupExpandable
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingItem
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.android.devsettings.utils.findActivity

@Composable
fun SettingItem(item: DevSettingItem, expanded: Boolean) {
    // Only expandable groups and compose items render, and any other DevSettingItem subtype draws
    // nothing.
    when (item) {
        is DevSettingGroupExpandable -> {
            // Written on every recomposition, so an active search forces groups open and clearing
            // the search resets them to closed.
            item.startExpanded = expanded
            item.Compose()
        }
        is DevSettingComposeItem -> item.Compose()
    }
}

@Composable
fun SearchResults(manager: DevSettingsSearchManager, enabled: Boolean = true) {
    val state = manager.results.collectAsState()
    // A null result means no search is active, so the manager's full list is shown and groups stay
    // collapsed.
    val list = state.value ?: manager.list
    DevSettingsScreen(list = list, onSearch = manager::onAction, expanded = state.value != null)
}

@Composable
fun DevSettingsScreen(
    list: List<DevSettingItem>,
    onSearch: (String) -> Unit,
    expanded: Boolean,
    activity: ComponentActivity? = LocalView.current.let { localView ->
        try {
            // findActivity may throw when the view has no activity context; null then hides the
            // back action.
            localView.findActivity()
        } catch (e: Exception) {
            // Without an activity, onBackClick becomes null.
            null
        }
    },
) {
    val searchQuery = remember { mutableStateOf("") }
    val isSearchExpanded = searchQuery.value.isNotEmpty()
    // Enabled only while the query is non-empty. It clears the text and sends an empty search so
    // results reset, and with an empty query back falls through to the default handling.
    BackHandler(isSearchExpanded) {
        searchQuery.value = ""
        onSearch("")
    }
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            DevSettingsTopAppBar(onBackClick = activity?.let { { it.finish() } })
        }
    ) {
        // Applies the Scaffold's inner padding so the content does not sit under the top bar.
        Column(modifier = Modifier.padding(it)) {
            TextField(
                value = searchQuery.value,
                onValueChange = { query ->
                    searchQuery.value = query
                    onSearch(query)
                },
            )
            // sorted by label first, then (stable) by section, and grouped by section
            val groupedItems = remember(list) {
                list.sortedWith(DevSettingLabelComparator())
                    .sortedWith(DevSettingSectionComparator())
                    .groupBy { item -> item.section?.title }
            }
            SettingsList(groupedItems, expanded)
        }
    }
}

@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    val theme = MaterialTheme
    // The content color is derived for the primary color and forced to full alpha.
    val surfaceColor = theme.colors.primary
    CompositionLocalProvider(
        LocalContentColor provides theme.colors.contentColorFor(surfaceColor).copy(alpha = 1f),
    ) {
        content()
    }
}

@Composable
fun SettingsList(map: Map<*, List<DevSettingItem>>, expanded: Boolean) {
    val pendingChanges = DevSettingApplyChangesWithRestart.restartRequiredFlow.collectAsState()
    LazyColumn {
        // All groups are flattened into one lazy list in map order, with no section headers.
        map.forEach { (_, items) ->
            items(items) { SettingItem(it, expanded) }
        }
    }
}
