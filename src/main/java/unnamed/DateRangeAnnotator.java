/*
 * Untyped Function1 built around one stored LocalDate. Variants 0 to 2 append text formatted from
 * the date to an AnnotatedString.Builder passed as the argument, using DateRangeKt formatters. Any
 * other variant instead treats the argument as a LocalDate and compares it with the stored date.
 * The expected argument type therefore depends on the variant, and a mismatch throws
 * ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressBuilder;
import com.peltador.games.designsystem.components.dategrid.DateRangeKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeAnnotator implements Function1 {
    public final int variant;
    public final LocalDate date;

    public DateRangeAnnotator(int variant, LocalDate date) {
        this.variant = variant;
        this.date = date;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        LocalDate localDate = this.date;
        switch (variant) {
            case 0: {
                AnnotatedString.Builder builder = (AnnotatedString.Builder) obj;
                DateTimeFormatter monthYear = DateRangeKt.monthYearFormatter;
                // Variant 0 uses dayOfWeekFormatter, while variants 1 and 2 use dateFormatter.
                String formatted = localDate.format(DateRangeKt.dayOfWeekFormatter);
                builder.h(formatted);
                return Unit.INSTANCE;
            }
            case 1: {
                AnnotatedString.Builder builder = (AnnotatedString.Builder) obj;
                // The comma-space is written before the date, so this output reads as a
                // continuation of text already in the builder; variant 2 writes the same date
                // without it.
                builder.h(", ");
                DateTimeFormatter monthYear = DateRangeKt.monthYearFormatter;
                String formatted = localDate.format(DateRangeKt.dateFormatter);
                builder.h(formatted);
                return Unit.INSTANCE;
            }
            case 2: {
                AnnotatedString.Builder builder = (AnnotatedString.Builder) obj;
                DateTimeFormatter monthYear = DateRangeKt.monthYearFormatter;
                String formatted = localDate.format(DateRangeKt.dateFormatter);
                builder.h(formatted);
                return Unit.INSTANCE;
            }
            default:
                // Returns the comparison result instead of Unit, with the stored date as first
                // argument and the passed date as second.
                return XWDWeeklyProgressBuilder.isOnOrBefore(localDate, (LocalDate) obj);
        }
    }
}
