package com.peltador.crossword.integrations.et2.compose

/**
 * The moduleLabel strings are lowercase labels meant for event payloads.
 */
enum class DateSelectionType(val moduleLabel: String) {
    CALENDAR("calendar"),
    ARROW("arrow");
}
