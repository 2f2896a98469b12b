/*
 * Returns the unit name with an s added unless the count is exactly 1.
 */
@file:JvmName("MiniGameProgressKt")

package com.peltador.games.features.friends.models.progress

fun Int.pluralizeUnit(unitName: String): String {
        return if(this != 1) "${unitName}s" else unitName
    }
