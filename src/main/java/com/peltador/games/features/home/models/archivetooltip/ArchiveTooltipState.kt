package com.peltador.games.features.home.models.archivetooltip

/**
 * The archive tooltip's steps, in the order ArchiveTooltipFacade moves through them (the overlay
 * picks its content by ordinal).
 */
enum class ArchiveTooltipState {
    HIDDEN,
    ALIGNING,
    POINTER,
    SCROLLING,
    CONFIRM,
    RETURNING,
}
