package com.peltador.games.features.me.badges

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotLambda2

// Shared composable lambda instances, each keyed by its compose group hash.
val trophyCaseGridContent1: ComposableLambda =
    composableLambdaInstance(-353960389, false, ComposableSlotLambda2(26))

/**
 * Kept separate from trophyCaseGridContent1 with its own hash so the two slots never share
 * remembered state.
 */
val trophyCaseGridContent2: ComposableLambda =
    composableLambdaInstance(-477480220, false, ComposableSlotLambda2(27))
