/*
 * Joins integer ids into a single comma-separated string.
 */
package com.peltador.games.data.library.repositories.progress

/**
 * For example, [3, 7, 12] becomes "3,7,12", with no spaces.
 */
fun Collection<Int>.toIdsRequest() = this.joinToString(",") { it.toString() }
