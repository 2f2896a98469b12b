/*
 * Holds every argument a date picker composable needs and replays them into DatePickerKt.k
 * whenever Compose invokes it with a Composer. Callbacks, the calendar model, the year range and
 * the formatter are captured once at construction, so later invocations reuse the same instances.
 * The second invoke argument is ignored, and the same fixed value from RecomposeScopeImplKt.a(1)
 * is passed on every call.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerComposable implements Function2 {
    public final CalendarModel calendarModel;
    public final DatePickerColors colors;
    public final DatePickerFormatter dateFormatter;
    public final int displayMode;
    public final long displayedMonthMillis;
    public final FocusRequester focusRequester;
    public final Function1 onDateSelected;
    public final Function1 onDisplayedMonthChange;
    public final Long selectedDateMillis;
    public final SelectableDates selectableDates;
    public final IntRange yearRange;

    /**
     * Stores eleven of the twelve arguments; selectedDateMillis may be null, while
     * displayedMonthMillis is a primitive and always present.
     */
    public DatePickerComposable(Long l, long j, int i, Function1 function1, Function1 function12, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, FocusRequester focusRequester, int i2) {
        this.selectedDateMillis = l;
        this.displayedMonthMillis = j;
        this.displayMode = i;
        this.onDateSelected = function1;
        this.onDisplayedMonthChange = function12;
        this.calendarModel = calendarModel;
        this.yearRange = intRange;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are passed in constructor order with the Composer appended, so changing the
        // field order here changes which value reaches each parameter.
        DatePickerKt.k(this.selectedDateMillis, this.displayedMonthMillis, this.displayMode, this.onDateSelected, this.onDisplayedMonthChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
