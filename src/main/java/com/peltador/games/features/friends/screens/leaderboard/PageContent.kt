package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentLambda

/**
 * Two separate holders with distinct keys, so each body recomposes independently.
 */
val pageContentLambda = ComposableLambdaImpl(ComposableContentLambda(27), false, -884329000)
val pageContentSecondLambda =
    ComposableLambdaImpl(ComposableContentLambda(28), false, 1433440053)
