/*
 * Captures the arguments of one DatePickerKt.i call so the call can be replayed. Each invoke
 * passes the eight stored values unchanged, plus the Composer it receives, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContentLambda implements Function2 {
    public final CalendarMonth month;
    public final Function1 onDateSelected;
    public final long timeMillis;
    public final Long selectedDate;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final Locale locale;

    /**
     * selectedDate is a boxed Long, so it may be null, and it is forwarded as is.
     */
    public DatePickerContentLambda(CalendarMonth month, Function1 onDateSelected, long timeMillis, Long selectedDate,
                                   DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors,
                                   Locale locale, int flags) {
        this.month = month;
        this.onDateSelected = onDateSelected;
        this.timeMillis = timeMillis;
        this.selectedDate = selectedDate;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.locale = locale;
    }

    /**
     * The first argument must be a Composer. The second must be an Integer, which the cast on the
     * line below checks, but its value is never read.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed flags always come from the constant 221185 rather than from the caller's
        // value, so every replay passes the same flags to DatePickerKt.i.
        int changed = RecomposeScopeImplKt.updateChangedFlags(221185);
        DatePickerKt.i(this.month, this.onDateSelected, timeMillis, selectedDate, formatter, selectableDates, colors, locale, composer, changed);
        return Unit.INSTANCE;
    }
}
