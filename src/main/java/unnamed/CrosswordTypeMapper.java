/*
 * Turns a CrosswordProgress into a home crossword model by calling createCrosswordModel with three
 * things: a crossword type fixed by kind, the enabled flag, and the crosswords value of the
 * availability captured at construction.
 */
package unnamed;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress;
import com.peltador.games.features.home.factories.CrosswordFactoryKt;
import com.peltador.games.features.home.models.PuzzlesAvailability;

import kotlin.jvm.functions.Function1;

public final class CrosswordTypeMapper implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final PuzzlesAvailability availability;

    public CrosswordTypeMapper(boolean enabled, PuzzlesAvailability puzzlesAvailability, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.availability = puzzlesAvailability;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PuzzlesAvailability puzzlesAvailability = this.availability;
        boolean enabled = this.enabled;
        // The argument must be a CrosswordProgress; anything else fails the cast with
        // ClassCastException before any branch runs.
        CrosswordProgress progress = (CrosswordProgress) obj;
        // kind 0 maps to DAILY, 1 to MIDI, and every other value, such as 2 or -1, to MINI.
        switch (kind) {
            case 0:
                return CrosswordFactoryKt.createCrosswordModel(progress, CrosswordType.DAILY, enabled,
                        puzzlesAvailability.crosswords);
            case 1:
                return CrosswordFactoryKt.createCrosswordModel(progress, CrosswordType.MIDI, enabled,
                        puzzlesAvailability.crosswords);
            default:
                return CrosswordFactoryKt.createCrosswordModel(progress, CrosswordType.MINI, enabled,
                        puzzlesAvailability.crosswords);
        }
    }
}
