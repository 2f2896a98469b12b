/*
 * Builds a bottom sheet's composable content as three nested layers, each a new instance of this
 * class: kind 0 wraps kind 1 and kind 1 wraps kind 2. Each layer goes on only when GapComposer.S,
 * given the low bits of p2, returns true, and calls V otherwise. The outer layers pass their child
 * in through ComposableLambdaKt.b with a fixed key. The innermost layer reuses or recreates a
 * callback and a consumer tied to the sheet and hands both to the factory's Content.
 */
package unnamed

import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.designsystem.theme.ThemeKt
import com.peltador.games.integrations.et2.provider.LocalReferringSourceKt

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// kind 0 provides the referring source, 1 applies the theme, any other value shows the sheet content
class SheetContentLambda(val sheet: ComposeContentBottomSheet, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when(kind) {
            1 -> {
                // Example: p2 = 2 gives S the arguments 0 and false, while p2 = 3 gives 1 and
                // true.
                if ((p1 as GapComposer).S(((p2 as Int) and 1), (p2 and 3) != 2)) {
                    ThemeKt.AppTheme(
                        DarkTheme_androidKt.a(p1),
                        ComposableLambdaKt.b(1382634631, SheetContentLambda(sheet, 2), p1), p1, 48, 0
                    )
                } else {
                    p1.V()
                }
            }
            0 -> {
                if ((p1 as GapComposer).S(((p2 as Int) and 1), (p2 and 3) != 2)) {
                    CompositionLocalKt.a(
                        LocalReferringSourceKt.LocalReferringSource.b(sheet.referringSourceDataProvider),
                        ComposableLambdaKt.b(-845490959, SheetContentLambda(sheet, 1), p1), p1, 56
                    )
                } else {
                    p1.V()
                }
            }
            else -> {
                if ((p1 as GapComposer).S(((p2 as Int) and 1), (p2 and 3) != 2)) {
                    val factory = sheet.bottomSheetFactory()
                    // Remembered callbacks are recreated only when the sheet instance changed
                    val callbackChanged = p1.i(sheet)
                    var callback = p1.P()
                    // A new SheetCallbackLambda is stored through m0 when i reported a change or P
                    // returned Composer.Companion.a; otherwise the remembered one is reused.
                    if (callbackChanged || callback == Composer.Companion.a) {
                        callback = SheetCallbackLambda(26, sheet)
                        p1.m0(callback)
                    }
                    // i is called again here, so the consumer's change check is made separately
                    // from the callback's.
                    val consumerChanged = p1.i(sheet)
                    var consumer = p1.P()
                    if (consumerChanged || consumer == Composer.Companion.a) {
                        consumer = SheetConsumerLambda(15, sheet)
                        p1.m0(consumer)
                    }
                    factory.Content(callback as Function0<*>, consumer as Function1<*, *>, p1, 0)
                } else {
                    p1.V()
                }
            }
        }
        // Every kind returns Unit, whichever branch ran.
        return Unit
    }
}
