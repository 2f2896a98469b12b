/*
 * Captures one archive bottom-sheet layout call (a state object, nine callbacks and the caller's
 * changed flags) so it can be replayed as a function of a Composer and a boxed int. The int is
 * unboxed and then ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WordleArchiveBottomSheetComposable implements Function2 {
    public final WordleArchiveBottomState state;
    public final Function0 onDismiss;
    public final Function1 onDateSelected;
    public final Function1 onPlayDate;
    public final Function0 onOpenStats;
    public final Function0 onOpenHelp;
    public final Function0 onClose;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onRefresh;
    public final int changed;

    /**
     * Callbacks are forwarded by position. Seven of them share the Function0 type and two share
     * Function1, so reordering parameters here or in the layout function still compiles but swaps
     * actions.
     */
    public WordleArchiveBottomSheetComposable(WordleArchiveBottomState wordleArchiveBottomState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i) {
        this.state = wordleArchiveBottomState;
        this.onDismiss = function0;
        this.onDateSelected = function1;
        this.onPlayDate = function12;
        this.onOpenStats = function02;
        this.onOpenHelp = function03;
        this.onClose = function04;
        this.onPrevious = function05;
        this.onNext = function06;
        this.onRefresh = function07;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 1 stays 1.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WordleArchiveBottomSheetLayoutKt.WordleArchiveBottomSheetLayout(this.state, this.onDismiss, this.onDateSelected, this.onPlayDate, this.onOpenStats, this.onOpenHelp, this.onClose, this.onPrevious, this.onNext, this.onRefresh, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
