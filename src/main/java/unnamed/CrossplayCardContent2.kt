/*
 * Draws one of two parts of the crossplay card for a fixed cardState: mode 0 draws the header, and
 * any other mode draws the card layout. Each part picks a Rive-based or an icon-based composable
 * from the state, and calls it in its own keyed branch of the composer. When the changed bits
 * allow skipping, the branch is not drawn at all.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

import com.peltador.games.features.home.components.CrossplayCardLayoutWithCrossplayIcon
import com.peltador.games.features.home.components.CrossplayCardLayoutWithCrossplayRive
import com.peltador.games.features.home.components.CrossplayIconHeader
import com.peltador.games.features.home.components.CrossplayRiveHeader
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState

/*
 * Crossplay card content, shown with a Rive or an icon variant
 * depending on the state; mode 0 draws the header, any other mode the layout
 * */
class CrossplayCardContent(
    private val cardState: DynamicCrossplayCardUIState,
    private val mode: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (mode) {
            // If changed is exactly 16, then changed and 0x11 equals 16, so the second argument is
            // false; the first argument carries bit 0 of changed.
            0 -> {
                val gapComposer = composer as GapComposer
                // Skips recomposition when nothing changed
                if (gapComposer.S(changed and 1, (changed and 0x11) != 16)) {
                    // NewFriendless, NewWithFriends and NewWithInvites get the Rive header, and
                    // every other state gets the icon header.
                    if (cardState != DynamicCrossplayCardUIState.NewFriendless &&
                        cardState !is DynamicCrossplayCardUIState.NewWithFriends &&
                        cardState !is DynamicCrossplayCardUIState.NewWithInvites
                    ) {
                        gapComposer.b0(440442047)
                        CrossplayIconHeader(cardState, gapComposer, 0)
                        gapComposer.q(false)
                    } else {
                        gapComposer.b0(440439711)
                        CrossplayRiveHeader(cardState, gapComposer, 0)
                        gapComposer.q(false)
                    }
                } else {
                    gapComposer.V()
                }
            }
            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The layout rule differs from the header rule: Default also gets the Rive
                    // layout. So a Default card shows an icon header over a Rive layout.
                    if (cardState != DynamicCrossplayCardUIState.Default &&
                        cardState != DynamicCrossplayCardUIState.NewFriendless &&
                        cardState !is DynamicCrossplayCardUIState.NewWithFriends &&
                        cardState !is DynamicCrossplayCardUIState.NewWithInvites
                    ) {
                        // The two branches use different literal keys, so switching variants for
                        // the same card changes which key is passed to b0.
                        gapComposer.b0(-2137907010)
                        CrossplayCardLayoutWithCrossplayIcon(cardState, gapComposer, 0)
                        gapComposer.q(false)
                    } else {
                        gapComposer.b0(-2137909090)
                        CrossplayCardLayoutWithCrossplayRive(cardState, gapComposer, 0)
                        gapComposer.q(false)
                    }
                } else {
                    gapComposer.V()
                }
            }
        }
    }
}
