/*
 * Supplies the content of the large-and-past-cards row. On each composing pass it checks its
 * captured layout values and callbacks for change, and builds a LargeAndPastCardsMeasurePolicy
 * from them only when any check reports a change or nothing was stored yet. It then hands that
 * policy, with the modifier, to SubcomposeLayoutKt.a. This keeps the same policy object across
 * passes while its inputs stay the same. The incoming integer decides, through S, whether anything
 * is composed at all.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.components.LargeAndPastCardsMeasurePolicy;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeAndPastCardsRowContent implements Function2 {
    /**
     * Passed straight to SubcomposeLayoutKt.a on every pass and left out of the change check, so a
     * new modifier alone does not rebuild the policy.
     */
    public final Modifier modifier;
    public final GameCardData gameCard;
    public final float cardSpacing;
    public final WindowSizeClass windowSizeClass;
    public final float cardWidth;
    public final Dp cardPadding;
    public final LargeCardLayoutType layoutType;
    public final float rowSpacing;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final float startPadding;
    public final float endPadding;
    public final Dp headerPadding;
    public final float tooltipOffset;
    public final ArchiveTooltipAnchorBinding tooltipBinding;
    public final ScrollState scrollState;
    public final float scrollOffset;
    public final Function1 onCardClick;
    public final BotCardData botCardData;
    public final Function1 onBotClick;
    public final MutableState expandedState;
    public final Function1 onArchiveClick;
    public final float archiveAlpha;
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState;
    public final List cards;
    public final Function1 onCardsChanged;
    public final boolean showArchive;
    public final Function1 onDismiss;

    /**
     * Takes its values in a different order from LargeAndPastCardsMeasurePolicy's constructor, and
     * invoke reorders them. Edits must therefore follow each signature's own order.
     */
    public LargeAndPastCardsRowContent(Modifier modifier, GameCardData gameCard, float cardSpacing, WindowSizeClass windowSizeClass, float cardWidth, Dp cardPadding, LargeCardLayoutType layoutType, float rowSpacing, float horizontalSpacing, float verticalSpacing, float startPadding, float endPadding, Dp headerPadding, float tooltipOffset, ArchiveTooltipAnchorBinding tooltipBinding, ScrollState scrollState, float scrollOffset, Function1 onCardClick, BotCardData botCardData, Function1 onBotClick, MutableState expandedState, Function1 onArchiveClick, float archiveAlpha, PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState, List cards, Function1 onCardsChanged, boolean showArchive, Function1 onDismiss) {
        this.modifier = modifier;
        this.gameCard = gameCard;
        this.cardSpacing = cardSpacing;
        this.windowSizeClass = windowSizeClass;
        this.cardWidth = cardWidth;
        this.cardPadding = cardPadding;
        this.layoutType = layoutType;
        this.rowSpacing = rowSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.headerPadding = headerPadding;
        this.tooltipOffset = tooltipOffset;
        this.tooltipBinding = tooltipBinding;
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
        this.onCardClick = onCardClick;
        this.botCardData = botCardData;
        this.onBotClick = onBotClick;
        this.expandedState = expandedState;
        this.onArchiveClick = onArchiveClick;
        this.archiveAlpha = archiveAlpha;
        this.archiveExperimentState = archiveExperimentState;
        this.cards = cards;
        this.onCardsChanged = onCardsChanged;
        this.showArchive = showArchive;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Set set = LargeAndPastCardsRowKt.largeCardKeys;
        // Bits 0 and 1 of the integer decide whether to compose. For example, 6 gives 6&3 = 2 and
        // shouldCompose false, while 7 gives 3 and true; bit 0 becomes changedFlags. When S
        // returns false, V runs and nothing is built.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedFlags = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(changedFlags, shouldCompose)) {
            GameCardData gameCard = this.gameCard;
            boolean changedCard = gapComposer.i(gameCard);
            float cardSpacing = this.cardSpacing;
            // Results are combined with the non-short-circuit |, so every check call runs on every
            // pass in the same order, even after one has already reported a change. With || the
            // later calls would be skipped.
            boolean changedParams = changedCard | gapComposer.d(cardSpacing);
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            // Enums are checked by their ordinal through e, so only a switch to a different
            // constant counts as a change.
            int ordinal = windowSizeClass.ordinal();
            boolean changedSize = changedParams | gapComposer.e(ordinal) | gapComposer.d(318.0f);
            float cardWidth = this.cardWidth;
            boolean changedValue = changedSize | gapComposer.d(cardWidth);
            Dp cardPadding = this.cardPadding;
            // Dp values and object references, including the scroll state, tooltip binding and all
            // callbacks, go through g. Plain floats go through d, and the card model and card list
            // go through i.
            boolean changedParams2 = changedValue | gapComposer.g(cardPadding);
            LargeCardLayoutType layoutType = this.layoutType;
            boolean changed = changedParams2 | gapComposer.e(layoutType.ordinal());
            float rowSpacing = this.rowSpacing;
            boolean changedParams3 = changed | gapComposer.d(rowSpacing);
            float horizontalSpacing = this.horizontalSpacing;
            boolean changedParams4 = changedParams3 | gapComposer.d(horizontalSpacing);
            float verticalSpacing = this.verticalSpacing;
            boolean changedParams5 = changedParams4 | gapComposer.d(verticalSpacing);
            float startPadding = this.startPadding;
            boolean changedParams6 = changedParams5 | gapComposer.d(startPadding);
            float endPadding = this.endPadding;
            boolean changedParams7 = changedParams6 | gapComposer.d(endPadding);
            Dp headerPadding = this.headerPadding;
            boolean changedParams8 = changedParams7 | gapComposer.g(headerPadding);
            float tooltipOffset = this.tooltipOffset;
            boolean changedFixed = changedParams8 | gapComposer.d(tooltipOffset);
            ArchiveTooltipAnchorBinding tooltipBinding = this.tooltipBinding;
            boolean changedReference = changedFixed | gapComposer.g(tooltipBinding);
            ScrollState scrollState = this.scrollState;
            boolean changedReference2 = changedReference | gapComposer.g(scrollState);
            float scrollOffset = this.scrollOffset;
            boolean changedParams9 = changedReference2 | gapComposer.d(scrollOffset);
            Function1 onCardClick = this.onCardClick;
            boolean changedEffect = changedParams9 | gapComposer.g(onCardClick);
            BotCardData botCardData = this.botCardData;
            boolean changedReference3 = changedEffect | gapComposer.g(botCardData);
            Function1 onBotClick = this.onBotClick;
            boolean changedReference4 = changedReference3 | gapComposer.g(onBotClick);
            MutableState expandedState = this.expandedState;
            boolean changedLayout = changedReference4 | gapComposer.g(expandedState);
            Function1 onArchiveClick = this.onArchiveClick;
            boolean changedReference5 = changedLayout | gapComposer.g(onArchiveClick);
            float archiveAlpha = this.archiveAlpha;
            boolean changedParams10 = changedReference5 | gapComposer.d(archiveAlpha);
            PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState = this.archiveExperimentState;
            boolean changed2 = changedParams10 | gapComposer.e(archiveExperimentState.ordinal());
            List cards = this.cards;
            boolean changedCards = changed2 | gapComposer.i(cards);
            Function1 onCardsChanged = this.onCardsChanged;
            boolean changedReference6 = changedCards | gapComposer.g(onCardsChanged);
            boolean showArchive = this.showArchive;
            // showArchive's check is made here but joined into the OR chain only together with
            // onDismiss's result below, which keeps its call ahead of g(onDismiss).
            boolean changedShowArchive = gapComposer.h(showArchive);
            Function1 onDismiss = this.onDismiss;
            boolean changedParams11 = changedReference6 | changedShowArchive | gapComposer.g(onDismiss);
            Object cached = gapComposer.P();
            // A new policy is built when any check reported a change or the stored value is still
            // the empty marker. For example, if only scrollOffset differs, changedParams9 becomes
            // true and stays true through the rest of the OR chain, so the policy is rebuilt; with
            // no differences, the stored policy is reused.
            if (changedParams11 || cached == Composer.Companion.a) {
                // Argument order follows the policy's constructor, not the field order: layoutType
                // comes first and gameCard second, and onBotClick is passed near the end, after
                // showArchive.
                LargeAndPastCardsMeasurePolicy measurePolicy = new LargeAndPastCardsMeasurePolicy(layoutType, gameCard, rowSpacing, cardPadding, windowSizeClass, horizontalSpacing, verticalSpacing, startPadding, endPadding, headerPadding, cardSpacing, cardWidth, tooltipOffset, tooltipBinding, scrollState, scrollOffset, onCardClick, botCardData, onArchiveClick, expandedState, archiveExperimentState, cards, onCardsChanged, showArchive, onBotClick, archiveAlpha, onDismiss);
                // Handed to m0 and also assigned to cached, so the same new object reaches the
                // layout on this pass.
                gapComposer.m0(measurePolicy);
                cached = measurePolicy;
            }
            // The cached policy is cast to Function2 and passed along with this.modifier, with
            // zero for both trailing integers.
            SubcomposeLayoutKt.a(this.modifier, (Function2) cached, gapComposer, 0, 0);
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
