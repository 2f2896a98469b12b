package com.peltador.games.integrations.et2.compose

/**
 * The size of the tapped archive entry card; the value is sent as the module name of the event.
 */
enum class ArchiveEntryCardSize(val value: String) {
    Small("small"),
    Large("large"),
}
