package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSwitchLambda

/**
 * Built once at file load and shared; the false flag means it is not tracked for live updates.
 */
val inviteFriendsTooltipLambda =
    ComposableLambdaImpl(ComposableSwitchLambda(25), false, -717822650)
