/*
 * Resolves a drawable resource id for a Strands puzzle icon inside composition and returns it
 * boxed as an Integer. Both variants call StrandsIconKt.strandsIconRes with the captured puzzle
 * state and a pair of drawables. Variant 0 passes the daily pair and any other value the archive
 * pair. Each call is bracketed between b0 with a branch-specific key and q(false).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.designsystem.components.puzzle.StrandsIconKt;

import kotlin.jvm.functions.Function3;

public final class StrandsIconLambda implements Function3 {
    public final StrandsPuzzleState puzzleState;
    // 0 picks the daily icons, anything else the archive icons
    public final int variant;

    public StrandsIconLambda(StrandsPuzzleState puzzleState, int variant) {
        this.variant = variant;
        this.puzzleState = puzzleState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.variant;
        StrandsPuzzleState strandsPuzzleState = this.puzzleState;
        StrandsPuzzleState state = (StrandsPuzzleState) object;
        Composer composer = (Composer) object2;
        ((Integer) object3).getClass();
        int iconRes;
        switch (n) {
            case 0: {
                // The puzzle state passed to invoke is only null-checked; the icon is chosen from
                // the state captured at construction.
                state.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(1295140420);
                iconRes = StrandsIconKt.strandsIconRes(strandsPuzzleState, com.peltador.crossword.R.drawable.ic_strands,
                        com.peltador.crossword.R.drawable.ic_strands_win, gapComposer);
                gapComposer.q(false);
                break;
            }
            default: {
                state.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(-1631175991);
                iconRes = StrandsIconKt.strandsIconRes(strandsPuzzleState,
                        com.peltador.crossword.R.drawable.ic_strands_no_progress_archive,
                        com.peltador.crossword.R.drawable.ic_strands_win_archive, gapComposer);
                gapComposer.q(false);
                break;
            }
        }
        return iconRes;
    }
}
