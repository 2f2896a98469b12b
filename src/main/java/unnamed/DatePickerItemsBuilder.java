/*
 * Fills the date picker's lazy list in three steps. It adds a spacer, then the dates, then another
 * spacer. The dates go to j as a count with a key lambda built from the list and an item lambda
 * that captures the spacing, list state, both mutable states, date range, full list and coroutine
 * scope. The scope passed in must also be a LazyListIntervalContent, because j is called through
 * that type.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.designsystem.components.dategrid.DatePickerKt;
import com.peltador.games.designsystem.components.dategrid.DatePickerKt$DatePicker$lambda$9$1$1$3$4$0$$inlined$itemsIndexed$default$2;
import com.peltador.games.designsystem.components.dategrid.DatePickerKt$DatePicker$lambda$9$1$1$3$4$0$$inlined$itemsIndexed$default$3;
import com.peltador.games.designsystem.components.dategrid.DateRange;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DatePickerItemsBuilder implements Function1 {
    public final CoroutineScope scope;
    public final DateRange.Complete dateRange;
    public final float itemSpacing;
    public final List dates;
    public final LazyListState listState;
    public final MutableState selectedState;
    public final MutableState highlightState;

    /**
     * The parameter order differs from the field order; each argument is stored unchanged.
     */
    public DatePickerItemsBuilder(float itemSpacing, LazyListState listState, MutableState selectedState,
                                  MutableState highlightState, DateRange.Complete dateRange, List dates,
                                  CoroutineScope scope) {
        this.itemSpacing = itemSpacing;
        this.dates = dates;
        this.dateRange = dateRange;
        this.scope = scope;
        this.listState = listState;
        this.selectedState = selectedState;
        this.highlightState = highlightState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Throws NullPointerException on a null scope before anything is added.
        lazyListScope.getClass();

        float spacing = this.itemSpacing;
        // The same spacing value goes to both spacers and to the item lambda, so it is the same in
        // all three places.
        DatePickerKt.spacerItem(lazyListScope, spacing);

        List list = this.dates;
        
        DatePickerKt$DatePicker$lambda$9$1$1$3$4$0$$inlined$itemsIndexed$default$2 keyGenerator =
                new DatePickerKt$DatePicker$lambda$9$1$1$3$4$0$$inlined$itemsIndexed$default$2(list);
        
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(
            new DatePickerKt$DatePicker$lambda$9$1$1$3$4$0$$inlined$itemsIndexed$default$3(
                spacing,
                this.listState,
                this.selectedState,
                this.highlightState,
                this.dateRange,
                list,
                this.scope
            ), 
            true, 
            2039820996
        );
        
        // The cast throws ClassCastException if the receiving scope is some other LazyListScope
        // implementation.
        LazyListIntervalContent content = (LazyListIntervalContent) lazyListScope;
        // The count is list.size() at the moment this builder runs; an empty list passes zero.
        content.j(list.size(), null, keyGenerator, itemContent);

        DatePickerKt.spacerItem(content, spacing);
        return Unit.INSTANCE;
    }
}
