/*
 * Reads one entry from the view model's savedStateHandle per variant and converts it to a typed
 * value. The results are a puzzleId string, a Duration, three Boolean flags, a LocalDate parsed
 * from text, or the collectionId string. Variants 0 to 5 reject a null value, while the last
 * variant lets null through.
 */
package unnamed;

import com.peltador.games.core.victoryDialog.daily.DailyCongratsViewModel;

import java.time.Duration;
import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

public final class DailyCongratsFieldReader implements Function0 {
    public final int variant;
    public final DailyCongratsViewModel viewModel;

    public DailyCongratsFieldReader(DailyCongratsViewModel dailyCongratsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = dailyCongratsViewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        DailyCongratsViewModel dailyCongratsViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                value = dailyCongratsViewModel.savedStateHandle.a("puzzleId");
                // Calling getClass() makes a null value fail at once with a NullPointerException,
                // and variants 0 to 5 all use this guard.
                value.getClass();
                return (String) value;
            case 1:
                value = dailyCongratsViewModel.savedStateHandle.a("solution_time");
                value.getClass();
                // The stored number is read as whole seconds, and any Number subtype is accepted.
                // For example, 95 gives a Duration of 1 minute 35 seconds.
                return Duration.ofSeconds(((Number) value).longValue());
            case 2:
                value = dailyCongratsViewModel.savedStateHandle.a("is_gold");
                value.getClass();
                return (Boolean) value;
            case 3:
                value = dailyCongratsViewModel.savedStateHandle.a("puzzle_publication");
                value.getClass();
                // The stored text must be in ISO local date form; otherwise LocalDate.parse throws
                // DateTimeParseException. A value that is not a CharSequence fails the cast first.
                return LocalDate.parse((CharSequence) value);
            case 4:
                value = dailyCongratsViewModel.savedStateHandle.a("not_cheated");
                value.getClass();
                return (Boolean) value;
            case 5:
                value = dailyCongratsViewModel.savedStateHandle.a("is_solve_data_fresh");
                value.getClass();
                return (Boolean) value;
            default:
                // Unlike the other variants there is no null guard here, so a null collectionId
                // value is returned as null.
                return (String) dailyCongratsViewModel.savedStateHandle.a("collectionId");
        }
    }
}
