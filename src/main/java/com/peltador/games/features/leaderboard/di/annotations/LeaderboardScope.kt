package com.peltador.games.features.leaderboard.di.annotations

import javax.inject.Scope

/**
 * Scope annotation for Leaderboard-related dependencies.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LeaderboardScope
