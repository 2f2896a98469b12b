/*
 * Holds the arguments of one BonusDropSelector call and, when invoked with a Composer as its first
 * argument, runs that composable again with exactly those values. This lets the selector be
 * recomposed later without its caller; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.bonushub.BonusDropSelectorKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusDropSelectorRestartLambda implements Function2 {
    public final LocalDate date;
    public final int dropIndex;
    public final boolean previousEnabled;
    public final boolean nextEnabled;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Modifier modifier;
    /**
     * Change mask taken from the original call; it is adjusted before being handed back to the
     * composable.
     */
    public final int changed;

    public BonusDropSelectorRestartLambda(LocalDate localDate, int i, boolean z, boolean z2, Function0 function0, Function0 function02, Modifier modifier, int i2) {
        this.date = localDate;
        this.dropIndex = i;
        this.previousEnabled = z;
        this.nextEnabled = z2;
        this.onPrevious = function0;
        this.onNext = function02;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the captured mask before updateChangedFlags, so a captured 6 is sent as 7.
        // The other seven arguments go back in the order they were captured.
        BonusDropSelectorKt.BonusDropSelector(this.date, this.dropIndex, this.previousEnabled, this.nextEnabled, this.onPrevious, this.onNext, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
