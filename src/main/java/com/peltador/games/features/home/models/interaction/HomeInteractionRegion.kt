package com.peltador.games.features.home.models.interaction

/**
 * Where on the home screen an archive, packs or create-puzzle tap came from; analytics report the
 * buttons as the button region and the others as the carousel.
 */
enum class HomeInteractionRegion {
    CAROUSEL_SOURCE,
    BUTTONS_SOURCE,
    GO_TO_ARCHIVE_SOURCE,
    LARGE_ARCHIVE_CARD_SOURCE,
}
