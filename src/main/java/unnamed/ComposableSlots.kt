/*
 * Bundles several composable bodies and two measure functions behind one Function3, and kind picks
 * the branch. Kinds 0, 1, 3 and 4 read the composer from p1 and an int from p2, ignore p0, gate
 * their output on composer.S with the same flag test and return Unit. They emit a fixed spacer, an
 * opt-out text, a row of two floating-button pieces, and a divider. Kind 2 and every other value,
 * such as 5 or -1, cast p0, p1 and p2 to MeasureScope, Measurable and Constraints, return the
 * result of MeasureScope.D0 and place through PlaceAtOffset with kind 3 or 4.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.DividerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.TextUnitKt
import com.peltador.android.comments.ui.view.button.`ComposableSingletons$WriteNewCommentFloatingButtonKt`
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme
import com.peltador.subauth.ui.purr.ui.theme.TypographyKt

class ComposableSlots(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val base: Modifier.Companion = Modifier
        when (kind) {
            0 -> {
                val composer = p1 as GapComposer
                val flags = p2 as Int
                // The second argument is false only when bits 0 and 4 of flags read exactly 16, so
                // flags 16 gives false while 17 or 0 gives true; the first argument is the low bit
                // alone.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    SpacerKt.a(composer, SizeKt.f(base, 120.0f))
                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The text comes from the opt_out string resource. The style copies the shared
                    // base text style with the theme's text colour and the sizes 16 and 24 passed
                    // through TextUnitKt.e, and the remaining arguments of TextStyle.a and
                    // TextKt.b are nulls, zeros and ints passed as given.
                    val text = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.opt_out)
                    val style =
                        TextStyle.a(
                            TypographyKt.baseTextStyle,
                            PrivacyTheme.current(composer).colors.textColor(),
                            TextUnitKt.e(16),
                            null,
                            null,
                            null,
                            0L,
                            TextUnitKt.e(24),
                            null,
                            null,
                            16646140,
                        )
                    TextKt.b(
                        text,
                        PaddingKt.i(base, 0.0f, 5.0f, 1),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65532,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            2 -> {
                val scope = p0 as MeasureScope
                val measurable = p1 as Measurable
                val constraints = p2 as Constraints
                // Measures wider and taller than the max width by the stroke on each side.
                val strokeWidth = scope.V(8.0f)
                // A stroke value of 20 and a constraint value of 300 give size 340, which is
                // passed as both the third and fourth arguments of Constraints.a. The layout still
                // reports 300 as its first dimension and hands the placeable and the stroke to
                // PlaceAtOffset.
                val size = strokeWidth * 2 + Constraints.h(constraints.a)
                val placeable: Placeable = measurable.K(Constraints.a(constraints.a, size, size, 0, 0, 12))
                return MeasureScope.D0(
                    scope,
                    Constraints.h(constraints.a),
                    placeable.c,
                    PlaceAtOffset(placeable, strokeWidth, 3),
                )
            }

            3 -> {
                val composer = p1 as GapComposer
                val flags = p2 as Int
                val page = 0
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The policy, local map, key hash and modifier are applied in this order
                    // between composer.f0() and composer.q(true), and the children are emitted
                    // after them inside that same span.
                    val policy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val map: PersistentCompositionLocalMap = composer.m()
                    val modifier = ComposedModifierKt.d(composer, base)
                    val constructor = ComposeUiNode.Companion.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The key hash is written on the composer.S path, and otherwise only when
                    // composer.P() differs from the hash of composer.T, so an unchanged hash skips
                    // the update.
                    if (composer.S || composer.P() != hashCode) {
                        ComposerUtils.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    // Both children get page 0 as their int argument, and an 8-unit spacer from
                    // SizeKt.t sits between the b and a singletons.
                    `ComposableSingletons$WriteNewCommentFloatingButtonKt`.b.invoke(composer, page)
                    SpacerKt.a(composer, SizeKt.t(base, 8.0f))
                    `ComposableSingletons$WriteNewCommentFloatingButtonKt`.a.invoke(composer, page)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The divider gets a colour built from a fixed literal and a modifier from
                    // SizeKt.d at 1.0, then PaddingKt.h with 16 and 24; the ints 48 and 12 pass
                    // through as given.
                    DividerKt.a(
                        0.0f,
                        48,
                        12,
                        ColorKt.d(4290493371L),
                        composer,
                        PaddingKt.h(SizeKt.d(base, 1.0f), 16.0f, 24.0f),
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                val scope = p0 as MeasureScope
                val measurable = p1 as Measurable
                val constraints = p2 as Constraints
                // With a stroke value of 25, doubleStroke is 50, so a placeable.c of 200 reports
                // 150 as the second dimension. The first dimension is placeable.a unchanged, and
                // PlaceAtOffset gets the stroke with kind 4.
                val strokeWidth = scope.V(10.0f)
                val packed = constraints.a
                val doubleStroke = strokeWidth * 2
                val placeable: Placeable = measurable.K(ConstraintsKt.i(packed, 0, doubleStroke))
                val height = placeable.c - doubleStroke
                return MeasureScope.D0(
                    scope,
                    placeable.a,
                    height,
                    PlaceAtOffset(placeable, strokeWidth, 4),
                )
            }
        }
    }
}
