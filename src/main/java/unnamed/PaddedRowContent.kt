/*
 * Draws a composable body for a caller that passes the composer and a changed bitmask as untyped
 * arguments. Index 0 calls TextKt.a with the theme's text style and a composable lambda that wraps
 * a new PaddedRowContent at index 1, sharing this instance's padding and content. Every other
 * index emits a row layout node whose modifier joins a ButtonDefaults size with the padding, then
 * runs content inside it with RowScopeInstance.a. Both branches call gapComposer.V() instead of
 * doing their work when gapComposer.S(...) returns false.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// Button-like content: case 0 provides a theme text style around case 1,
// which lays the content out in a padded row with the button minimum size.
// Type: (Any?, Any?) -> Any?  (composer, changed)
class PaddedRowContent(
    val padding: PaddingValues,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        val gapComposer = composer as GapComposer
        // Any nonzero index takes the row branch, not just 1.
        if (caseIndex != 0) {
            // The second argument is true unless the low two bits of changed equal 2. For example,
            // changed = 6 gives 6 and 3 = 2, so it is false, while changed = 7 gives 3, so it is
            // true.
            if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                val composed =
                    PaddingKt.f(
                        SizeKt.a(Modifier.Companion.b, ButtonDefaults.b, ButtonDefaults.c),
                        padding,
                    )
                val measurePolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, gapComposer, 54)
                val compositeKeyHash = ComposablesKt.a(gapComposer)
                val localMap = gapComposer.m()
                val modifier = ComposedModifierKt.d(gapComposer, composed)
                val factory = ComposeUiNode.Companion.b
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.l(factory)
                } else {
                    gapComposer.p0()
                }
                Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                // The hash goes through CLOCKS.updateCompositeKeyHash only when gapComposer.S is
                // true or the stored P() value differs from compositeKeyHash.
                if (gapComposer.S || gapComposer.P() != compositeKeyHash) {
                    CLOCKS.updateCompositeKeyHash(compositeKeyHash, gapComposer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d)
                // content runs after the node updates and before q(true), so whatever it emits
                // falls between f0() and q(true).
                content.invoke(RowScopeInstance.a, gapComposer, 6)
                gapComposer.q(true)
            } else {
                gapComposer.V()
            }
        } else {
            if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                // A new wrapper instance is built each time this branch runs; it carries padding
                // and content unchanged.
                TextKt.a(
                    MaterialTheme.c(gapComposer).k,
                    ComposableLambdaKt.b(165539859, PaddedRowContent(padding, content, 1), gapComposer),
                    gapComposer,
                    48,
                )
            } else {
                gapComposer.V()
            }
        }
        return Unit
    }
}
