/*
 * Reads one value from the mini congrats view model's saved state handle, chosen by kind. 0 yields
 * the is_gold Boolean, 1 the puzzle id String, and any other value a LocalDate parsed from the
 * PUBLISH_DATE entry.
 */
package unnamed;

import com.peltador.games.core.victoryDialog.mini.MiniCongratsViewModel;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

public final class MiniCongratsArguments implements Function0 {
    public final MiniCongratsViewModel viewModel;
    public final int kind;

    public MiniCongratsArguments(MiniCongratsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MiniCongratsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Object obj = viewModel.savedStateHandle.a("is_gold");
                // getClass() throws NullPointerException when the stored value is absent or null,
                // so a missing entry fails here rather than further on.
                obj.getClass();
                Boolean bool = (Boolean) obj;
                return bool;
            }
            case 1: {
                Object obj = viewModel.savedStateHandle.a("com.peltador.games.integrations.et2.models.PUZZLE_ID");
                obj.getClass();
                String str = (String) obj;
                return str;
            }
            default: {
                Object obj = viewModel.savedStateHandle.a("PUBLISH_DATE");
                obj.getClass();
                // LocalDate.parse expects ISO-8601 year-month-day text and throws
                // DateTimeParseException on any other form.
                LocalDate localDate = LocalDate.parse((CharSequence) obj);
                return localDate;
            }
        }
    }
}
