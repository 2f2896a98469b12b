/*
 * Builds the post-auth screen as a composable lambda in two stages chosen by kind. Kind 0 wraps a
 * new kind 1 instance, sharing the same activity and analytics, in ProvideGrowthUITheme with
 * activity.theme. Kind 1 reads the PostAuthViewModel from activity.g.value and passes it, with
 * five callbacks, to PostAuthLayoutKt.b. Each callback is held through the composer and rebuilt
 * only when a value it captures is reported changed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.growthui.postauth.PostAuthViewModel
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import com.peltador.android.growthui.postauth.layouts.PostAuthLayoutKt

// Kind 0 wraps the content in the theme; any other kind renders the post-auth layout.
class PostAuthContent(
	val activity: PostAuthActivity,
	val analytics: PostAuthAnalytics,
	val kind: Int,
) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val p = p1 as Composer
		val p0 = p2 as Int
		when (kind) {
			0 -> {
				val composer = p as GapComposer
				// With p0 = 2 the second argument is false. When S returns false, V runs and no
				// themed content is composed.
				if (composer.S(p0 and 0b0001, (p0 and 0b0011) != 0b0010)) {
					ProvideGrowthUITheme(
						activity.theme,
						null,
						false,
						ComposableLambdaKt.b(
							-1034800667,
							PostAuthContent(activity, analytics, 1),
							composer,
						),
						composer,
						3080,
					)
				} else composer.V()
				return Unit
			}
			else -> {
				val composer = p as GapComposer
				if (composer.S(p0 and 0b0001, (p0 and 0b0011) != 0b0010)) {
					val viewModel = activity.g.value as PostAuthViewModel
					val empty = Composer.Companion.a
					@Suppress("UNCHECKED_CAST")
					val onPrimaryCtaClicked = composer.i(analytics).let {
						val result = composer.P()
						return@let if (it || result === empty) {
							FiveArgLambda(3, analytics).also(composer::m0)
						} else result
					} as Function5<Any?, Any?, Any?, Any?, Any?, Unit>
					@Suppress("UNCHECKED_CAST")
					val onSecondaryCtaClicked = composer.i(analytics)
						.or(composer.i(activity)).let {
							val result = composer.P()
							return@let if (it || result === empty) {
								PairFunction3Lambda(analytics, 14, activity).also(composer::m0)
							} else result
						} as Function3<Any?, Any?, Any?, Unit>
					@Suppress("UNCHECKED_CAST")
					val onTertiaryCtaClicked = composer.i(analytics)
						.or(composer.i(activity)).let {
							val result = composer.P()
							return@let if (it || result === empty) {
								PairFunction1Lambda(analytics, 25, activity).also(composer::m0)
							} else result
						} as Function1<Any?, Unit>
					@Suppress("UNCHECKED_CAST")
					val onBonusOfferClaimed = composer.i(analytics).let {
						val result = composer.P()
						return@let if (it || result === empty) {
							SingleFunction1Lambda(28, analytics).also(composer::m0)
						} else result
					} as Function1<Any?, Unit>
					@Suppress("UNCHECKED_CAST")
					val signInAction = composer.i(activity).let {
						val result = composer.P()
						return@let if (it || result === empty) {
							ActivityCallbackLambda(17, activity).also(composer::m0)
						} else result
					} as Function0<Unit>
					// The leading null and the trailing 0 are fixed. The callbacks follow in the
					// order primary, secondary, tertiary, bonus offer and sign-in, then the view
					// model.
					PostAuthLayoutKt.b(
						null,
						onPrimaryCtaClicked,
						onSecondaryCtaClicked,
						onTertiaryCtaClicked,
						onBonusOfferClaimed,
						signInAction,
						viewModel,
						composer,
						0,
					)
				} else composer.V()
				return Unit
			}
		}
	}
}
