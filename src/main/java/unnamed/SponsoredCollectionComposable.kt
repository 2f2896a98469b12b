/*
 * Compose content for the sponsored collection dialog, built from one class in three layers. A
 * mode-0 instance wraps a new mode-1 instance, which wraps a new mode-2 instance, all over the
 * same fragment. Each layer reads flags from p2 and the GapComposer from p1, and when
 * gapComposer.S returns false it calls V instead of emitting its content. Mode 2 keeps its two
 * fragment callbacks between calls and builds new ones only when i(fragment) is true or P() yields
 * Composer.Companion.a.
 */
package unnamed

import androidx.compose.foundation.DarkTheme_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.peltador.games.core.collection.SponsoredCollectionDialogFragment
import com.peltador.games.designsystem.theme.ThemeKt
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.collection.CollectionViewModel
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt
import com.peltador.games.integrations.et2.provider.LocalReferringSourceKt
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider

// mode 0: provides the referring source, 1: applies the theme, 2: shows the collection layout
class SponsoredCollectionComposable(
    @JvmField val fragment: SponsoredCollectionDialogFragment,
    @JvmField val mode: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every mode casts p2 to Int and uses only its low two bits. For example, changed 6 has
        // low bits 2 and passes 0 and false to S, while 5 passes 1 and true.
        val changed = p2 as Int
        when (mode) {
            0 -> {
                val shouldRun = (changed and 3) != 2
                val gapComposer = p1 as GapComposer
                if (gapComposer.S(changed and 1, shouldRun)) {
                    val referringSource = LocalReferringSourceKt.LocalReferringSource
                    // The provider is read from the fragment on each run of this layer and handed
                    // to LocalReferringSource.b along with the mode-1 content.
                    val provider: ReferringSourceDataProvider = fragment.referringSourceDataProvider
                    CompositionLocalKt.a(
                        referringSource.b(provider),
                        ComposableLambdaKt.b(-1064415016, SponsoredCollectionComposable(fragment, 1), gapComposer),
                        gapComposer,
                        56
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            1 -> {
                val shouldRun = (changed and 3) != 2
                val gapComposer = p1 as GapComposer
                if (gapComposer.S(changed and 1, shouldRun)) {
                    ThemeKt.GamesTheme(
                        DarkTheme_androidKt.a(gapComposer),
                        ComposableLambdaKt.b(1398085122, SponsoredCollectionComposable(fragment, 2), gapComposer),
                        gapComposer,
                        48,
                        0
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            else -> {
                val shouldRun = (changed and 3) != 2
                val gapComposer = p1 as GapComposer
                if (gapComposer.S(changed and 1, shouldRun)) {
                    // isFullScreen true gives MEDIUM and false gives COMPACT, and the flag is read
                    // anew on each run.
                    val sizeClass = if (fragment.isFullScreen) WindowSizeClass.MEDIUM else WindowSizeClass.COMPACT
                    // Reading viewModelLazy.value creates the view model on first use, and a value
                    // of any other type fails the cast.
                    val viewModel = fragment.viewModelLazy.value as CollectionViewModel
                    val actionChanged = gapComposer.i(fragment)
                    var rememberedAction = gapComposer.P()
                    val empty = Composer.Companion.a
                    // A fresh IndexedFunction1(14, fragment) is stored through m0 only in these
                    // two cases; otherwise the object that P() returned is passed on.
                    if (actionChanged || rememberedAction === empty) {
                        rememberedAction = IndexedFunction1(14, fragment)
                        gapComposer.m0(rememberedAction)
                    }
                    val action = rememberedAction as Function1<*, *>
                    val callbackChanged = gapComposer.i(fragment)
                    var rememberedCallback = gapComposer.P()
                    // The callback follows the same rule, using IndexedFunction0(6, fragment).
                    if (callbackChanged || rememberedCallback === empty) {
                        rememberedCallback = IndexedFunction0(6, fragment)
                        gapComposer.m0(rememberedCallback)
                    }
                    SponsoredCollectionLayoutKt.SponsoredCollectionLayout(
                        sizeClass,
                        viewModel,
                        action,
                        rememberedCallback as Function0<*>,
                        gapComposer,
                        64
                    )
                } else {
                    gapComposer.V()
                }
                return Unit
            }
        }
    }
}
