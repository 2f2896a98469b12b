/*
 * Defines an internal JSR-330 scope annotation, kept at runtime, for scoping leaderboard bindings.
 */
package com.peltador.crossword.features.leaderboard.di.annotations

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LeaderboardScope
