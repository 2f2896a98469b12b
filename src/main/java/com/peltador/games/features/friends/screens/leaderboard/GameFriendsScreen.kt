package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentLambda
import unnamed.ComposableSwitchLambda

/**
 * Each holder has its own fixed key; reusing one key for two of these would confuse recomposition
 * tracking.
 */
val gameFriendsLambda =
    ComposableLambdaImpl(ComposableSwitchLambda(23), false, -123332201)
val gameFriendsSecondLambda =
    ComposableLambdaImpl(ComposableContentLambda(2), false, 937276485)
val gameFriendsThirdLambda =
    ComposableLambdaImpl(ComposableContentLambda(3), false, 622229436)
