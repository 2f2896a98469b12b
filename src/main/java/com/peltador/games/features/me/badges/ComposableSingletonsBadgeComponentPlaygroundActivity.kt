/*
 * Creates seven composable lambdas once, when these top-level values are first initialized, and
 * shares them rather than rebuilding them on each composition. Each one pairs a fixed integer key
 * with a lambda object and passes false as the tracked flag.
 */
package com.peltador.games.features.me.badges

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSectionLambda
import unnamed.NoCaptureContentLambda

// Shared composable lambda instances, each keyed by its compose group hash.
val badgePlaygroundContent1: ComposableLambda =
    composableLambdaInstance(-60968433, false, NoCaptureContentLambda(19))

/**
 * Content2 through content7 differ only in their key and in the ComposableSectionLambda argument,
 * which runs from 8 to 13 in order.
 */
val badgePlaygroundContent2: ComposableLambda =
    composableLambdaInstance(-1799435948, false, ComposableSectionLambda(8))

val badgePlaygroundContent3: ComposableLambda =
    composableLambdaInstance(1821464563, false, ComposableSectionLambda(9))

val badgePlaygroundContent4: ComposableLambda =
    composableLambdaInstance(1147397778, false, ComposableSectionLambda(10))

val badgePlaygroundContent5: ComposableLambda =
    composableLambdaInstance(473330993, false, ComposableSectionLambda(11))

val badgePlaygroundContent6: ComposableLambda =
    composableLambdaInstance(-200735792, false, ComposableSectionLambda(12))

val badgePlaygroundContent7: ComposableLambda =
    composableLambdaInstance(-874802577, false, ComposableSectionLambda(13))
