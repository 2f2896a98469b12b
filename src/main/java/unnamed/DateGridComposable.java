/*
 * Draws the date grid inside a themed surface when Compose invokes this lambda: it first decides
 * whether to run or skip, then builds the surface modifier, then hands a DateGridSurfaceContent
 * all twelve captured values as the surface's content. Scroll states, selected and focused dates,
 * formatter, scope and callback are only held here and passed on; this class reads none of them
 * itself except the window size class.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.dategrid.DateGridSurfaceContent;
import com.peltador.games.designsystem.components.dategrid.DateRange;
import com.peltador.games.designsystem.components.modifier.ConditionalModifierKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DateGridComposable implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final float cellSpacing;
    public final LazyListState listState;
    public final LazyListState secondaryListState;
    public final EnumEntries weekdays;
    public final List entries;
    public final DateRange.Complete dateRange;
    public final DateTimeFormatter formatter;
    public final CoroutineScope scope;
    /**
     * Held only to be handed to the content; this class never reads or writes it.
     */
    public final MutableState selectedDate;
    public final MutableState focusedDate;
    public final Function1 onDateSelected;

    public DateGridComposable(WindowSizeClass windowSizeClass, float cellSpacing, LazyListState listState,
                              LazyListState secondaryListState, EnumEntries weekdays, List entries, DateRange.Complete dateRange,
                              DateTimeFormatter formatter, CoroutineScope scope, MutableState selectedDate,
                              MutableState focusedDate, Function1 onDateSelected) {
        this.windowSizeClass = windowSizeClass;
        this.cellSpacing = cellSpacing;
        this.listState = listState;
        this.secondaryListState = secondaryListState;
        this.weekdays = weekdays;
        this.entries = entries;
        this.dateRange = dateRange;
        this.formatter = formatter;
        this.scope = scope;
        this.selectedDate = selectedDate;
        this.focusedDate = focusedDate;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        boolean notCompact = false;
        // False only when the low two bits of changed are binary 10: changed 2 or 6 gives false,
        // while 0, 1 and 3 give true.
        boolean shouldRun = (changed & 3) != 2;
        // Bit 0 goes to S together with shouldRun; when S returns false, the else branch calls V
        // instead of drawing.
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldRun)) {
            Modifier surfaceModifier = PaddingKt.i(SizeKt.v(Modifier.Companion.b, 0.0F, 330.0F, 1), 16.0F, 0.0F, 2);
            WindowSizeClass compact = WindowSizeClass.COMPACT;
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            // notCompact starts false and turns true for any size class other than COMPACT, so a
            // COMPACT window keeps the plain base modifier.
            if (windowSizeClass != compact) {
                notCompact = true;
            }
            // Extra modifier block, remembered once and applied only on non-compact windows
            Object modifierBlock = gapComposer.P();
            // A slot value equal to Composer.Companion.a means no block exists yet, so one is
            // built with mode 19 and stored through m0; otherwise the block returned by P is
            // reused.
            if (modifierBlock == Composer.Companion.a) {
                modifierBlock = new ModifierFactoryLambda(19);
                gapComposer.m0(modifierBlock);
            }
            // The surface colour is the surface entry of the core theme colours read through this
            // composer, and the content receives the same window size class already tested above.
            SurfaceKt.a(ConditionalModifierKt.applyIf(surfaceModifier, notCompact, (Function1) modifierBlock),
                    RoundedCornerShapeKt.b(16.0F), GamesTheme.getCoreThemeColors(gapComposer).surface, 0L, null, 3.0F,
                    ComposableLambdaKt.b(-2073804846,
                    new DateGridSurfaceContent(windowSizeClass, this.cellSpacing, this.listState,
                    this.secondaryListState, this.weekdays, this.entries, this.dateRange, this.formatter, this.scope,
                    this.selectedDate, this.focusedDate, this.onDateSelected), gapComposer), gapComposer, 1769472, 24);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
