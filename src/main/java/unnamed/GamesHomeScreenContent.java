/*
 * Adapts a stored set of home-screen arguments to a two-argument composable call. invoke forwards
 * every stored field, in declared order, to GamesHomeScreenKt.GamesHomeSections along with the
 * Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamesHomeScreenContent implements Function2 {
    public final List items;
    public final WindowSizeClass windowSizeClass;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float miniGameHeight;
    public final float smallGameHeight;
    /**
     * Passed through as an ordinary argument in the seventh position; it is not the flag value
     * given to GamesHomeSections at the end of the call.
     */
    public final int changedFlags;
    public final Function1 onRetryClick;
    public final Function1 onSearchClick;
    public final Function1 onFilterClick;
    public final Function2 itemContent;
    public final Function1 onItemClickArg;

    public GamesHomeScreenContent(List items, WindowSizeClass windowSizeClass, float horizontalPadding, float verticalPadding, float miniGameHeight, float smallGameHeight, int changedFlags, Function1 onRetryClick, Function1 onSearchClick, Function1 onFilterClick, Function2 itemContent, Function1 onItemClickArg, int defaultValue) {
        this.items = items;
        this.windowSizeClass = windowSizeClass;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.miniGameHeight = miniGameHeight;
        this.smallGameHeight = smallGameHeight;
        this.changedFlags = changedFlags;
        this.onRetryClick = onRetryClick;
        this.onSearchClick = onSearchClick;
        this.onFilterClick = onFilterClick;
        this.itemContent = itemContent;
        this.onItemClickArg = onItemClickArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The Integer argument is only null-checked via getClass above. The flags handed on are
        // always those computed from the fixed value 1, whatever p2 held.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are matched by position, and the four floats share one type, so swapping two
        // of them would still compile.
        GamesHomeScreenKt.GamesHomeSections(this.items, this.windowSizeClass, this.horizontalPadding, this.verticalPadding, this.miniGameHeight, this.smallGameHeight, this.changedFlags, this.onRetryClick, this.onSearchClick, this.onFilterClick, this.itemContent, this.onItemClickArg, composer, changed);
        return Unit.INSTANCE;
    }
}
