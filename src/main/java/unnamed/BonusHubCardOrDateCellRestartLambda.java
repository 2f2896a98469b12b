/*
 * Re-runs one of two composables with arguments captured at construction, so the composition can
 * call back with a composer and redraw that part. When kind is 0 it passes a bonus hub card state,
 * the size and a callback to BonusHubCard. Any other kind passes a past puzzle, the size and a
 * modifier to PuzzleDateCell. The second invoke argument is ignored, and the saved changedFlags
 * are reused on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.models.BonusHubCardState;
import com.peltador.games.features.home.models.PastPuzzle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusHubCardOrDateCellRestartLambda implements Function2 {
    /**
     * Only 0 selects the bonus hub card, so every other value falls through to the date cell.
     */
    public final int kind;
    public final Object content;
    public final float size;
    public final Object extra;
    public final int changedFlags;
    public BonusHubCardOrDateCellRestartLambda(Object content, float size, Object extra, int changedFlags, int kind) { this.kind = kind; this.content = content; this.size = size; this.extra = extra; this.changedFlags = changedFlags; }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                final BonusHubCardState state = (BonusHubCardState) content;
                final Function0 function0 = (Function0) extra;
                final Composer composer = (Composer) composerObject;
                // ORing in 1 sets the low bit, the one a callee's skip check reads as changed & 1,
                // before the flags go through updateChangedFlags.
                BonusHubLargeCardKt.BonusHubCard(state, this.size, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }

            default: {
                final PastPuzzle puzzle = (PastPuzzle) content;
                final Modifier modifier = (Modifier) extra;
                final Composer composer = (Composer) composerObject;
                GamesHomeArchiveCardKt.PuzzleDateCell(puzzle, this.size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
