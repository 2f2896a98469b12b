/*
 * Holds the selected comment tab as a string flow that starts at "ALL"; code in the module writes
 * selectedTab, and other code reads selectedTabState.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RealCurrentCommentTab @Inject constructor() : CurrentCommentTab {
    internal val selectedTab = MutableStateFlow("ALL")
    val selectedTabState: StateFlow<String> = selectedTab.asStateFlow()
}
