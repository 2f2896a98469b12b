/*
 * Renders the growth landing page through three nested levels of one class, chosen by kind. Kind 0
 * wraps its content in the activity's theme, kind 1 provides the analytics through
 * LocalLandingPageAnalytics, and kind 2 or any other kind builds the page callbacks and calls
 * LandingPage with the activity's view model. Each level creates the next as a new instance
 * carrying the same activity, analytics and enabled values, so a single kind 0 instance drives the
 * whole tree.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.peltador.android.growthui.common.theme.GrowthUIThemeKt
import com.peltador.android.growthui.landingpage.LandingPageAction
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.growthui.landingpage.LandingPageKt
import com.peltador.android.growthui.landingpage.LandingPageViewModel
import com.peltador.android.growthui.landingpage.components.LocalCompositionsKt
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics

class LandingPageComposable(
    @JvmField val activity: LandingPageActivity,
    @JvmField val analytics: LandingPageAnalytics,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Takes analytics before activity and fixes kind at 1; kind 0 uses it to build its child
     * level.
     */
    constructor(
        analytics: LandingPageAnalytics,
        activity: LandingPageActivity,
        enabled: Boolean,
    ) : this(activity, analytics, enabled, 1)

    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        val composer1 = composer as GapComposer
        // The check passes (i and 3) != 2 as its second argument, so an i of 2 or 6 gives false;
        // when the check fails, composer1.V() runs and no kind renders anything.
        if (!composer1.S(i and 1, (i and 3) != 2)) {
            composer1.V()
            return
        }
        when (kind) {
            // Theme wrapper around the analytics provider
            0 ->
                GrowthUIThemeKt.ProvideGrowthUITheme(
                    activity.theme,
                    null,
                    false,
                    ComposableLambdaKt.b(
                        -1046792441,
                        LandingPageComposable(analytics, activity, enabled),
                        composer1,
                    ),
                    composer1,
                    3080,
                )

            // Provides the analytics to the landing page content
            1 ->
                CompositionLocalKt.a(
                    LocalCompositionsKt.LocalLandingPageAnalytics.b(analytics),
                    ComposableLambdaKt.b(
                        -1544668601,
                        LandingPageComposable(activity, analytics, enabled, 2),
                        composer1,
                    ),
                    composer1,
                    56,
                )

            else -> {
                val viewModel = activity.viewModelLazy.value as LandingPageViewModel
                // Each block below compares composer1.P() with this value by identity to decide
                // whether to build its callback and store it with m0.
                val empty = Composer.Companion.a

                // Each callback is remembered and recreated only when its inputs change.
                val giftLinkSentChanged = composer1.i(analytics) or composer1.h(enabled)
                var onGiftLinkSent = composer1.P()
                if (giftLinkSentChanged || onGiftLinkSent === empty) {
                    onGiftLinkSent = DeferredAction(analytics, enabled, 3)
                    composer1.m0(onGiftLinkSent)
                }

                // Kotlin's or on Booleans does not short-circuit, so both checks run on every pass
                // even when the first already reports a change.
                val giftArticleClickChanged = composer1.i(analytics) or composer1.i(activity)
                var onGiftArticleClick = composer1.P()
                if (giftArticleClickChanged || onGiftArticleClick === empty) {
                    onGiftArticleClick = ComposeSwitchLambda(analytics, 4, activity)
                    composer1.m0(onGiftArticleClick)
                }

                // The gift link click depends on analytics alone and logout on activity alone, so
                // a new activity leaves onGiftLinkClick as it was, and a change in enabled
                // rebuilds only onGiftLinkSent.
                val giftLinkClickChanged = composer1.i(analytics)
                var onGiftLinkClick = composer1.P()
                if (giftLinkClickChanged || onGiftLinkClick === empty) {
                    onGiftLinkClick = DispatchingLambda2(6, analytics)
                    composer1.m0(onGiftLinkClick)
                }

                val shareArticleClickChanged = composer1.i(analytics) or composer1.i(activity)
                var onShareArticleClick = composer1.P()
                if (shareArticleClickChanged || onShareArticleClick === empty) {
                    onShareArticleClick = LandingPageAction(analytics, activity)
                    composer1.m0(onShareArticleClick)
                }

                val closeClickChanged = composer1.i(analytics) or composer1.i(activity)
                var onCloseClick = composer1.P()
                if (closeClickChanged || onCloseClick === empty) {
                    onCloseClick = SwitchFunction12(analytics, 3, activity)
                    composer1.m0(onCloseClick)
                }

                val logoutUserChanged = composer1.i(activity)
                var onLogoutUser = composer1.P()
                if (logoutUserChanged || onLogoutUser === empty) {
                    onLogoutUser = ClickAction(28, activity)
                    composer1.m0(onLogoutUser)
                }

                // The six callbacks are cast to the function shapes LandingPage takes and passed
                // in the order sent, gift article, gift link, share, close and logout, followed by
                // the view model.
                LandingPageKt.LandingPage(
                    onGiftLinkSent as Function0<*>,
                    onGiftArticleClick as Function2<*, *, *>,
                    onGiftLinkClick as Function2<*, *, *>,
                    onShareArticleClick as Function0<*>,
                    onCloseClick as Function1<*, *>,
                    onLogoutUser as Function0<*>,
                    viewModel,
                    composer1,
                    0,
                )
            }
        }
    }
}
