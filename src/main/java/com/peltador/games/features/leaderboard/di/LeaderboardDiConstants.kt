/*
 * Declares an internal singleton object that has no members.
 */
package com.peltador.games.features.leaderboard.di

internal object LeaderboardDiConstants
