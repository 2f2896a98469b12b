/*
 * Builds the welcome screen for a PuzzleWelcomeFragment in three nested steps, chosen by kind.
 * Kind 0 passes a value built from the fragment's referringSourceDataProvider to
 * CompositionLocalKt.a. Kind 1 wraps its content in AppTheme with false as the first argument. Any
 * other kind builds five callbacks and calls PuzzleWelcomeScreen. Each step makes the next by
 * constructing a new PuzzleWelcomeContent with the same fragment and the following kind, so
 * starting from kind 0 the chain reaches the screen through kinds 1 and 2. In every kind, a failed
 * composer check on the changed bits leads only to V.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.peltador.games.designsystem.theme.ThemeKt
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt
import com.peltador.games.features.welcomemoment.PuzzleWelcomeViewModel
import com.peltador.games.integrations.et2.provider.LocalReferringSourceKt

class PuzzleWelcomeContent(val fragment: PuzzleWelcomeFragment, val kind: Int) :
    Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val changed = p2 as Int
        // Only 0 and 1 have their own branches, so kind 2 and any larger or negative value all
        // build the screen.
        when (kind) {
            0 -> {
                val composer = p1 as GapComposer
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    CompositionLocalKt.a(
                        LocalReferringSourceKt.LocalReferringSourceProvider.b(fragment.referringSourceDataProvider),
                        ComposableLambdaKt.b(363336976, PuzzleWelcomeContent(fragment, 1), composer),
                        composer,
                        56
                    )
                } else composer.V()
            }

            1 -> {
                val composer = p1 as GapComposer
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    ThemeKt.AppTheme(false, ComposableLambdaKt.b(84471462, PuzzleWelcomeContent(fragment, 2), composer), composer, 48, 1)
                } else composer.V()
            }

            else -> {
                val composer = p1 as GapComposer
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    val viewModel: PuzzleWelcomeViewModel = fragment.viewModel
                    // Each callback is remembered and recreated when the fragment instance changes
                    val changed1 = composer.i(fragment)
                    // A new DispatchingCallback(3, fragment) is created and handed to m0 only when
                    // composer.i reports true for the fragment, or when P returns an object
                    // identical to Composer.Companion.a. Otherwise the value returned by P is used
                    // as it is.
                    var callback = composer.P()
                    if (changed1 || callback === Composer.Companion.a) {
                        callback = DispatchingCallback(3, fragment)
                        composer.m0(callback)
                    }
                    // The four actions repeat the same check against the same fragment and differ
                    // only in the index, 0 to 3, passed to PuzzleWelcomeAction.
                    val changed2 = composer.i(fragment)
                    var action1 = composer.P()
                    if (changed2 || action1 === Composer.Companion.a) {
                        action1 = PuzzleWelcomeAction(fragment, 0)
                        composer.m0(action1)
                    }
                    val changed3 = composer.i(fragment)
                    var action2 = composer.P()
                    if (changed3 || action2 === Composer.Companion.a) {
                        action2 = PuzzleWelcomeAction(fragment, 1)
                        composer.m0(action2)
                    }
                    val changed4 = composer.i(fragment)
                    var action3 = composer.P()
                    if (changed4 || action3 === Composer.Companion.a) {
                        action3 = PuzzleWelcomeAction(fragment, 2)
                        composer.m0(action3)
                    }
                    val changed5 = composer.i(fragment)
                    var action4 = composer.P()
                    if (changed5 || action4 === Composer.Companion.a) {
                        action4 = PuzzleWelcomeAction(fragment, 3)
                        composer.m0(action4)
                    }
                    // The first argument is null and the last is 0. The callback fills the
                    // one-argument function slot, and the actions fill the four no-argument slots
                    // in index order 0 to 3.
                    PuzzleWelcomeScreenKt.PuzzleWelcomeScreen(
                        null,
                        viewModel,
                        callback as Function1<*, *>,
                        action1 as Function0<*>,
                        action2 as Function0<*>,
                        action3 as Function0<*>,
                        action4 as Function0<*>,
                        composer,
                        0
                    )
                } else composer.V()
            }
        }

        // Every kind returns Unit, as the Function2<Any, Any, Any> contract requires.
        return Unit
    }
}
