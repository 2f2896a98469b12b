/*
 * Runs one of many small one-argument actions each time invoke is called, picked by the kind fixed
 * at construction. Kinds 0 to 28 cast the argument to the type their action needs, so an argument
 * of the wrong type throws ClassCastException. Any other kind, including negative ones, takes the
 * default branch, which fills a date-time format builder. Most kinds return Unit, while the
 * database kinds, the grid span, modifier and empty list kinds, and kind 13 return the value their
 * action produces.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.datetime.format.AbstractWithDateBuilder;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeComponentsFormat;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;

public final class DispatchingLambda1 implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so a given instance always runs the same branch.
     */
    public final int kind;

    public DispatchingLambda1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Kinds 0, 3 and 4 behave the same: getClass throws NullPointerException on a null
                // throwable before it reaches NYTLogger.d.
                Throwable throwable = (Throwable) arg;
                throwable.getClass();
                NYTLogger.d(throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 only check that the argument is a Throwable (null passes the cast)
                // and then return Unit.
                Throwable throwable = (Throwable) arg;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) arg;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) arg;
                throwable.getClass();
                NYTLogger.d(throwable);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable throwable = (Throwable) arg;
                throwable.getClass();
                NYTLogger.d(throwable);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5, 6 and 7 each run one static DAO helper on the given connection and
                // return that helper's result as is.
                SQLiteConnection connection = (SQLiteConnection) arg;
                return CrosswordProgressDao_Impl.runWithConnection(connection);
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                return CrosswordProgressQueueDao_Impl.clearQueueStatement(connection);
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                return CrosswordV8PuzzleDao_Impl.runClearPuzzles(connection);
            }
            case 8: {
                ((SemanticsPropertyReceiver) arg).getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                ((Context) arg).getClass();
                // Kind 9 returns Kotlin's shared empty list for any non-null context.
                return EmptyList.INSTANCE;
            }
            case 10: {
                ((LazyGridItemSpanScope) arg).getClass();
                // The span value comes from LazyGridSpanKt.a(7) and not from the scope, whose only
                // use is the null check above.
                long a = LazyGridSpanKt.a(7);
                return new GridItemSpan(a);
            }
            case 11: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 12: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                // Kinds 25, 15, 12, 16, 22 and 24 differ only in the float handed to
                // SemanticsPropertiesKt.q: 0, 1, 2, 3, 4 and 5 respectively.
                SemanticsPropertiesKt.q(receiver, 2.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) arg).intValue();
                final PaddingValuesImpl buttonContentPadding = DatePickerKt.a;
                return arg;
            }
            case 14: {
                ((SemanticsPropertyReceiver) arg).getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.q(receiver, 1.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.q(receiver, 3.0f);
                return Unit.INSTANCE;
            }
            case 17: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                final Modifier m = (Modifier) arg;
                m.getClass();
                // Kind 18 returns whatever AlphaKt.a gives for the modifier and 0.38.
                return AlphaKt.a(m, 0.38f);
            }
            case 19: {
                final Modifier m = (Modifier) arg;
                m.getClass();
                // Kind 19 passes the modifier to PaddingKt.k with 0, 0, 0, 100 and 7 and returns
                // the result.
                return PaddingKt.k(m, 0.0f, 0.0f, 0.0f, 100.0f, 7);
            }
            case 20: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                final PaddingValuesImpl buttonContentPadding = DatePickerKt.a;
                // Kinds 20 and 23 are identical: both read DatePickerKt.a and pass the receiver to
                // SemanticsPropertiesKt.g.
                SemanticsPropertiesKt.g(receiver);
                return Unit.INSTANCE;
            }
            case 21: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                // Kind 21 passes the receiver to SemanticsPropertiesKt.p after the null check.
                SemanticsPropertiesKt.p(receiver);
                return Unit.INSTANCE;
            }
            case 22: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.q(receiver, 4.0f);
                return Unit.INSTANCE;
            }
            case 23: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                final PaddingValuesImpl buttonContentPadding = DatePickerKt.a;
                SemanticsPropertiesKt.g(receiver);
                return Unit.INSTANCE;
            }
            case 24: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.q(receiver, 5.0f);
                return Unit.INSTANCE;
            }
            case 25: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.q(receiver, 0.0f);
                return Unit.INSTANCE;
            }
            case 26: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 27: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                // Both value suppliers of the range are ConstantValueFactory instances of kind 9,
                // and the false argument is the range's reverse-scrolling flag.
                final ScrollAxisRange range = new ScrollAxisRange(new ConstantValueFactory(9), new ConstantValueFactory(9), false);
                KProperty[] propertiesArePropertiesKt = SemanticsPropertiesKt.a;
                final SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.v;
                KProperty kProperty = SemanticsPropertiesKt.a[12];
                // Passes the key SemanticsProperties.v and the range to receiver.d, then returns
                // Unit.
                receiver.d(semanticsPropertyKey, range);
                return Unit.INSTANCE;
            }
            case 28: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            default: {
                final DateTimeFormatBuilder.WithDateTimeComponents dateTimeComponents = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                final DateTimeComponentsFormat components = DateTimeComponents.Formats.a;
                dateTimeComponents.getClass();
                // LocalDateFormatKt.a is read through getValue, and the result is treated as the
                // date part of the format being built.
                final DateTimeFormat dateTimeFormat = (DateTimeFormat) LocalDateFormatKt.a.getValue();

                // Date portion
                final AbstractWithDateBuilder builder = (AbstractWithDateBuilder) dateTimeComponents;
                dateTimeFormat.getClass();
                // When that format is not a LocalDateFormat, this step adds nothing, and the
                // builder goes straight on to the calls below.
                if (dateTimeFormat instanceof LocalDateFormat) {
                    builder.e(((LocalDateFormat)dateTimeFormat).a);
                }

                final DateTimeDispatchFunction dateDispatchFunction = new DateTimeDispatchFunction(4);
                // The builder calls from here on run in a fixed order, and
                // DateTimeDispatchFunction kinds 4 to 8 are passed in that order: 4 and 5 here, 6
                // at the c call with an empty string, and 7 and 8 at the last a call.
                DateTimeFormatBuilderKt.a(dateTimeComponents, new Function1[] { dateDispatchFunction }, new DateTimeDispatchFunction(5));

                // Time fields separated by ':'
                DateTimeFormatBuilder.WithTime.r(dateTimeComponents);
                DateTimeFormatBuilderKt.b(dateTimeComponents, ':');
                DateTimeFormatBuilder.WithTime.o(dateTimeComponents);
                DateTimeFormatBuilderKt.b(dateTimeComponents, ':');
                DateTimeFormatBuilder.WithTime.q(dateTimeComponents);

                DateTimeFormatBuilderKt.c(dateTimeComponents, "", new DateTimeDispatchFunction(6));
                final DateTimeDispatchFunction newDispatchFunction = new DateTimeDispatchFunction(7);
                DateTimeFormatBuilderKt.a(dateTimeComponents, new Function1[] { newDispatchFunction }, new DateTimeDispatchFunction(8));
                return Unit.INSTANCE;
            }
        }
    }

}
