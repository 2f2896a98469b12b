/*
 * Zero-argument callback that hands a stored LocalDate to a one-argument selection callback and
 * returns Unit, so a date click can be bound ahead of time and fired later with no arguments.
 */
package unnamed;

import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;

import java.time.LocalDate;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArchiveDateClickHandler implements Function0 {

    public final int kind;

    public final LocalDate date;

    public final Function1 onSelect;

    public ArchiveDateClickHandler(Function1 function1, LocalDate localDate, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.date = localDate;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other value all end in the same call, onSelect.invoke(date), so
        // the selection callback receives the same stored date whichever branch runs.
        switch (this.kind) {
            case 0: {
                Lazy lazy = ConnectionsArchiveBottomSheetLayoutKt.lazyValue;
                this.onSelect.invoke(this.date);
                return Unit.INSTANCE;
            }
            case 1: {
                Lazy lazy = StrandsArchiveBottomSheetLayoutKt.lazyValue;
                this.onSelect.invoke(this.date);
                return Unit.INSTANCE;
            }
            default: {
                Lazy lazy = WordleArchiveBottomSheetLayoutKt.lazyValue;
                this.onSelect.invoke(this.date);
                return Unit.INSTANCE;
            }
        }
    }
}
