/*
 * Holds a single shared composable lambda that draws YearMonthSelector for a fixed month with a
 * callback that does nothing; because it sits in a Kotlin object, the lambda is built only once.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.YearMonth

object `ComposableSingletons$YearMonthSelectorKt` {
    // Selector showing April 2023.
    val lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1051845599, false) { composer: Composer, changed: Int ->
            if (changed and 0xb == 2 && composer.skipping) {
                // When the masked change flags equal 2 and the composer is skipping, drawing and
                // tracing are bypassed and the earlier output stays.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1051845599, changed, -1,
                        "com.peltador.crossword.designsystem.components.dategrid.ComposableSingletons\$YearMonthSelectorKt.lambda-1.<anonymous> (YearMonthSelector.kt:28)"
                    )
                }
                val month = YearMonth.of(2023, 4)
                // The empty lambda means a change of month does nothing here; the composer and the
                // two integers are passed through as given.
                YearMonthSelector(month, null, {}, composer, 392, 2)
                // Ends the trace begun above, only when a trace is active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
