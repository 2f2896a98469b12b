/*
 * Names the two directions a streak value can take.
 */
package com.peltador.games.data.library.database.entities

enum class StreakDirection {
    VERTICAL, HORIZONTAL
}
