/*
 * Bundles up to five captured values with a variant number and runs one of three zero-argument
 * actions when invoked. Variant 0 chains a puzzle selection callback, a plain callback and an open
 * callback. Variant 1 parses and validates the text of a date field and returns the message
 * wrapped by SnapshotStateKt.j. Every other variant clears focus through FocusManager.a and hands
 * two field texts and a flag to a three-argument callback. The constructor decides how the five
 * generic slots line up with each branch's casts.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiActionRunnable implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the focus-and-submit branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The caller picks the variant here, and fifth must hold a MutableState; variant 1 and the
     * default branch cast the slots to validator, calendar, format and locale types, or to focus
     * manager, callback and TextFieldValue states.
     */
    public MultiActionRunnable(Object first, Object second, Object third, Object fourth, MutableState mutableState, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = mutableState;
    }

    /**
     * Always builds variant 0. Field order differs from parameter order: onOpen goes to second,
     * the puzzle to third, the game variant to fourth and the zero-argument callback to fifth.
     */
    public MultiActionRunnable(Function2 onSelect, BonusPuzzle bonusPuzzle, BonusGameVariant bonusGameVariant, Function0 function0, Function2 onOpen) {
        this.variant = 0;
        this.first = onSelect;
        this.third = bonusPuzzle;
        this.fourth = bonusGameVariant;
        this.fifth = function0;
        this.second = onOpen;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Function2 onSelect = (Function2) first;
                BonusPuzzle bonusPuzzle = (BonusPuzzle) third;
                BonusGameVariant bonusGameVariant = (BonusGameVariant) fourth;
                Function2 onOpen = (Function2) second;
                // Selection runs first, then the zero-argument callback, then opening; selection
                // and opening get the same puzzle and variant.
                onSelect.invoke(bonusPuzzle, bonusGameVariant);
                ((Function0) fifth).invoke();
                onOpen.invoke(bonusPuzzle, bonusGameVariant);
                return Unit.INSTANCE;
            case 1:
                DateInputValidator dateInputValidator = (DateInputValidator) first;
                CalendarModel calendarModel = (CalendarModel) second;
                DateInputFormat dateInputFormat = (DateInputFormat) third;
                Locale locale = (Locale) fourth;
                State state = (MutableState) fifth;
                PaddingValuesImpl paddingValuesImpl = DateInputKt.a;
                String str = "";
                // An empty field skips parsing and yields an empty string. Non-empty text goes to
                // calendarModel.c with the format's c value and the locale, and that result goes
                // to the validator with the same locale.
                if (((TextFieldValue) state.getValue()).a.c.length() > 0) {
                    str = dateInputValidator.a(calendarModel.c(((TextFieldValue) state.getValue()).a.c, dateInputFormat.c, locale), locale);
                }
                // Unlike the other two branches, this one returns a value built from the string,
                // not Unit.
                return SnapshotStateKt.j(str);
            default:
                FocusManager focusManager = (FocusManager) first;
                Function3 function3 = (Function3) second;
                State firstTextState = (MutableState) third;
                State secondTextState = (MutableState) fourth;
                State flagState = (MutableState) fifth;
                // Focus is handled before the callback runs; the callback then gets the current
                // text of the first field, the text of the second and the flag state's Boolean, in
                // that order.
                FocusManager.a(focusManager);
                function3.invoke(((TextFieldValue) firstTextState.getValue()).a.c, ((TextFieldValue) secondTextState.getValue()).a.c, (Boolean) flagState.getValue());
                return Unit.INSTANCE;
        }
    }
}
