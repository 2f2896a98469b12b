/*
 * Adapts a two-argument action into a one-argument callback bound to one crossword puzzle, with
 * kind choosing how the incoming value is passed on.
 */
package unnamed;

import com.peltador.games.features.home.models.CrosswordRow;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PuzzleActionHandler implements Function1 {
    public final int kind;
    public final Function2 action;
    public final CrosswordRow.Puzzle puzzle;

    public PuzzleActionHandler(Function2 function, CrosswordRow.Puzzle puzzle, int i) {
        this.kind = i;
        this.action = function;
        this.puzzle = puzzle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CrosswordRow.Puzzle puzzle = this.puzzle;
        Function2 function2 = this.action;
        switch (i) {
            case 0:
                // Kind 0 passes the region first and the puzzle type second; getClass throws on a
                // null argument.
                HomeInteractionRegion interactionRegion = (HomeInteractionRegion) obj;
                interactionRegion.getClass();
                function2.invoke(interactionRegion, puzzle.type);
                return Unit.INSTANCE;
            default:
                GameSectionButton actionType = (GameSectionButton) obj;
                actionType.getClass();
                // Kind 1 acts only on PACKS, and every other button does nothing. It passes the
                // puzzle type first and CAROUSEL_SOURCE second, which is the reverse of kind 0's
                // argument order.
                if (actionType == GameSectionButton.PACKS) {
                    function2.invoke(puzzle.type, HomeInteractionRegion.CAROUSEL_SOURCE);
                }
                return Unit.INSTANCE;
        }
    }
}
