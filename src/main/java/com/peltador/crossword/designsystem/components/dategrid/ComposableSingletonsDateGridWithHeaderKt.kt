/*
 * Holds one shared instance of each composable lambda used with DateGridWithHeader. Because they
 * live in a Kotlin object, each lambda is built once and the same object is handed out on every
 * use. Each field wraps a body with composableLambdaInstance, which takes an integer key, the
 * tracked flag (false here) and the body. Fields alternate between four-argument and two-argument
 * (Composer, Int) forms. Only lambda2 has an inline body: it draws a fixed grid and uses lambda1
 * as one of its arguments.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.LocalDate
import java.time.YearMonth

object `ComposableSingletons$DateGridWithHeaderKt` {
    /**
     * Passed as the sixth argument of DateGridWithHeader in lambda2, so lambda1 must be set up
     * before lambda2 can run; its body is the INSTANCE of the `$1` class.
     */
    val lambda1: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1746319555, false, `ComposableSingletons$DateGridWithHeaderKt$1`.INSTANCE)

    // Date grid for April 2023 with a complete range from the 11th to the 26th.
    val lambda2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1236882121, false) { composer: Composer, changed: Int ->
            if (changed and 0xb == 2 && composer.skipping) {
                // When the change flags masked with 0xb equal 2 and the composer reports it is
                // skipping, the body and its tracing are bypassed and the previous output is kept.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Tracing runs only while a trace is active, and each start is paired with the
                    // traceEventEnd below; the string labels this lambda in the trace.
                    traceEventStart(
                        -1236882121, changed, -1,
                        "com.peltador.crossword.designsystem.components.dategrid.ComposableSingletons\$DateGridWithHeaderKt.lambda-2.<anonymous> (DateGridWithHeader.kt:52)"
                    )
                }
                // Both range ends fall inside the displayed month, so the whole range is drawn
                // within this grid.
                val month = YearMonth.of(2023, 4)
                val start = LocalDate.of(2023, 4, 11)
                val end = LocalDate.of(2023, 4, 26)
                val complete = DateRange.Complete(start, end)
                // The three empty lambdas make every callback a no-op, so interacting with this
                // grid changes nothing; the composer and the two trailing integers are passed
                // through as given.
                DateGridWithHeader(
                    month, null, complete, true, true, lambda1,
                    {}, {}, {}, composer, 115043848, 2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * Field numbers do not match the numbers of the classes they wrap: lambda3 uses `$10` and
     * lambda10 uses `$2`, so look up the class name rather than the field number.
     */
    val lambda3: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(1946640084, false, `ComposableSingletons$DateGridWithHeaderKt$10`.INSTANCE)

    val lambda4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1661951514, false, `ComposableSingletons$DateGridWithHeaderKt$11`.INSTANCE)

    val lambda5: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(-2109970189, false, `ComposableSingletons$DateGridWithHeaderKt$12`.INSTANCE)

    val lambda6: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-817779015, false, `ComposableSingletons$DateGridWithHeaderKt$13`.INSTANCE)

    val lambda7: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(1763131861, false, `ComposableSingletons$DateGridWithHeaderKt$14`.INSTANCE)

    val lambda8: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-695909, false, `ComposableSingletons$DateGridWithHeaderKt$15`.INSTANCE)

    val lambda9: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(660426203, false, `ComposableSingletons$DateGridWithHeaderKt$16`.INSTANCE)

    val lambda10: Function2<Composer, Int, Any?> =
        composableLambdaInstance(2063646933, false, `ComposableSingletons$DateGridWithHeaderKt$2`.INSTANCE)

    val lambda11: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1579236977, false, `ComposableSingletons$DateGridWithHeaderKt$3`.INSTANCE)

    val lambda12: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1061804629, false, `ComposableSingletons$DateGridWithHeaderKt$4`.INSTANCE)

    val lambda13: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(1649777469, false, `ComposableSingletons$DateGridWithHeaderKt$5`.INSTANCE)

    val lambda14: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1489275849, false, `ComposableSingletons$DateGridWithHeaderKt$6`.INSTANCE)

    val lambda15: Function4<Any?, Any?, Composer, Int, Any?> =
        composableLambdaInstance(942729085, false, `ComposableSingletons$DateGridWithHeaderKt$7`.INSTANCE)

    /**
     * This is the last field, and its body comes from the `$8` class.
     */
    val lambda16: Function2<Composer, Int, Any?> =
        composableLambdaInstance(2098643063, false, `ComposableSingletons$DateGridWithHeaderKt$8`.INSTANCE)
}
