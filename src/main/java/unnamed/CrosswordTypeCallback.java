/*
 * Defers a callback: invoking this no-argument function hands the stored CrosswordType to the
 * stored one-argument callback and returns Unit.
 */
package unnamed;

import com.peltador.games.common.CrosswordType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CrosswordTypeCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CrosswordType type;

    public CrosswordTypeCallback(Function1 callback, CrosswordType crosswordType, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.type = crosswordType;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so kind has no effect on the outcome; any int,
        // including ones other than 0 and 1, lands in default.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.type);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.type);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.type);
                return Unit.INSTANCE;
        }
    }
}
