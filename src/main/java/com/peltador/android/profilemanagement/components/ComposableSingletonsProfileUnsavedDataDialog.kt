/*
 * Holds one cached composable lambda instance, built with a fixed key and no change tracking.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotLambda2

@JvmField
internal val `lambda-4` =
    composableLambdaInstance(
        key = -94850201,
        tracked = false,
        block = ComposableSlotLambda2(10),
    )
