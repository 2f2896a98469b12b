/*
 * Maps an integer variant to one of 29 numbered composable bodies, plus a fallback, so one class
 * can stand in for many composable lambdas that take a Composer and an Int. Each call casts its
 * two arguments and then takes one of two paths. One path hands content straight to a feature or
 * library composable together with a fixed number from RecomposeScopeImplKt.a. The other reads the
 * incoming int, asks gapComposer.S whether to run, and either emits around content or calls V.
 * Variants 14, 19 and 24 wrap a new ComposableSlot over the same content with variant 15, 20 or
 * 25, so one instance feeds the next. The only state is the two fields fixed at construction.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarKt
import androidx.compose.material.TextKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt
import com.peltador.android.tpl.button.ButtonUtilitiesKt
import com.peltador.android.tpl.theme.ButtonTheme
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt
import com.peltador.games.features.comments.theme.GamesCommentsThemeKt
import com.peltador.games.features.home.components.ArchiveEducationOverlayKt
import com.peltador.games.features.home.components.ArchiveTooltipContentKt

/**
 * Composable lambda bodies selected by [variant]; each one either restarts a composable
 * with [content] or forwards [content] inside a theme, scope or layout node.
 */
class ComposableSlot(
    @JvmField val content: ComposableLambdaImpl,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps the third argument as the variant; the middle Int is not stored, so two instances that
     * differ only in it behave the same.
     */
    constructor(content: ComposableLambdaImpl, ignored: Int, variant: Int) : this(content, variant)

    /**
     * Always yields variant 19, which wraps content as variant 20 and passes it to
     * ButtonUtilitiesKt.a.
     */
    constructor(size: Float, theme: ButtonTheme, content: ComposableLambdaImpl) : this(content, 19)

    /**
     * Every branch returns Unit. Neither argument is null-checked, so a caller must pass a
     * Composer and a non-null Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val alignment = Alignment.Companion.a
        val baseModifier = Modifier.Companion.b
        val defaultFlag = false
        val content = this.content
        // A non-Composer first argument throws ClassCastException here, before any variant runs.
        // Most variants also cast to GapComposer further down, so those variants need that
        // concrete type.
        val composer = p1 as Composer
        // A null or non-Int second argument fails this cast. It is read only in variants that call
        // gapComposer.S.
        val integer = p2 as Int
        // Values 0 through 28 select their own branch. Anything else, including negatives, falls
        // to the else branch, which behaves like variant 28.
        when (variant) {
            0 -> {
                // The incoming int is not consulted. The fixed value RecomposeScopeImplKt.a(439)
                // is passed instead, as the other direct-delegation variants do with their own
                // constants.
                AlertDialogKt.c(content, composer, RecomposeScopeImplKt.a(439))
                return Unit
            }
            1 -> {
                val intValue = integer
                val appBarModifier: Modifier = AppBarKt.a
                // With defaultFlag false this is the same test as (intValue and 3) != 2. For
                // example 2 gives false, while 0, 1 and 3 give true.
                val changed = if ((intValue and 3) != 2) true else defaultFlag
                // Only the lowest bit is kept: 3 gives 1, and 2 or 6 give 0.
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                // Both values go to S. A true result runs the body; otherwise only V is called and
                // content is not invoked on this pass.
                if (gapComposer.S(forceFlag, changed)) {
                    // ContentAlpha.b(gapComposer, 6) is wrapped by ContentAlphaKt.a.b and given to
                    // CompositionLocalKt.a together with content. Content is passed as is here,
                    // unlike variant 24, which first wraps it as variant 25.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer, 6)), content, gapComposer, 8)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            2 -> {
                // Variants 2 and 3 differ only in the ArchiveEducationOverlayKt entry point (b or
                // c); both pass RecomposeScopeImplKt.a(7).
                ArchiveEducationOverlayKt.b(content, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            3 -> {
                ArchiveEducationOverlayKt.c(content, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            4 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // Variants 4, 6, 9, 10, 18, 20, 22, 23 and 28 all share this body: content
                    // runs with the same gapComposer and 0 and no scope receiver.
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            5 -> {
                // This passes 55 to RecomposeScopeImplKt.a rather than the 7 used by most other
                // direct-delegation variants.
                ArchiveTooltipContentKt.c(content, composer, RecomposeScopeImplKt.a(55))
                return Unit
            }
            6 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            7 -> {
                val intValue = integer
                val colors: BugReportingUIColors = BugReportingUIColorsKt.a
                val changed = if ((intValue and 3) != 2) true else defaultFlag
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // Content goes in as the fourth argument after three nulls, followed by 0 and
                    // 7. The colors value read above is not passed on.
                    MaterialThemeKt.b(null, null, null, this.content, gapComposer, 0, 7)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            8 -> {
                // Named after the same BugReportingUIColorsKt used in variant 7, but this is a
                // direct call with content rather than the S/V guarded form.
                BugReportingUIColorsKt.a(content, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            9 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            10 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            11 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    val changedArg: Int = 0
                    // ColumnScopeInstance.a is supplied as the receiver, so content here must be a
                    // three-argument lambda. Calling this variant with a two-argument content
                    // would fail at invoke.
                    content.invoke(ColumnScopeInstance.a, gapComposer, changedArg)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            12 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // baseModifier passes through SizeKt.d with 1.0f, then through SizeKt.w with
                    // null and 3; the result is materialized against gapComposer below.
                    val modifier = SizeKt.w(SizeKt.d(baseModifier, 1.0f), null, 3)
                    val policy = BoxKt.d(alignment, false)
                    // Captured before f0 so the same value is written into the node by the Updater
                    // call with ComposeUiNode.Companion.g.
                    val hashCode = gapComposer.T.hashCode()
                    val map = gapComposer.m()
                    val materialized = ComposedModifierKt.d(gapComposer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // From f0 to q(true) the steps run in a fixed order: choose l(factory) or p0
                    // on the S field, write policy, map, hash and materialized modifier, then
                    // invoke content. Variants 12, 13 and 15 repeat this sequence.
                    gapComposer.f0()
                    // This reads the S property, not the S(forceFlag, changed) call above. A true
                    // value sends ComposeUiNode.Companion.b to l; otherwise p0 runs.
                    if (gapComposer.S) {
                        gapComposer.l(factory)
                    } else {
                        gapComposer.p0()
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f)
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e)
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g)
                    // This is the single Updater.b call in the sequence, with
                    // ComposeUiNode.Companion.h, placed between the hash write and the modifier
                    // write.
                    Updater.b(gapComposer, ComposeUiNode.Companion.h)
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d)
                    // BoxScopeInstance.a is the receiver and 6 the int, so content must accept
                    // three arguments.
                    content.invoke(BoxScopeInstance.a, gapComposer, 6)
                    // Called with true, after content, and only on the branch that ran f0, so
                    // every f0 here is paired with this call.
                    gapComposer.q(true)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            13 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // The 243.0f given to SizeKt.f is the same number later handed to content as
                    // Dp(243.0f).
                    val modifier = SizeKt.f(baseModifier, 243.0f)
                    val policy = BoxKt.d(alignment, false)
                    val hashCode = gapComposer.T.hashCode()
                    val map = gapComposer.m()
                    val materialized = ComposedModifierKt.d(gapComposer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    gapComposer.f0()
                    if (gapComposer.S) {
                        gapComposer.l(factory)
                    } else {
                        gapComposer.p0()
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f)
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e)
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(gapComposer, ComposeUiNode.Companion.h)
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d)
                    // Instead of a scope, content receives Dp(243.0f) as its first argument, so it
                    // sees the same 243 value that sized the modifier.
                    content.invoke(Dp(243.0f), gapComposer, 6)
                    gapComposer.q(true)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            14 -> {
                val intValue = integer
                val changed = if ((intValue and 3) != 2) true else defaultFlag
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // MaterialTheme.c(gapComposer).k is passed first, then content wrapped as
                    // variant 15 under a fixed key, then gapComposer and 48.
                    TextKt.a(
                        MaterialTheme.c(gapComposer).k,
                        ComposableLambdaKt.b(-1686273317, ComposableSlot(content, 15), gapComposer), gapComposer, 48
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            15 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // Both size arguments are 56.0f, and the box policy uses Alignment.Companion.e
                    // rather than the alignment shared by variants 12 and 13.
                    val modifier = SizeKt.a(baseModifier, 56.0f, 56.0f)
                    val policy = BoxKt.d(Alignment.Companion.e, false)
                    // Unlike variants 12 and 13, which hash gapComposer.T, this hash comes from
                    // ComposablesKt.a and is written only conditionally below.
                    val keyHash = ComposablesKt.a(gapComposer)
                    val map = gapComposer.m()
                    val materialized = ComposedModifierKt.d(gapComposer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    gapComposer.f0()
                    if (gapComposer.S) {
                        gapComposer.l(factory)
                    } else {
                        gapComposer.p0()
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f)
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The hash is written when the S property is true or when P() differs from
                    // keyHash. For example, with S false and P() already equal to keyHash, the
                    // write is skipped.
                    if (gapComposer.S || gapComposer.P() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, gapComposer, keyHash, setKeyHash)
                    }
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d)
                    // Content runs inside ComposeNodeHelpers with 0 and true in place of the
                    // direct content.invoke and q(true) used in variants 12 and 13.
                    ComposeNodeHelpers.invokeContentAndEndNode(0, content, gapComposer, true)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            16 -> {
                val intValue = integer
                val changed = if ((intValue and 3) != 2) true else defaultFlag
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // FlowRowScopeInstance.a is the receiver and 6 the int, so content must be a
                    // three-argument lambda.
                    content.invoke(FlowRowScopeInstance.a, gapComposer, 6)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            17 -> {
                GamesCommentsThemeKt.a(content, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            18 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            19 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    // b0 with this fixed key is followed directly by q(false), with no emission
                    // between them.
                    gapComposer.b0(-1807805787)
                    gapComposer.q(false)
                    // 48 and gapComposer come first, then content wrapped as variant 20, which
                    // forwards it with 0, then null.
                    ButtonUtilitiesKt.a(
                        48, gapComposer,
                        ComposableLambdaKt.b(-1113567527, ComposableSlot(content, 20), gapComposer), null
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            20 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            21 -> {
                LazySaveableStateHolderKt.a(content, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            22 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            23 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            24 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    gapComposer.b0(-1691869137)
                    // The alpha is computed between b0 and q(false). It is then wrapped by
                    // ContentAlphaKt.a.b exactly as in variant 1, but passed with 56 rather than
                    // 8.
                    val alpha = ContentAlpha.b(gapComposer, 6)
                    gapComposer.q(false)
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(alpha),
                        ComposableLambdaKt.b(-308149173, ComposableSlot(content, 25), gapComposer), gapComposer, 56
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            25 -> {
                val intValue = integer
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    val changedArg: Int = 0
                    content.invoke(RowScopeInstance.a, gapComposer, changedArg)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            26 -> {
                // 55 is passed to RecomposeScopeImplKt.a, as in variant 5.
                SheetDefaultsKt.a(content, composer, RecomposeScopeImplKt.a(55))
                return Unit
            }
            27 -> {
                // This is the single direct-delegation variant that passes 1 to
                // RecomposeScopeImplKt.a.
                SnackbarKt.d(content, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            28 -> {
                val intValue = integer
                val spacing = SponsoredCollectionLayoutKt.c
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            else -> {
                // The fallback repeats variant 28 line for line, so an out-of-range variant still
                // forwards content with 0 rather than throwing.
                val intValue = integer
                val spacing = SponsoredCollectionLayoutKt.c
                val changed = (intValue and 3) != 2
                val forceFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.S(forceFlag, changed)) {
                    content.invoke(gapComposer, 0)
                } else {
                    gapComposer.V()
                }
                return Unit
            }
        }
    }
}
