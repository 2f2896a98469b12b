/*
 * Adds an s to the unit name for any count other than 1.
 */
@file:JvmName("MidiGameProgressKt")

package com.peltador.games.features.friends.models.progress

fun Int.pluralize(unitName: String): String {
        return if(this != 1) "${unitName}s" else unitName
    }
