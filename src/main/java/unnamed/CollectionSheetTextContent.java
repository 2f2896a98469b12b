/*
 * Supplies the two text blocks of a collection bottom sheet as two-argument composable callbacks.
 * invoke takes a Composer and an int of change bits, and the variant fixed at construction decides
 * what is drawn: uiState.title for variant 0, uiState.description for any other value. Both
 * branches use the body typography and text color read from GamesTheme through the same composer,
 * so the two blocks look alike.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.collection.CollectionBottomSheetUiState;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionSheetTextContent implements Function2 {

    /**
     * Chooses the text: 0 means the title and every other value means the description. It never
     * changes after construction.
     */
    public final int variant;
    public final CollectionBottomSheetUiState uiState;

    public CollectionSheetTextContent(CollectionBottomSheetUiState uiState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                float padding = SponsoredCollectionLayoutKt.contentPadding;
                // Worked trace: an int of 2 makes this false and gives 0 as the first S argument,
                // while 3 makes it true and gives 1. These two values are all that S receives.
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    TextKt.Text(this.uiState.title, GamesTheme.typography(gapComposer).body, null, GamesTheme.colors(gapComposer).text, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 484);
                } else {
                    // When S returns false, V is called in place of drawing, so this branch emits
                    // no Text.
                    gapComposer.V();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                float padding = SponsoredCollectionLayoutKt.contentPadding;
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    TextKt.Text(this.uiState.description, GamesTheme.typography(gapComposer).body, null, GamesTheme.colors(gapComposer).text, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 484);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
        }
    }
}
