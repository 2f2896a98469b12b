/*
 * Re-enters the games section composable with the exact arguments captured on its first call. The
 * constructor stores sixteen section inputs plus two flag words. invoke checks its Integer
 * argument only for null, ignores its value, and forwards every stored value to GamesSection in
 * constructor order. Only the changed flags are adjusted before the call; the stored defaultFlags
 * reach GamesSection untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.components.GamesSectionKt;
import com.peltador.games.features.home.models.GameSectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameSectionComposable implements Function2 {
    public final GameSectionState sectionState;
    public final Modifier modifier;
    public final WindowSizeClass windowSizeClass;
    public final Dp horizontalPadding;
    public final Dp verticalPadding;
    public final Function1 onCardClick;
    public final float cardWidth;
    public final float cardHeight;
    public final float cardSpacing;
    public final float cardCornerRadius;
    public final Function0 onSeeAllClick;
    public final Function1 onInteraction;
    public final Function1 onTooltipShown;
    public final Function1 onTooltipDismiss;
    public final Function1 onArchiveClick;
    public final ArchiveTooltipAnchorBinding tooltipAnchor;
    /**
     * Changed-state bits from the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags before reusing it.
     */
    public final int changedFlags;
    /**
     * Bit mask forwarded exactly as stored. Unlike changedFlags, it gets no OR and no
     * updateChangedFlags step.
     */
    public final int defaultFlags;

    /**
     * Parameter order here must match the GamesSection call in invoke one for one. Several
     * parameters share a type: four floats, two Dp values and five Function1 values. A swap among
     * them still compiles and silently misplaces values.
     */
    public GameSectionComposable(GameSectionState sectionState, Modifier modifier, WindowSizeClass windowSizeClass, Dp horizontalPadding, Dp verticalPadding, Function1 onCardClick, float cardWidth, float cardHeight, float cardSpacing, float cardCornerRadius, Function0 onSeeAllClick, Function1 onInteraction, Function1 onTooltipShown, Function1 onTooltipDismiss, Function1 onArchiveClick, ArchiveTooltipAnchorBinding tooltipAnchor, int changedFlags, int defaultFlags) {
        this.sectionState = sectionState;
        this.modifier = modifier;
        this.windowSizeClass = windowSizeClass;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onCardClick = onCardClick;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.cardSpacing = cardSpacing;
        this.cardCornerRadius = cardCornerRadius;
        this.onSeeAllClick = onSeeAllClick;
        this.onInteraction = onInteraction;
        this.onTooltipShown = onTooltipShown;
        this.onTooltipDismiss = onTooltipDismiss;
        this.onArchiveClick = onArchiveClick;
        this.tooltipAnchor = tooltipAnchor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The value handed to updateChangedFlags always has its lowest bit set; a stored 6, for
        // example, becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and the two flag words come after all sixteen captured inputs. This keeps
        // the same trailing order as the other forwarding classes in this package.
        GamesSectionKt.GamesSection(this.sectionState, this.modifier, this.windowSizeClass, this.horizontalPadding, this.verticalPadding, this.onCardClick, this.cardWidth, this.cardHeight, this.cardSpacing, this.cardCornerRadius, this.onSeeAllClick, this.onInteraction, this.onTooltipShown, this.onTooltipDismiss, this.onArchiveClick, this.tooltipAnchor, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
