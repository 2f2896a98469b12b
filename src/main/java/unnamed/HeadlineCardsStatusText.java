/*
 * Renders one status line inside a lazy list item for a HeadlineCardsPlaygroundUiState. Variant 0
 * shows an error message and any other variant shows a count of returned cards. Each branch tests
 * the changed mask through GapComposer.S and either emits a Text or calls V instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.HeadlineCardsPlaygroundUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeadlineCardsStatusText implements Function3 {
    public final int variant;
    public final HeadlineCardsPlaygroundUiState uiState;

    /**
     * The variant must agree with the runtime type of uiState. Variant 0 needs an Error and any
     * other value needs a Success, or the casts below throw ClassCastException.
     */
    public HeadlineCardsStatusText(HeadlineCardsPlaygroundUiState uiState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        HeadlineCardsPlaygroundUiState uiState = this.uiState;
        switch (variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                lazyItemScope.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                // changed & 17 isolates bits 0 and 4, and the second argument is false only when
                // that result equals 16. For example, changed 16 gives false, while changed 0 or
                // 17 gives true.
                if (gapComposer.S(changed & 1, (changed & 17) != 16)) {
                    HeadlineCardsPlaygroundUiState.Error error = (HeadlineCardsPlaygroundUiState.Error) uiState;
                    // The shown text is built from a fixed prefix followed by error.message,
                    // styled with the theme's errorTextStyle.
                    TextKt.Text(Strings.concat("Error fetching headline cards: ", error.message), GamesTheme.getExtendedTypography(gapComposer).errorTextStyle, null, 0L, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                lazyItemScope.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 17) != 16)) {
                    // The text starts with the list size, so three cards read "3 card(s) returned
                    // from GMS".
                    TextKt.Text(((HeadlineCardsPlaygroundUiState.Success) uiState).cards.size() + " card(s) returned from GMS", GamesTheme.getExtendedTypography(gapComposer).statusTextStyle, null, 0L, null, 0, false, 0, null, gapComposer, 0, 508);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
