/*
 * Replays a CrosswordGamesSection call with a fixed set of arguments when invoked with a Composer.
 * The constructor captures the section's items, window size class, layout dimensions, click and
 * visibility callbacks and tooltip anchor binding. invoke forwards them unchanged, together with
 * the composer and flags from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.components.CrosswordGamesSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CrosswordGamesSectionUpdate implements Function2 {
    public final List items;
    public final WindowSizeClass windowSizeClass;
    public final Function2 onGameClick;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final float itemWidth;
    public final Function2 onArchiveClick;
    public final Function1 onVisible;
    public final Function2 onPlayClick;
    public final Function2 onInfoClick;
    public final Function1 onShown;
    public final ArchiveTooltipAnchorBinding tooltipAnchorBinding;

    /**
     * Arguments are stored in declaration order, and the four floats map in turn to horizontal
     * padding, vertical padding, item spacing and item width, so swapping two of them at a call
     * site still compiles but changes the layout.
     */
    public CrosswordGamesSectionUpdate(List list, WindowSizeClass windowSizeClass, Function2 function2, float f, float f2, float f3, float f4, Function2 function22, Function1 function1, Function2 function23, Function2 function24, Function1 function12, ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding, int changed) {
        this.items = list;
        this.windowSizeClass = windowSizeClass;
        this.onGameClick = function2;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.itemSpacing = f3;
        this.itemWidth = f4;
        this.onArchiveClick = function22;
        this.onVisible = function1;
        this.onPlayClick = function23;
        this.onInfoClick = function24;
        this.onShown = function12;
        this.tooltipAnchorBinding = archiveTooltipAnchorBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored; obj must be a Composer or the cast throws.
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // This argument order has to match CrosswordGamesSection's parameter list, with the
        // composer and flags last.
        CrosswordGamesSectionKt.CrosswordGamesSection(this.items, this.windowSizeClass, this.onGameClick, this.horizontalPadding, this.verticalPadding, this.itemSpacing, this.itemWidth, this.onArchiveClick, this.onVisible, this.onPlayClick, this.onInfoClick, this.onShown, this.tooltipAnchorBinding, composer, flags);
        return Unit.INSTANCE;
    }
}
