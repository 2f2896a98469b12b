/*
 * Turns clicks on crossword controls into actions on the owning activity, with the variant fixed
 * at construction picking the action. Variants 0 and 1 select the next or previous clue from the
 * current square in the current direction, honoring the skip-filled-squares setting. Variant 2
 * opens the clue list, 3 switches Down to Across, and 4 switches to Down unless already Down. Any
 * other variant calls d() on the activity's back-pressed dispatcher.
 */
package unnamed;

import android.view.View;

import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.core.models.CrosswordManager;
import com.peltador.games.data.library.xwdgame.GameHelper;

public final class GameClickListener implements View.OnClickListener {
    public final int variant;
    public final GameActivity activity;

    public GameClickListener(GameActivity gameActivity, int i) {
        this.variant = i;
        this.activity = gameActivity;
    }

    public final void onClick(View view) {
        String direction;
        switch (this.variant) {
            case 0:
                GameActivity gameActivity = this.activity;
                int i = GameActivity.DEFAULT_FLAGS;
                CrosswordManager manager = gameActivity.getCrosswordManager();
                boolean shouldSkipFilledSquares = gameActivity.getSettings().shouldSkipFilledSquares();
                // The direction is read once and reused, so the clue search and selectClue work
                // with the same direction.
                direction = manager.getCurrentDirection();
                GameHelper helper = manager.gameHelper;
                // nextClue's result goes straight into selectClue, and the manager changes only
                // through that call.
                manager.selectClue(helper.nextClue(manager.currentSquare, direction, shouldSkipFilledSquares), direction);
                return;
            case 1:
                GameActivity gameActivity2 = this.activity;
                int i2 = GameActivity.DEFAULT_FLAGS;
                CrosswordManager manager2 = gameActivity2.getCrosswordManager();
                boolean shouldSkipFilledSquares2 = gameActivity2.getSettings().shouldSkipFilledSquares();
                direction = manager2.getCurrentDirection();
                GameHelper helper2 = manager2.gameHelper;
                // Mirrors case 0 using previousClue, with the same skip setting and the same
                // single read of the direction.
                manager2.selectClue(helper2.previousClue(manager2.currentSquare, direction, shouldSkipFilledSquares2), direction);
                return;
            case 2:
                GameActivity gameActivity3 = this.activity;
                int i3 = GameActivity.DEFAULT_FLAGS;
                gameActivity3.openClueList(true);
                return;
            case 3:
                GameActivity gameActivity4 = this.activity;
                int i4 = GameActivity.DEFAULT_FLAGS;
                // The comparison ignores case, so "down" also matches; an Across, null or unknown
                // direction leaves this click without effect.
                if ("Down".equalsIgnoreCase(gameActivity4.getCrosswordManager().direction)) {
                    gameActivity4.getCrosswordManager().changeDirection(gameActivity4.getCrosswordManager().currentSquare, "Across", true);
                    return;
                }
                return;
            case 4:
                GameActivity gameActivity5 = this.activity;
                int i5 = GameActivity.DEFAULT_FLAGS;
                // The negated test switches Across, null and any unknown value to Down, because
                // equalsIgnoreCase returns false for null.
                if (!"Down".equalsIgnoreCase(gameActivity5.getCrosswordManager().direction)) {
                    gameActivity5.getCrosswordManager().changeDirection(gameActivity5.getCrosswordManager().currentSquare, "Down", true);
                    return;
                }
                return;
            default:
                GameActivity gameActivity6 = this.activity;
                int i6 = GameActivity.DEFAULT_FLAGS;
                gameActivity6.getOnBackPressedDispatcher().d();
                return;
        }
    }
}
