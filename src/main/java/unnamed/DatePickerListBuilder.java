/*
 * Fills a lazy list for the date picker with a spacer, then one composable item per enum entry,
 * then another spacer. The entries are turned into a list once per invocation. That same list
 * supplies the item count and is handed to both per-item lambdas, so the count and the content
 * stay aligned. The range, formatter, coroutine scope, list state and two mutable states are
 * passed through untouched to the item content lambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.designsystem.components.dategrid.DatePickerKt;
import com.peltador.games.designsystem.components.dategrid.DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$2;
import com.peltador.games.designsystem.components.dategrid.DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$3;
import com.peltador.games.designsystem.components.dategrid.DateRange;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DatePickerListBuilder implements Function1 {
    /**
     * Gap used for both the leading and trailing spacer. It is also handed to each item's content
     * lambda.
     */
    public final float spacing;
    public final EnumEntries entries;
    public final DateRange.Complete range;
    public final DateTimeFormatter formatter;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final MutableState calendarState;
    public final MutableState state;

    public DatePickerListBuilder(float f, EnumEntries enumEntries, DateRange.Complete complete, DateTimeFormatter dateTimeFormatter, CoroutineScope coroutineScope, LazyListState listState, MutableState calendarState, MutableState state) {
        this.spacing = f;
        this.entries = enumEntries;
        this.range = complete;
        this.formatter = dateTimeFormatter;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.calendarState = calendarState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope datePickerScope = (LazyListScope) obj;

        // Null check on the scope before any item is added.
        datePickerScope.getClass();
        float f = this.spacing;
        DatePickerKt.addSpacer(datePickerScope, f);
        // This list is built from the entries and serves both as the source of the item count
        // below and as the data both item lambdas index into.
        List list = CollectionsKt.y0(this.entries);
        DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$2 datePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$2 = new DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$2(list);
        DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$3 datePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$3 = new DatePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$3(list, f, this.range, this.formatter, this.coroutineScope, this.listState, this.calendarState, this.state);
        // Wraps the item content as a composable lambda with a fixed integer key. The key must
        // stay the same from one composition to the next.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(datePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$3, true, 2039820996);
        // The scope is cast to LazyListIntervalContent so that j can be called directly. A
        // LazyListScope of any other implementation makes this cast throw ClassCastException.
        LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) datePickerScope;
        // Registers list.size() items, with a null second argument, the first item lambda and the
        // wrapped content.
        lazyListIntervalContent.j(list.size(), null, datePickerKt$DatePicker$lambda$9$1$1$3$2$0$$inlined$itemsIndexed$default$2, composableLambdaImpl);
        // The trailing spacer goes after the items so the list is padded with the same gap at both
        // ends.
        DatePickerKt.addSpacer(lazyListIntervalContent, f);
        return Unit.INSTANCE;
    }
}
