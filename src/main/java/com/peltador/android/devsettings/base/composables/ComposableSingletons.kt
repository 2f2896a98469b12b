/*
 * Holds one composable lambda built once when the object first loads and exposed as
 * itemSlotContent.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotLambda2
import unnamed.ComposableSwitchLambda2

object `ComposableSingletons$PreferenceItemComposableKt` {
    @JvmField
    val itemSlotContent: ComposableLambdaImpl = ComposableLambdaImpl(ComposableSwitchLambda2(3), false, -965566151)

    init {
        // Created but never kept
        ComposableLambdaImpl(ComposableSlotLambda2(7), false, 98018407)
    }
}
