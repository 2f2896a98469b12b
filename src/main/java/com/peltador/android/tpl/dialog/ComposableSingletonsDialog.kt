/*
 * Keeps composable lambda wrappers as shared singleton fields, so each wrapper is built once, when
 * the object is first initialized. Field initializers and init blocks run in the order they are
 * written during that one initialization, so the wrappers are created in source order. Those built
 * inside init blocks are never stored, and are dropped after construction.
 */
package com.peltador.android.tpl.dialog

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotLambda
import unnamed.PreviewContentLambda

object ComposableSingletonsDialog {

    /**
     * Each result here is discarded, so only what the constructor does when it runs has any
     * effect.
     */
    init {
        ComposableLambdaImpl(ComposableSlotLambda(0), false, -2019697503)
        ComposableLambdaImpl(ComposableSlotLambda(15), false, -1579290765)
        ComposableLambdaImpl(ComposableSlotLambda(2), false, -2071061583)
        ComposableLambdaImpl(ComposableSlotLambda(3), false, 1118872838)
    }

    @JvmField
    val `lambda-7` = ComposableLambdaImpl(PreviewContentLambda(2), false, 1166454486)

    @JvmField
    val `lambda-6` = ComposableLambdaImpl(ComposableSlotLambda(4), false, -289520645)

    @JvmField
    val `lambda-9` = ComposableLambdaImpl(ComposableSlotLambda(5), false, 1631731963)

    /**
     * Runs between the lambda-9 and lambda-14 initializers, because Kotlin runs init blocks and
     * property initializers in source order.
     */
    init {
        ComposableLambdaImpl(ComposableSlotLambda(6), false, 1592637286)
    }

    @JvmField
    val `lambda-14` = ComposableLambdaImpl(ComposableSlotLambda(7), false, 1440404795)

    @JvmField
    val `lambda-15` = ComposableLambdaImpl(ComposableSlotLambda(9), false, 1013135066)

    @JvmField
    val `lambda-16` = ComposableLambdaImpl(ComposableSlotLambda(8), false, 585865337)

    init {
        ComposableLambdaImpl(ComposableSlotLambda(10), false, 666663065)
        ComposableLambdaImpl(ComposableSlotLambda(11), false, -631275604)
        ComposableLambdaImpl(ComposableSlotLambda(12), false, -346139701)
        ComposableLambdaImpl(ComposableSlotLambda(13), false, -61003798)
    }

    @JvmField
    val `lambda-17` = ComposableLambdaImpl(PreviewContentLambda(3), false, 1883661513)

    @JvmField
    val `lambda-8` = ComposableLambdaImpl(PreviewContentLambda(4), false, -1224328441)

    init {
        ComposableLambdaImpl(ComposableSlotLambda(14), false, 205672489)
    }

    @JvmField
    val `lambda-11` = ComposableLambdaImpl(PreviewContentLambda(0), false, 455386249)

    @JvmField
    val `lambda-12` = ComposableLambdaImpl(PreviewContentLambda(1), false, -1307439477)

    init {
        ComposableLambdaImpl(ComposableSlotLambda(1), false, -1538405079)
    }
}
