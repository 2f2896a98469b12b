/*
 * Holds three fixed header renders for different months, each with empty callbacks, so a header
 * shows without live date state.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

internal object DateGridHeaderComposableSingletons {
    /**
     * This differs from the other two in its month and in passing false as the first flag.
     */
    val lambda1: @Composable () -> Unit = {
        DateGridHeader(YearMonth.of(2023, 4), false, true, {}, {}, {})
    }
    val lambda2: @Composable () -> Unit = {
        DateGridHeader(YearMonth.of(2023, 11), true, true, {}, {}, {})
    }
    val lambda3: @Composable () -> Unit = {
        DateGridHeader(YearMonth.of(2023, 9), true, true, {}, {}, {})
    }
}
