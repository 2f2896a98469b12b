/*
 * Holds six composable lambdas that are each created once when the object loads and then shared,
 * so every use gets the same instance instead of a new allocation. Each has its own fixed integer
 * key and passes false for tracking.
 */
package com.peltador.android.tpl.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$GamesThemeKt` {
    /**
     * Each body ignores its Composer and its changed-flags Int and emits nothing, so invoking it
     * adds no content.
     */
    public val lambda1: ComposableLambda =
        composableLambdaInstance(-1414881460, false) { _: Composer, _: Int -> }

    public val lambda2: ComposableLambda =
        composableLambdaInstance(-2131091808, false) { _: Composer, _: Int -> }

    public val lambda3: ComposableLambda =
        composableLambdaInstance(1072748780, false) { _: Composer, _: Int -> }

    public val lambda4: ComposableLambda =
        composableLambdaInstance(-1219928748, false) { _: Composer, _: Int -> }

    public val lambda5: ComposableLambda =
        composableLambdaInstance(726399468, false) { _: Composer, _: Int -> }

    public val lambda6: ComposableLambda =
        composableLambdaInstance(-150979651, false) { _: Composer, _: Int -> }
}
