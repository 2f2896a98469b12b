/*
 * Supplies one saved-state argument of a MidiCongratsViewModel on demand, with selector choosing
 * which key of its savedStateHandle is passed to savedStateHandle.a. Every invoke calls
 * savedStateHandle.a again; no result is cached.
 */
package unnamed;

import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

public final class MidiCongratsArgReader implements Function0 {
    public final int selector;
    public final MidiCongratsViewModel viewModel;

    public MidiCongratsArgReader(MidiCongratsViewModel vm, int selector) {
            this.selector = selector;
            this.viewModel = vm;
        }

    @Override
    public final Object invoke() {
            // Selector 0 gives the puzzle-id String, 1 the is_gold Boolean, 2 the parsed
            // PUBLISH_DATE, and any other value the collectionId String.
            switch (this.selector) {
                case 0: {
                    String it = (String)this.viewModel.savedStateHandle.a("com.peltador.games.integrations.et2.models.PUZZLE_ID");
                    // getClass() dereferences the value, so a missing entry fails here with
                    // NullPointerException rather than later in the caller.
                    it.getClass();
                    return it;
                }
                case 1: {
                    Boolean it = (Boolean)this.viewModel.savedStateHandle.a("is_gold");
                    it.getClass();
                    return it;
                }
                case 2: {
                    // The stored text must be an ISO local date, or LocalDate.parse throws
                    // DateTimeParseException.
                    LocalDate localDate = LocalDate.parse((CharSequence)this.viewModel.savedStateHandle.a("PUBLISH_DATE"));
                    localDate.getClass();
                    return localDate;
                }
            }
            // This branch has no null check, so a missing collectionId comes back as null.
            String it = (String)this.viewModel.savedStateHandle.a("collectionId");
            return it;
        }
    }
