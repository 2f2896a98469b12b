/*
 * Supplies values on demand, chosen by variant. Variant 0 returns Unit. The others return a
 * day-of-week and month-day formatter, the Wordle stats guesses serializer, or the result of
 * SnapshotStateKt.j for false or for null. The last two return a year-month formatter, one for
 * kotlinx-datetime and one for java.time. The formatter variants build a new formatter on every
 * call, so a caller that needs one shared instance must keep the result.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.peltador.games.data.library.repositories.stats.all.model.entity.WordleStatsEntity;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.IncompleteYearMonth;
import kotlinx.datetime.format.YearMonthFormat;
import kotlinx.datetime.format.YearMonthFormatKt;
import kotlinx.datetime.internal.format.AppendableFormatStructure;

public final class SupplierFactory implements Function0 {
    // Selects which of the lambda bodies below runs.
    public final int variant;

    public SupplierFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Lazy lazy = WordleArchiveBottomSheetLayoutKt.dateFormatter;
                return Unit.INSTANCE;
            case 1:
                Lazy lazy2 = WordleArchiveBottomSheetLayoutKt.dateFormatter;
                // EEEE and MMMM print the full day and month names in the formatter's default
                // locale. dd pads the day to two digits, so day 7 prints as 07.
                return DateTimeFormatter.ofPattern("EEEE, MMMM dd");
            case 2:
                return WordleStatsEntity.guessesSerializer();
            case 3:
                return SnapshotStateKt.j(Boolean.FALSE);
            case 4:
                return SnapshotStateKt.j(null);
            case 5:
                IncompleteYearMonth incompleteYearMonth = YearMonthFormatKt.a;
                // The three builder calls run in this order before build, so the '-' literal sits
                // between what g appends and what j appends.
                YearMonthFormat.Builder builder = new YearMonthFormat.Builder(new AppendableFormatStructure());
                IncompleteYearMonth yearMonth = YearMonthFormatKt.a;
                DateTimeFormatBuilder.WithYearMonth.g(builder);
                DateTimeFormatBuilderKt.b(builder, '-');
                DateTimeFormatBuilder.WithYearMonth.j(builder);
                return new YearMonthFormat(builder.build());
            default:
                Lazy lazy3 = YearMonthJvmKt.a;
                // Parsing ignores case. The year takes 4 to 10 digits, so year 987 prints as 0987.
                // Under EXCEEDS_PAD a year above 9999 gets a leading sign, so 12345 prints as
                // +12345. A literal '-' and a two-digit month follow, with month 3 printed as 03.
                DateTimeFormatter formatter = new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
                return formatter;
        }
    }
}
