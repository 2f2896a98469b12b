/*
 * An empty internal object in the leaderboard dependency-injection package; it declares no
 * members.
 */
package com.peltador.crossword.features.leaderboard.di

@Suppress("no_declaration_order")
internal object LeaderboardDiConstants
