package com.peltador.android.devsettings.search

import com.peltador.android.devsettings.base.group.DevSettingGroup
import com.peltador.android.devsettings.base.item.DevSettingItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Searches the app's dev setting items by title. [results] is null while no search is active.
 */
class DevSettingsSearchManager @Inject constructor(items: Set<@JvmSuppressWildcards DevSettingItem>) {
    val list: List<DevSettingItem> = items.toList()

    private val resultsState = MutableStateFlow<List<DevSettingItem>?>(null)
    val results: StateFlow<List<DevSettingItem>?> = resultsState

    /**
     * A blank query ends the search; otherwise the items whose title, or the title of one of whose
     * searchable children, contains the query (ignoring case) are the results.
     */
    fun onAction(query: String) {
        resultsState.value = if (query.isBlank()) null else list.filter { it.matches(query.trim()) }
    }

    private fun DevSettingItem.matches(query: String): Boolean =
        title.contains(query, ignoreCase = true) ||
            (this is DevSettingGroup && areItemsSearchable && items.any { it.matches(query) })
}
