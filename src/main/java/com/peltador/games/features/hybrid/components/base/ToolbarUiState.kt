package com.peltador.games.features.hybrid.components.base

/**
 * What the hybrid component's toolbar shows: the [navigationAction] that leaves the screen (close
 * or back, HybridComponentViewModel.buildToolbarAction) and the [actions] at its end (the comments
 * of a forum page, buildCommentsAction).
 */
data class ToolbarUiState(
    val navigationAction: ToolbarAction,
    val actions: List<ToolbarAction>,
)
