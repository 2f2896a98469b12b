/*
 * Holds two shared composable lambdas, each created once with its own fixed key and tracking off,
 * that emit no content when invoked.
 */
package com.peltador.android.tpl.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$NewsThemeKt` {
    public val lambda1: ComposableLambda =
        composableLambdaInstance(-107822942, false) { _: Composer, _: Int -> }

    public val lambda2: ComposableLambda =
        composableLambdaInstance(1611572147, false) { _: Composer, _: Int -> }
}
