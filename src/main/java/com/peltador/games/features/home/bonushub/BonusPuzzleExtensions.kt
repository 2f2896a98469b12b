/*
 * Builds a colon-separated string key for a bonus puzzle.
 */
package com.peltador.games.features.home.bonushub

import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle

/**
 * For game a, variant b and id 3, this returns a:b:3.
 */
fun BonusPuzzle.toKey(): String {
    return "${game}:${variant}:${id}"
}
