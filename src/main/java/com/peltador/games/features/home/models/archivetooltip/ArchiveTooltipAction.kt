package com.peltador.games.features.home.models.archivetooltip

/**
 * What the archive tooltip's UI reports to ArchiveTooltipFacade.onAction.
 */
enum class ArchiveTooltipAction {
    START_POINTER_ACTION,
    START_SCROLL_ACTION,
    SCROLL_FINISHED_ACTION,
    CLOSE_ACTION,
    FINISH_RETURN_ANIMATION,
    BACK_ACTION,
    CANCEL_FLOW,
}
