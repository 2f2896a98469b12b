/*
 * Holds one untracked composable lambda whose body draws nothing, so calling it only opens and
 * closes an empty group.
 */
package com.peltador.android.growthui.postauth.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance used by the post-auth layout.
val postAuthLayoutLambda: ComposableLambda =
    composableLambdaInstance(key = 1096137722, tracked = false, block = { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Reached only when the low two bits of changed equal 2 and the composer is skipping;
            // in every other case the block simply returns.
            composer.skipToGroupEnd()
        }
    })
