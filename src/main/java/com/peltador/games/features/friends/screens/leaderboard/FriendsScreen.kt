package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentLambda

/**
 * Singleton composable body for the friends screen; the trailing number is the group key Compose
 * uses to track it, so keep it stable.
 */
val friendsScreenLambda = ComposableLambdaImpl(ComposableContentLambda(1), false, 1845395470)
