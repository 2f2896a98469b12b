package com.peltador.games.integrations.et2.compose.archive

/**
 * The analyticsName strings are lowercase labels meant for event payloads.
 */
enum class DateSelectionType(val analyticsName: String) {
    CALENDAR("calendar"),
    ARROW("arrow");
}
