/*
 * Composable bodies for a comment's vertical divider, kept in one class whose constructor choice
 * sets the mode. Mode 0 runs under a GapComposer and sets up a node with a RowMeasurePolicy whose
 * only child call is VerticalDividerLine. Modes 1 and 2 call VerticalDivider or
 * VerticalDividerLine directly with the held modifier. Every mode passes the same stored
 * dividerSize, level, controlRow and verticalLineStyle, and all fields are vals fixed at
 * construction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.ui.theme.VerticalDividerStyle
import com.peltador.android.comments.ui.view.VerticalDividerKt

// mode 0: row holding the divider line, 1 and 2: recomposition of the divider functions
class VerticalDividerComposable2 : (Any?, Any?) -> Any? {
    /**
     * The five-argument constructor sets this to 0, and the two six-argument ones set it to 1 and
     * 2.
     */
    @JvmField val mode: Int
    @JvmField val modifier: Modifier
    @JvmField val controlRow: CommentWithRepliesControlRow
    @JvmField val dividerSize: Float
    @JvmField val verticalLineStyle: VerticalDividerStyle
    @JvmField val level: Int

    /**
     * Mode 1 takes level before verticalLineStyle and mode 2 takes them in reverse order. The
     * argument order alone picks the constructor, so swapping them at a call site changes which
     * divider function runs.
     */
    constructor(
        controlRow: CommentWithRepliesControlRow,
        modifier: Modifier,
        dividerSize: Float,
        level: Int,
        verticalLineStyle: VerticalDividerStyle,
        flags: Int
    ) {
        mode = 1
        this.controlRow = controlRow
        this.modifier = modifier
        this.dividerSize = dividerSize
        this.level = level
        this.verticalLineStyle = verticalLineStyle
    }

    constructor(
        controlRow: CommentWithRepliesControlRow,
        modifier: Modifier,
        dividerSize: Float,
        verticalLineStyle: VerticalDividerStyle,
        level: Int,
        flags: Int
    ) {
        mode = 2
        this.controlRow = controlRow
        this.modifier = modifier
        this.dividerSize = dividerSize
        this.verticalLineStyle = verticalLineStyle
        this.level = level
    }

    constructor(
        modifier: Modifier,
        controlRow: CommentWithRepliesControlRow,
        dividerSize: Float,
        verticalLineStyle: VerticalDividerStyle,
        level: Int
    ) {
        mode = 0
        this.modifier = modifier
        this.controlRow = controlRow
        this.dividerSize = dividerSize
        this.verticalLineStyle = verticalLineStyle
        this.level = level
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val gapComposer = p1 as GapComposer
                if (gapComposer.S(changed and 1, shouldRun)) {
                    // The steps run in a fixed order: measure policy, key hash and locals first,
                    // then f0, then l(factory) when the S field is true or p0 otherwise, then the
                    // Updater.c calls.
                    val policy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0)
                    val compositeKeyHash = gapComposer.T.hashCode()
                    val localMap: PersistentCompositionLocalMap = gapComposer.m()
                    val materialized: Modifier = ComposedModifierKt.d(gapComposer, modifier)
                    val factory: Function0<*> = ComposeUiNode.Companion.b
                    gapComposer.f0()
                    if (gapComposer.S) {
                        gapComposer.l(factory)
                    } else {
                        gapComposer.p0()
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f)
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.g
                    // CLOCKS.applyCompositeKeyHash runs only when S is true or P() differs from
                    // the hash. If S is false and P() already returns the same hash, the call is
                    // skipped.
                    if (gapComposer.S || gapComposer.P() != compositeKeyHash) {
                        CLOCKS.applyCompositeKeyHash(compositeKeyHash, gapComposer, compositeKeyHash, setKeyHash)
                    }
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d)
                    // The line gets flags 0 and a null modifier here; in this mode the held
                    // modifier reaches the node only through ComposedModifierKt.d and Updater.c
                    // above.
                    VerticalDividerKt.VerticalDividerLine(dividerSize, level, 0, gapComposer, null, controlRow, verticalLineStyle)
                    gapComposer.q(true)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Modes 1 and 2 ignore p2. They pass 3073 or 1 to RecomposeScopeImplKt.a and use
                // the result as the flags argument.
                val flags = RecomposeScopeImplKt.a(3073)
                VerticalDividerKt.VerticalDivider(dividerSize, level, flags, composer, modifier, controlRow, verticalLineStyle)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = RecomposeScopeImplKt.a(1)
                VerticalDividerKt.VerticalDividerLine(dividerSize, level, flags, composer, modifier, controlRow, verticalLineStyle)
                return Unit
            }
        }
    }
}
