/*
 * Captures every argument of a LargeAndPastCardsRow call so the row can be composed again later
 * with the same inputs. When invoked with a Composer and an int, it unboxes the int without using
 * it and derives two change-flag words from the stored ones. It then hands all captured values,
 * the Composer and those flag words to LargeAndPastCardsRowKt.LargeAndPastCardsRow. The fields are
 * final and set once in the constructor, so every invocation passes the same references; different
 * inputs need a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameCardsRowLambda implements Function2 {
    public final GameCardData gameCardData;
    public final List gameCards;
    public final PuzzlesAvailability puzzlesAvailability;
    public final WindowSizeClass windowSizeClass;
    public final boolean flag;
    public final float weight;
    public final Dp cardWidth;
    public final Dp cardHeight;
    public final Function1 onEvent;
    public final Function1 onSectionButtonClick;
    public final Function1 onCardClick;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final BotCardData botCardData;
    public final Function1 onBotCardClick;
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState;
    public final Function1 onArchiveClick;
    public final ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding;
    /**
     * First change-flag word; at invoke time its lowest bit is forced on before it goes through
     * RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Second change-flag word; it goes through RecomposeScopeImplKt.a with its bits left as
     * stored.
     */
    public final int changed1;
    /**
     * Forwarded as the last argument of the row call exactly as stored, without passing through
     * RecomposeScopeImplKt.a.
     */
    public final int defaults;

    public GameCardsRowLambda(GameCardData gameCardData, List gameCards, PuzzlesAvailability puzzlesAvailability, WindowSizeClass windowSizeClass, boolean flag, float weight, Dp cardWidth, Dp cardHeight, Function1 onEvent, Function1 onSectionButtonClick, Function1 onCardClick, Modifier modifier, float horizontalPadding, float verticalPadding, BotCardData botCardData, Function1 onBotCardClick, PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState, Function1 onArchiveClick, ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding, int changed, int changed1, int defaults) {
        this.gameCardData = gameCardData;
        this.gameCards = gameCards;
        this.puzzlesAvailability = puzzlesAvailability;
        this.windowSizeClass = windowSizeClass;
        this.flag = flag;
        this.weight = weight;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.onEvent = onEvent;
        this.onSectionButtonClick = onSectionButtonClick;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.botCardData = botCardData;
        this.onBotCardClick = onBotCardClick;
        this.archiveExperimentState = archiveExperimentState;
        this.onArchiveClick = onArchiveClick;
        this.archiveTooltipAnchorBinding = archiveTooltipAnchorBinding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit before conversion: a stored changed of 6 becomes 7 here,
        // while an odd value such as 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.a(this.changed1);
        int defaults = this.defaults;
        GameCardData gameCardData = this.gameCardData;
        List gameCards = this.gameCards;
        PuzzlesAvailability puzzlesAvailability = this.puzzlesAvailability;
        WindowSizeClass windowSizeClass = this.windowSizeClass;
        boolean flag = this.flag;
        float weight = this.weight;
        Dp cardWidth = this.cardWidth;
        Dp cardHeight = this.cardHeight;
        Function1 onEvent = this.onEvent;
        Function1 onSectionButtonClick = this.onSectionButtonClick;
        Function1 onCardClick = this.onCardClick;
        Modifier modifier = this.modifier;
        float horizontalPadding = this.horizontalPadding;
        float verticalPadding = this.verticalPadding;
        BotCardData botCardData = this.botCardData;
        Function1 onBotCardClick = this.onBotCardClick;
        PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState = this.archiveExperimentState;
        Function1 onArchiveClick = this.onArchiveClick;
        // Argument order must match LargeAndPastCardsRow's parameter list, with the Composer after
        // archiveTooltipAnchorBinding and before the two flag words and defaults. Swapping
        // same-typed values such as cardWidth and cardHeight, or horizontalPadding and
        // verticalPadding, still compiles but sends them to the wrong parameters.
        LargeAndPastCardsRowKt.LargeAndPastCardsRow(gameCardData, gameCards, puzzlesAvailability, windowSizeClass, flag, weight, cardWidth, cardHeight, onEvent, onSectionButtonClick, onCardClick, modifier, horizontalPadding, verticalPadding, botCardData, onBotCardClick, archiveExperimentState, onArchiveClick, this.archiveTooltipAnchorBinding, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
