@file:JvmName("ComposableSingletons\$BadgeDetailScreenKt")

package com.peltador.games.features.me.badges.details

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

// Composable lambda body 20, untracked, with a fixed key.
@JvmField
val badgeDetailScreenLambda = ComposableLambdaImpl(ComposableLambdaBody(20), false, 111995962)
