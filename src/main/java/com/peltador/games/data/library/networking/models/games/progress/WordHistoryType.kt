/*
 * Enumerates three fixed categories, with no attached data or behaviour.
 */
package com.peltador.games.data.library.networking.models.games.progress

enum class WordHistoryType {
    SPANGRAM,
    THEME,
    HINT
}
