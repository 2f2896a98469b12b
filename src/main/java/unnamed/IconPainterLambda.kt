/*
 * Runs one of 28 numbered two-argument bodies, or a fallback, chosen by the kind fixed at
 * construction. Each body casts its untyped arguments to the types it expects. The groups are
 * intrinsic-measurement forwarders on IntrinsicMeasurable, composable calls taking a Composer and
 * an Int, SaverScope savers that turn text, sheet, selection and scroller state into saveable
 * values, a class-equality test on LireScreenState, and key builders for badges. No state is kept
 * beyond kind, so one instance can be invoked any number of times.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.IconKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import com.airbnb.android.showkase.ui.ShowkaseErrorScreenKt
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.crossword.R
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.welcome.ReportFullyDrawn
import com.peltador.subauth.ui.login.helpers.LireScreenState
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.ReflectionFactory

// Each value of [kind] selects a separate two-argument lambda body.
class IconPainterLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
	/**
	 * The first argument is discarded and only kind reaches the primary constructor.
	 */
	constructor(unusedTag: Int, kind: Int) : this(kind)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// An argument of the wrong type for the chosen kind fails at its cast with
		// ClassCastException before any work is done. Kinds 0, 3 and 22 run the same body, and so
		// do kinds 1, 2 and 23.
		when (kind) {
			0 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.b(p0)
			}
			1 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.G(p0)
			}
			2 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.G(p0)
			}
			3 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.b(p0)
			}
			4 -> {
				val p1 = p1 as Modifier
				val p2 = p2 as Function0<Unit>
				return ClickableKt.c(
					p1,
					false,
					null,
					null,
					p2,
					15,
				)
			}
			5 -> {
				val p = p1 as Composer
				val p0 = p2 as Int
				val composer = p as GapComposer
				// The low two bits of p0 drive the check. For p0 = 2 the arguments are 0 and
				// false, and for p0 = 3 they are 1 and true. When S returns false, V runs and no
				// icon is drawn.
				if (composer.S(p0 and 0b0001, (p0 and 0b0011) != 0b0010)) {
					IconKt.a(
						PainterResources_androidKt.a(
							R.drawable.ic_profile_close,
							composer,
							0,
						),
						"close button",
						null,
						ProfileManagementTheme.currentColors(composer).c,
						composer,
						0b00111000,
						0b0100,
					)
				} else composer.V()
				return Unit
			}
			6 -> {
				val p = p1 as Composer
				com.peltador.games.features.me.profile.errorDialogSection(
					p,
					RecomposeScopeImplKt.a(1),
				)
				return Unit
			}
			7 -> {
				val p = p1 as Composer
				com.peltador.games.features.me.profile.profileManagementPlayground(
					p,
					RecomposeScopeImplKt.a(1),
				)
				return Unit
			}
			8 -> {
				val p = p1 as Composer
				com.peltador.games.features.me.profile.unsavedDataSection(
					p,
					RecomposeScopeImplKt.a(1),
				)
				return Unit
			}
			9 -> {
				val scope = p1 as SaverScope
				@Suppress("UNCHECKED_CAST")
				val it = p2 as MutableState<TextFieldValue>
				// Only snapshot-backed states are saved. A null result from TextFieldValue.d.a
				// makes the whole result null rather than being wrapped.
				return when {
					it is SnapshotMutableState<*> -> {
						@Suppress("UNCHECKED_CAST")
						val state = it as SnapshotMutableState<TextFieldValue?>
						val value = state.value
						val innerValue = TextFieldValue.d.a.invoke(
							scope,
							value,
						)
						if (innerValue == null) {
							null
						} else SnapshotStateKt.i(
							innerValue,
							state.a(),
						)
					}
					else -> {
						// Any other MutableState implementation goes to
						// Checks.throwIllegalArgument with this message. The null after it is
						// returned only if that call comes back.
						Checks.throwIllegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
						null
					}
				}
			}
			10 -> {
				val scope = p1 as SaverScope
				val style = p2 as PlatformParagraphStyle
				// The style is saved as a two-element list: style.a as it is, then style.b wrapped
				// in EmojiSupportMatch and saved through Savers_androidKt.b.
				return CollectionsKt.l(
					arrayOf(
						style.a,
						SaversKt.a(
							EmojiSupportMatch(style.b),
							Savers_androidKt.b,
							scope,
						),
					),
				)
			}
			11 -> {
				val scope = p1 as SaverScope
				val match = p2 as EmojiSupportMatch
				return match.a
			}
			12 -> {
				val scope = p1 as SaverScope
				val lineBreak = p2 as LineBreak
				return lineBreak.a
			}
			13 -> {
				val scope = p1 as SaverScope
				val textMotion = p2 as TextMotion
				// The order is reversed from kind 10: the linearity saved through
				// Savers_androidKt.e comes first and textMotion.b second, so a restorer must read
				// the list in that order.
				return CollectionsKt.l(
					arrayOf(
						SaversKt.a(
							TextMotion.Linearity(textMotion.a),
							Savers_androidKt.e,
							scope,
						),
						textMotion.b,
					),
				)
			}
			14 -> {
				val scope = p1 as SaverScope
				val linearity = p2 as TextMotion.Linearity
				return linearity.a
			}
			15 -> {
				val scope = p1 as SaverScope
				val it = p2 as SelectionRegistrarImpl
				return it.d.get()
			}
			16 -> {
				val scope = p1 as SaverScope
				val sheetState = p2 as SheetState
				// The cast fails if sheetState.d.g is not a SnapshotMutableStateImpl.
				return (sheetState.d.g as SnapshotMutableStateImpl<*>).value as SheetValue
			}
			17 -> {
				val p = p1 as Composer
				ShowkaseErrorScreenKt.a(
					p,
					RecomposeScopeImplKt.a(1),
				)
				return Unit
			}
			18 -> {
				val p1 = p1 as LireScreenState
				val p2 = p2 as LireScreenState
				// Two states match when they are of the same class.
				val factory: ReflectionFactory = Reflection.a
				// The test compares the v() values of the ReflectionFactory class wrappers rather
				// than calling equals on the states.
				return factory.b(p1.javaClass).v() == factory.b(p2.javaClass).v()
			}
			19 -> {
				val p1 = p1 as Float
				val p2 = p2 as Float
				return 0.0f
			}
			20 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.I(p0)
			}
			21 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.u(p0)
			}
			22 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.b(p0)
			}
			23 -> {
				val p = p1 as IntrinsicMeasurable
				val p0 = p2 as Int
				return p.G(p0)
			}
			24 -> {
				val scope = p1 as SaverScope
				val scrollerPosition = p2 as TextFieldScrollerPosition
				// The result is scrollerPosition.a() together with a Boolean that is true only for
				// Orientation.Vertical, so a horizontal orientation is saved as false.
				return CollectionsKt.Q(
					scrollerPosition.a(),
					(
						(scrollerPosition.f as SnapshotMutableStateImpl<*>).value as Orientation
					) == Orientation.Vertical,
				)
			}
			25 -> {
				val p = p1 as Composer
				val dummy = p2 as Int
				(p as GapComposer).b0(-1_780_685_032)
				// The result of WindowInsets_androidKt.b is captured first and returned only after
				// q(false) runs, so q(false) follows the b0 call whatever the result is.
				return WindowInsets_androidKt.b(p).also {
					p.q(false)
				}
			}
			26 -> {
				val index = p1 as Int
				val badge = p2 as Badge
				// The index is ignored. Because the earned_ and unearned_ prefixes differ, the
				// same badge.id never gets identical TextJoin.appendToString input here and in
				// kind 27.
				return TextJoin.appendToString(
					"earned_",
					badge.id,
				)
			}
			27 -> {
				val index = p1 as Int
				val badge = p2 as Badge
				return TextJoin.appendToString(
					"unearned_",
					badge.id,
				)
			}
			else -> {
				val p = p1 as Composer
				// Any kind outside 0 to 27 lands here and renders ReportFullyDrawn, and p2 is
				// never read.
				ReportFullyDrawn(
					p,
					RecomposeScopeImplKt.a(1),
				)
				return Unit
			}
		}
	}
}
