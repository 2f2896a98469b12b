/*
 * Holds the complete argument list for DateInputKt.b so that call can be repeated with a Composer
 * supplied later. invoke casts its first argument to the Composer. It then passes the stored
 * values in their original order, followed by two flag values derived from the stored changed and
 * defaults.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateInputContent implements Function2 {
    public final Modifier modifier;
    /**
     * Held as a boxed Long, so it may be null. It is forwarded to b as is.
     */
    public final Long selectedDate;
    public final Function1 onDateChange;
    public final CalendarModel calendarModel;
    public final ComposableLambdaImpl labelContent;
    public final ComposableLambdaImpl placeholderContent;
    public final DateInputValidator validator;
    public final DateInputFormat inputFormat;
    public final Locale locale;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;
    /**
     * These are the flags of the original call. Each replay sets their lowest bit before passing
     * them on.
     */
    public final int changed;
    public final int defaults;

    public DateInputContent(Modifier modifier, Long selectedDate, Function1 onDateChange, CalendarModel calendarModel, ComposableLambdaImpl labelContent, ComposableLambdaImpl placeholderContent, DateInputValidator dateInputValidator, DateInputFormat dateInputFormat, Locale locale, DatePickerColors datePickerColors, FocusRequester focusRequester, int changed, int defaults) {
        this.modifier = modifier;
        this.selectedDate = selectedDate;
        this.onDateChange = onDateChange;
        this.calendarModel = calendarModel;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.validator = dateInputValidator;
        this.inputFormat = dateInputFormat;
        this.locale = locale;
        this.colors = datePickerColors;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Worked example: a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags. The
        // defaults value goes through updateChangedFlags without that extra bit.
        DateInputKt.b(this.modifier, this.selectedDate, this.onDateChange, this.calendarModel, this.labelContent, this.placeholderContent, this.validator, this.inputFormat, this.locale, this.colors, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
