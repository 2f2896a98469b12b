/*
 * Packages a two-argument callback with a fixed puzzle and variant so the pair can be handed to
 * code that expects a no-argument function and run later.
 */
package unnamed;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PuzzleVariantAction implements Function0 {
    /**
     * Picks a switch branch in invoke; every branch, default included, makes the same callback
     * call, so any index value behaves alike.
     */
    public final int index;
    public final Function2 callback;
    public final BonusPuzzle puzzle;
    public final BonusGameVariant variant;

    public PuzzleVariantAction(final Function2 callback, final BonusPuzzle puzzle, final BonusGameVariant variant, int index) {
    	this.index = index;
        this.callback = callback;
        this.puzzle = puzzle;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                callback.invoke(this.puzzle, this.variant);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(this.puzzle, this.variant);
                return Unit.INSTANCE;
            default:
                callback.invoke(this.puzzle, this.variant);
                return Unit.INSTANCE;
        }
    }
}
