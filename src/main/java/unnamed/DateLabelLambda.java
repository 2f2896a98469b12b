/*
 * Draws a date label from a stored modifier and date, choosing between the next drop label and the
 * friends date header. The variant comes from which constructor ran: modifier first gives 1, date
 * first gives 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateLabelLambda implements Function2 {
    // 0 draws the next drop label, any other value the friends date header
    public final int variant;
    public final LocalDate date;
    public final Modifier modifier;

    /**
     * The modifier-first constructor selects the date header branch.
     */
    public DateLabelLambda(Modifier modifier, LocalDate localDate, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.date = localDate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        LocalDate localDate = this.date;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Both branches ignore the incoming mask and pass updateChangedFlags(1), with the
                // date as the last argument.
                BonusHubSheetContentKt.NextDropLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, localDate);
                return Unit.INSTANCE;
            default:
                GameFriendsScreenKt.DateHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, localDate);
                return Unit.INSTANCE;
        }
    }

    public DateLabelLambda(LocalDate localDate, Modifier modifier, int i) {
        this.variant = 0;
        this.date = localDate;
        this.modifier = modifier;
    }
}
