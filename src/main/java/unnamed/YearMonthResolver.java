/*
 * Turns the state of two lazy lists into a YearMonth: for each list it takes e.a() and adds one
 * when e.b() exceeds threshold, then uses that result as an index into months or years.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.time.Month;
import java.time.YearMonth;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

public final class YearMonthResolver implements Function0 {

    public final List years;
    public final float threshold;
    public final EnumEntries months;
    public final LazyListState monthListState;
    public final LazyListState yearListState;

    public YearMonthResolver(EnumEntries months, LazyListState monthListState, float threshold, List years, LazyListState yearListState) {
        this.months = months;
        this.monthListState = monthListState;
        this.threshold = threshold;
        this.years = years;
        this.yearListState = yearListState;
    }

    @Override
    public final Object invoke() {
        LazyListState monthListState = this.monthListState;
        // Example: e.a() of 3, e.b() of 40 and threshold 30 give index 4, which is MAY if months
        // lists all Month values in declaration order; an index past either list's end throws
        // IndexOutOfBoundsException.
        int monthIndex = (monthListState.e.a() + (monthListState.e.b() > threshold ? 1 : 0));
        Month month = (Month) this.months.get(monthIndex);
        LazyListState lazyListState = this.yearListState;
        return YearMonth.of(((Number) this.years.get((lazyListState.e.a() + (lazyListState.e.b() > threshold ? 1 : 0)))).intValue(), month);
    }

}
