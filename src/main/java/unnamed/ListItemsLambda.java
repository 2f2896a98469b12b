/*
 * Serves four list roles chosen by kind, all over the same stored items list. Kinds 0 and 1 take
 * an Integer index and return a value derived from the item at that index. Kind 2 and any other
 * kind take the lazy grid or lazy column scope itself and cast it to its interval-content class.
 * All items are then registered in one call, with their count, a content-type lambda and a
 * composable item lambda built from the list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$2;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$3;
import com.peltador.games.designsystem.components.dategrid.ComposableSingletons$DateGridKt;
import com.peltador.games.designsystem.components.dategrid.DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$4;
import com.peltador.games.designsystem.components.dategrid.DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ListItemsLambda implements Function1 {
    /**
     * 0 builds an id:depth string, 1 passes the item's runtime class to Reflection.a.b, 2 fills a
     * grid, and every other value fills a column.
     */
    public final int kind;
    public final List items;

    public ListItemsLambda(List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object pred) {
        List items = this.items;

        switch (kind) {

            case 0: {
                CommentUiRow it = (CommentUiRow) items.get((Integer) pred);
                // For example, id 42 at depth 1 gives "42:1", so the same id at another depth
                // yields a different string.
                return it.getId() + ":" + it.getDepth();

            }
            case 1: {
                Object predicate = items.get((Integer) pred);
                return Reflection.a.b(predicate.getClass());
            }

            case 2: {
                LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) pred;
                $this$LazyVerticalGrid.getClass();

                // size is read once, so items added to the list after this call are not covered by
                // the registered interval.
                int size = items.size();
                final DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$4 contentType = new DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$4(items);
                final DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$5 itemContent = new DateGridKt$CalendarDaysOfWeekRow$lambda$1$0$$inlined$items$default$5(items);

                final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(itemContent, true, -1117249557);
                LazyGridIntervalContent interval = (LazyGridIntervalContent) $this$LazyVerticalGrid;
                interval.i(size, null, contentType, composableLambda);

                // A second grid entry follows the day items, built from a GridSpanLambda with kind
                // 10 and the DateGrid singleton content.
                LazyGridScope.b(interval, null, new GridSpanLambda(10), ComposableSingletons$DateGridKt.gridLambda, 5);
                return Unit.INSTANCE;
            }

            default: {
                LazyListScope $this$LazyColumn = (LazyListScope) pred;
                $this$LazyColumn.getClass();

                int size = items.size();
                final EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$2 contentType = new EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$2(items);
                // The item lambda receives the same list twice.
                final EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$3 itemContent = new EventViewerScreenKt$EventViewerScreen$lambda$0$0$1$0$$inlined$itemsIndexed$default$3(items, items);

                final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(itemContent, true, 2039820996);
                LazyListIntervalContent interval = (LazyListIntervalContent) $this$LazyColumn;
                interval.j(size, null, contentType, composableLambda);

                return Unit.INSTANCE;
            }
        }

    }
}
