/*
 * Composable body, run with a shared-transition scope, that lays out the stats screen. It chooses
 * a width modifier from the window size class and the font scale, and builds an int state plus two
 * SelectorFunction objects. It hands all of them, together with the UI state and every stored
 * callback, to AnimatedContent through a StatsAnimatedContent lambda. This class only decides
 * layout and object creation; the callbacks pass through untouched. When S returns false, V is
 * called and nothing is laid out.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.designsystem.utils.WindowSizeClassKt;
import com.peltador.games.features.me.StatsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StatsContentLayout implements Function3 {
    /**
     * Its a() value is the only input to calculateWindowSizeClass below.
     */
    public final BoxWithConstraintsScope BoxWithConstraintsScope;
    public final StatsUiState uiState;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function1 onStatClick;
    public final Function1 onShareClick;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function1 onSortChange;
    public final Function1 onFilterChange;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Function0 onExtra;

    /**
     * The parameter order differs from the field order: onRefresh comes before onRetry here, so
     * callers must match this signature and not the field list.
     */
    public StatsContentLayout(BoxWithConstraintsScope boxWithConstraintsScope, StatsUiState statsUiState, Function0 onRefresh, Function1 onStatClick, Function1 onShareClick, Function0 onRetry, Function1 onItemClick, Function0 onDismiss, Function1 onSortChange, Function1 onFilterChange, Function1 onSelect, Function0 onAction, Function0 onExtra) {
        this.BoxWithConstraintsScope = boxWithConstraintsScope;
        this.uiState = statsUiState;
        this.onRefresh = onRefresh;
        this.onStatClick = onStatClick;
        this.onShareClick = onShareClick;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onExtra = onExtra;
    }

    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedTransitionScope SharedTransitionLayout = (SharedTransitionScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1 and 2 of the flags are clear, the result of g on the scope ORs in 4 or 2.
        // For example, flags 0 with g true become 4.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(SharedTransitionLayout) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when they equal
        // exactly 18. Flags 18 give false, while 19 or 2 give true.
        if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
            ScrollState scrollState = ScrollKt.b(composer);
            WindowSizeClass calculateWindowSizeClass = WindowSizeClassKt.calculateWindowSizeClass(this.BoxWithConstraintsScope.a());
            // compact windows fill the width, larger ones get a fixed width that grows with the font scale
            Modifier modifier;
            if (calculateWindowSizeClass != WindowSizeClass.COMPACT) {
                gapComposer.b0(809473014);
                // A font scale below 1.3 gives width 430, otherwise 560. For example, 1.0 yields
                // 430, and 1.3 itself yields 560.
                modifier = SizeKt.t(Modifier.Companion.b, ((Configuration) gapComposer.k(AndroidCompositionLocals_androidKt.a)).fontScale < 1.3f ? 430.0f : 560.0f);
            } else {
                gapComposer.b0(809344674);
                modifier = SizeKt.d(PaddingKt.i(Modifier.Companion.b, 10.0f, 0.0f, 2), 1.0f);
            }
            gapComposer.q(false);
            Object cachedState = gapComposer.P();
            Object empty = Composer.Companion.a;
            // Built with a starting value of 0 only when P returns the Composer.Companion.a
            // marker, then passed to m0. Otherwise the object that P returned is cast and used as
            // is.
            if (cachedState == empty) {
                cachedState = SnapshotIntStateKt.a(0);
                gapComposer.m0(cachedState);
            }
            MutableIntState mutableIntState = (MutableIntState) cachedState;
            Object firstSelector = gapComposer.P();
            if (firstSelector == empty) {
                // The ints 9 and 10 pick which SelectorFunction variant is built. Each is created
                // under the same marker check as the int state and passed as AnimatedContent's
                // third and sixth arguments.
                firstSelector = new SelectorFunction(9);
                gapComposer.m0(firstSelector);
            }
            Object secondSelector = gapComposer.P();
            if (secondSelector == empty) {
                secondSelector = new SelectorFunction(10);
                gapComposer.m0(secondSelector);
            }
            // uiState is passed twice: as the AnimatedContent target and into
            // StatsAnimatedContent, along with the scroll state, the chosen modifier, the
            // shared-transition scope, the size class and the int state built above.
            AnimatedContentKt.b(this.uiState, null, (Function1) firstSelector, null, null, (Function1) secondSelector, ComposableLambdaKt.b(-1878890644, new StatsAnimatedContent(scrollState, modifier, SharedTransitionLayout, calculateWindowSizeClass, this.onRefresh, this.onStatClick, this.onShareClick, this.onRetry, this.onItemClick, this.uiState, this.onDismiss, this.onSortChange, this.onFilterChange, mutableIntState, this.onSelect, this.onAction, this.onExtra), gapComposer), gapComposer, 1769856, 26);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
