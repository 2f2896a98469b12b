/*
 * Function3 that returns a drawable resource id for the Wordle progress icon, drawing from the
 * home image array for kind 0 and from the archive array for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.crossword.R;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.designsystem.components.puzzle.WordleIconKt;

import kotlin.jvm.functions.Function3;

public final class WordleProgressIconLambda implements Function3 {
    public final int kind;
    public final WordlePuzzleState state;

    public WordleProgressIconLambda(WordlePuzzleState wordlePuzzleState, int n) {
        this.kind = n;
        this.state = wordlePuzzleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WordlePuzzleState wordlePuzzleState = this.state;
        // The state passed in is only null-checked; the icon is picked from the stored state.
        WordlePuzzleState puzzleState = (WordlePuzzleState) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        int imageRes;
        switch (this.kind) {
            case 0: {
                puzzleState.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                // The b0 key differs per branch, and each branch closes with q(false) after the
                // lookup.
                gapComposer.b0(1825806108);
                imageRes = WordleIconKt.progressIconRes(wordlePuzzleState, R.array.wordle_home_progress_images, gapComposer);
                gapComposer.q(false);
                break;
            }
            default: {
                puzzleState.getClass();
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(-1626088299);
                imageRes = WordleIconKt.progressIconRes(wordlePuzzleState, R.array.wordle_archive_progress_images, gapComposer);
                gapComposer.q(false);
                break;
            }
        }
        // Returned as an Integer through the Object return type.
        return imageRes;
    }
}
