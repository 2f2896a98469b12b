/*
 * Composes one game's horizontally scrolling row on the play tab: the large card for today's
 * puzzle, followed by optional bot, past-puzzle, archive, navigation or section cards. invoke acts
 * as the composable body; it either skips, or it sets up the row layout node and emits each child
 * into it in a fixed order. The constructor values drive what appears, mainly the bot surfacing
 * state, the archive experiment state, the current puzzle availability and whether the game is in
 * gamesWithoutArchive. Click and visibility callbacks are kept in the composer's slots and rebuilt
 * only when their captured values change or nothing is cached yet. An optional anchor binding tags
 * cards as tooltip anchors and adds trailing space.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.components.home.VisibilityType;
import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt;
import com.peltador.games.designsystem.models.GameKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.models.BotCardCopyKt;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameCardDataKt;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.PastPuzzle;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.PuzzlesAvailabilityKt;
import com.peltador.games.features.home.models.PuzzlesLockState;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipLayoutKt;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BotCardClickHandler;
import unnamed.BotCardContentLambda;
import unnamed.BotCardShownAction;
import unnamed.CallbackDispatcher;
import unnamed.CisTransportInfo31;
import unnamed.ClickCallbackLambda;
import unnamed.ComposerErrors;
import unnamed.RiveAnimationContent2;
import unnamed.StringHelpers;
import unnamed.SwitchLambda;
import unnamed.VisibilityListener;

/**
 * Captures every value the row needs in final fields, so invoke can run again with only the
 * composer and the changed-flags Integer it receives as its two arguments.
 */
public final class LargeAndPastCardsRowContent implements Function2 {
    public final float $bottomPadding;
    /**
     * May be null. In that case the row gets no visibility or position reporting, every
     * archiveTooltipAnchor call receives null, and no trailing spacer is added.
     */
    public final ArchiveTooltipAnchorBinding $anchorBinding;
    public final ScrollState $scrollState;
    public final float $horizontalPadding;
    public final Function1 $onCardClick;
    public final GameCardData $gameCard;
    /**
     * May be null. Its surfacingState decides where the bot appears: BifurcatedCard puts it inside
     * the large card, CarouselCard gives it a separate small card after the large card, and any
     * other state emits no bot content.
     */
    public final BotCardData botCard;
    public final float $cardHeight;
    public final LargeCardSpec $cardSpec;
    public final float $cardWidth;
    public final Function1 $onPlayClick;
    /**
     * Read during composition to pick the today card's overlay. It is also captured by the today
     * and past-puzzle click callbacks, which is why it takes part in their cache check.
     */
    public final MutableState $availabilityState;
    /**
     * Its ordinal selects how past puzzles are shown. The Control state also decides between the
     * optional navigation card and the section cards further down.
     */
    public final PlayTabArchiveExperimentParameters.ArchiveExperimentState $archiveExperimentState;
    public final List $pastPuzzles;
    public final Function1 $onArchiveClick;
    /**
     * Consulted directly only in the Control state; in other states it is passed to
     * getArchiveButtons.
     */
    public final boolean $showNavigationCard;
    public final Function1 onBotClick;
    public final float spacing;
    public final WindowSizeClass windowSizeClass;
    public final float botCardHeight;
    public final Function1 onSectionClick;

    public LargeAndPastCardsRowContent(float bottomPadding, ArchiveTooltipAnchorBinding anchorBinding,
            ScrollState scrollState, float horizontalPadding, Function1 onCardClick, GameCardData gameCard,
            BotCardData botCard, float cardHeight, LargeCardSpec cardSpec, float cardWidth, Function1 onPlayClick,
            MutableState availabilityState, PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState,
            List pastPuzzles, Function1 onArchiveClick, boolean showNavigationCard, Function1 onBotClick, float spacing,
            WindowSizeClass windowSizeClass, float botCardHeight, Function1 onSectionClick) {
        this.$bottomPadding = bottomPadding;
        this.$anchorBinding = anchorBinding;
        this.$scrollState = scrollState;
        this.$horizontalPadding = horizontalPadding;
        this.$onCardClick = onCardClick;
        this.$gameCard = gameCard;
        this.botCard = botCard;
        this.$cardHeight = cardHeight;
        this.$cardSpec = cardSpec;
        this.$cardWidth = cardWidth;
        this.$onPlayClick = onPlayClick;
        this.$availabilityState = availabilityState;
        this.$archiveExperimentState = archiveExperimentState;
        this.$pastPuzzles = pastPuzzles;
        this.$onArchiveClick = onArchiveClick;
        this.$showNavigationCard = showNavigationCard;
        this.onBotClick = onBotClick;
        this.spacing = spacing;
        this.windowSizeClass = windowSizeClass;
        this.botCardHeight = botCardHeight;
        this.onSectionClick = onSectionClick;
    }

    /**
     * Emits, in this order: today's large card, an optional carousel bot card, past-puzzle or
     * archive entries when the game has an archive, navigation or section cards, and finally an
     * optional trailing spacer. Changing this order changes the on-screen order of the row.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LargeCardSpec cardSpec = this.$cardSpec;
        LargeCardLayoutType layoutType = cardSpec.layoutType;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This local is unused; the membership check further down reads
        // LargeAndPastCardsRowKt.gamesWithoutArchive again.
        Set gamesWithoutArchive = LargeAndPastCardsRowKt.gamesWithoutArchive;
        Integer pastCardChanged = 48;
        // Work is needed unless the low two bits of changed equal 2. For example, changed = 2
        // gives shouldCompose false, and depending on gapComposer.S the final else branch may run
        // instead, emitting nothing.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldCompose)) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier rowModifier = SizeKt.w(PaddingKt.k(companion, 0.0F, this.$bottomPadding, 0.0F, 0.0F, 13), null, 3);
            ArchiveTooltipAnchorBinding anchorBinding = this.$anchorBinding;
            // Tooltip tracking is attached only when a binding exists. The row then passes the
            // binding's onVisibilityChanged listener into a composed modifier and hands the
            // binding to a SwitchLambda used as the global-position callback.
            if (anchorBinding != null) {
                VisibilityType type = VisibilityType.HEIGHT;
                VisibilityListener onVisibilityChanged = anchorBinding.onVisibilityChanged;
                rowModifier = OnGloballyPositionedModifierKt.a(ComposedModifierKt.b(rowModifier,
                        new kotlinx.coroutines.sync.ACAGE(onVisibilityChanged)), new SwitchLambda(10, anchorBinding));
            }
            Modifier scrollModifier = PaddingKt.i(ScrollKt.a(rowModifier, this.$scrollState, 14), $horizontalPadding, 0.0F, 2);
            VisibilityType type = VisibilityType.HEIGHT;
            Function1 onCardClick = this.$onCardClick;
            // The callback passed to visibleInViewport is built from onCardClick and gameCard. It
            // is cached and rebuilt only when one of them changes or the slot still holds the
            // empty marker, so the same Function0 instance survives recompositions otherwise.
            boolean cardClickChanged = gapComposer.g(onCardClick);
            GameCardData gameCard = this.$gameCard;
            boolean shownCallbackInvalid = cardClickChanged | gapComposer.i(gameCard);
            Object shownCallback = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (shownCallbackInvalid || shownCallback == empty) {
                shownCallback = new CallbackDispatcher(onCardClick, 3, gameCard);
                gapComposer.m0(shownCallback);
            }
            Modifier visibleModifier = VisibleInViewportModifierKt.visibleInViewport(scrollModifier, type, null,
                    (Function0) shownCallback, 2);
            // The row node is either built from nodeConstructor or reused, depending on
            // gapComposer.S. Its measure policy, locals, key hash and modifier are then updated,
            // and every later emission up to the closing call before the final else becomes a
            // child of this row.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materializedModifier = ComposedModifierKt.d(gapComposer, visibleModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(nodeConstructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            BotCardData botCard = this.botCard;
            String botDescription;
            // botDescription joins the bot's title and subtitle strings with " - " between them.
            // When botCard is null, the fallback below makes it non-null, because it is captured
            // by the bifurcated content and by the carousel click handler.
            if (botCard == null) {
                gapComposer.b0(-1337849073);
                gapComposer.q(false);
                botDescription = null;
            } else {
                PlayTabBotSurfacingParameters.BotSurfacingState surfacingState = botCard.surfacingState;
                Game botGame = botCard.game;
                gapComposer.b0(-1337849072);
                botDescription = StringResources_androidKt.c(gapComposer, BotCardCopyKt.botCardTitle(botGame, surfacingState)) + " - "
                        + StringResources_androidKt.c(gapComposer, BotCardCopyKt.botCardSubtitle(botGame, surfacingState));
                gapComposer.q(false);
            }
            String overlayText = "";
            if (botDescription == null) {
                botDescription = "";
            }
            Function1 onBotClick = this.onBotClick;
            ComposableLambdaImpl bifurcatedBotContent;
            // A bifurcated bot renders inside the large card itself. Game.Wordle uses the Wordle
            // placeholder animation, and every other game uses the Connections placeholder.
            if (botCard != null && botCard.surfacingState == PlayTabBotSurfacingParameters.BotSurfacingState.BifurcatedCard) {
                gapComposer.b0(-1337340021);
                int placeholder = botCard.game == Game.Wordle ? com.peltador.crossword.R.raw.wordle_bot_placeholder
                        : com.peltador.crossword.R.raw.connections_bot_placeholder;
                bifurcatedBotContent = ComposableLambdaKt.b(-1675158788,
                        new BotCardContentLambda(botCard, onBotClick, botDescription, placeholder, 20), gapComposer);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1335778272);
                gapComposer.q(false);
                bifurcatedBotContent = null;
            }
            // The theme's primary text color is applied to the overlay label style built below.
            long labelColor = GamesTheme.getExtendedColors(gapComposer).textColors.primary;
            float cardHeight = this.$cardHeight;
            Modifier heightModifier = SizeKt.t(companion, cardHeight);
            long cardSize = cardSpec.size;
            // Each anchor tag lets the tooltip layout find a card: card:today here, then card:bot,
            // entry:ARCHIVE_LARGE and entry: plus the button name further down.
            Modifier todayCardModifier = LargeAndPastCardsRowKt.archiveTooltipAnchor(
                    SizeKt.f(heightModifier, DpSize.a(cardSize)), anchorBinding, "card:today");
            MutableState availabilityState = this.$availabilityState;
            // The availability read here decides the overlay shown on today's card.
            PuzzlesAvailability availability = (PuzzlesAvailability) availabilityState.getValue();
            Game game = gameCard.game;
            TextStyle overlayTextStyle = TextStyle.a(
                    ExtendedTypographyKt.extendedTypography(TextUnitKt.e(12), 1.2, TextUnitKt.d(0.045), 8).style,
                    labelColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            CardOverlayStyle overlayStyle;
            // LOCKED is checked first, so a locked game shows only the lock icon even if
            // availability also has another lock state. FREE_TRIAL_UNLOCKED is checked next, then
            // CROSSWORD_FAMILY_WEEK_UNLOCKED; if none match, no overlay is shown.
            if (PuzzlesAvailabilityKt.hasLockState(availability, PuzzlesLockState.LOCKED)) {
                overlayStyle = new CardOverlayStyle.Icon(com.peltador.crossword.R.drawable.ic_lock);
            } else if (PuzzlesAvailabilityKt.hasLockState(availability, PuzzlesLockState.FREE_TRIAL_UNLOCKED)) {
                // The free-trial label is chosen by game ordinal 0 to 3. For example, ordinal 2
                // gives PLAY THE MINI, while an ordinal above 3 keeps overlayText at its initial
                // value.
                int ordinal = game.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                overlayText = "PLAY THE MIDI";
                            }
                        } else {
                            overlayText = "PLAY THE MINI";
                        }
                    } else {
                        overlayText = "PLAY TO GENIUS";
                    }
                } else {
                    overlayText = "PLAY THE DAILY";
                }
                overlayStyle = new CardOverlayStyle.IconWithText(overlayText, overlayTextStyle);
            } else {
                overlayStyle = PuzzlesAvailabilityKt.hasLockState(availability, PuzzlesLockState.CROSSWORD_FAMILY_WEEK_UNLOCKED)
                        ? new CardOverlayStyle.IconWithText("UNLOCKED", overlayTextStyle) : CardOverlayStyle.None.INSTANCE;
            }
            Modifier overlayModifier = HomeCardsOverlayExtensionsKt.cardOverlay(todayCardModifier, overlayStyle);
            Function1 onPlayClick = this.$onPlayClick;
            // The today click callback captures onPlayClick, gameCard and availabilityState, so a
            // change to any of them builds a new ClickCallbackLambda.
            boolean playClickInvalid = gapComposer.g(onPlayClick) | gapComposer.i(gameCard) | gapComposer.g(availabilityState);
            Object todayClickCallback = gapComposer.P();
            if (playClickInvalid || todayClickCallback == empty) {
                todayClickCallback = new ClickCallbackLambda(onPlayClick, gameCard, availabilityState, 20);
                gapComposer.m0(todayClickCallback);
            }
            Function0 onTodayClick = (Function0) todayClickCallback;
            float cardWidth = this.$cardWidth;
            // bifurcatedBotContent is null here unless the bot card is in the BifurcatedCard
            // state.
            GamesHomeLargeCardKt.LargeCard(overlayModifier, gameCard, layoutType, cardWidth, bifurcatedBotContent, onTodayClick,
                    gapComposer, 0, 0);
            int connectionsPlaceholder = com.peltador.crossword.R.raw.connections_bot_placeholder;
            // botSurfacingState is null without a bot card, so the carousel branch is entered only
            // when botCard exists; the inner null check mirrors that.
            PlayTabBotSurfacingParameters.BotSurfacingState botSurfacingState = botCard != null ? botCard.surfacingState : null;
            PlayTabBotSurfacingParameters.BotSurfacingState carouselCard = PlayTabBotSurfacingParameters.BotSurfacingState.CarouselCard;
            float spacing = this.spacing;
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            // A carousel bot gets its own SmallBotCard after a 20 dp spacer and uses the same
            // Wordle-or-Connections placeholder choice as the bifurcated card.
            if (botSurfacingState == carouselCard) {
                gapComposer.b0(-320125717);
                if (botCard == null) {
                    gapComposer.b0(-1333962634);
                    gapComposer.q(false);
                } else {
                    Game botGame = botCard.game;
                    gapComposer.b0(-1333962633);
                    GamesTheme.getExtendedSizes(gapComposer);
                    SpacerKt.a(gapComposer, SizeKt.t(companion, 20.0F));
                    int placeholder = botGame == Game.Wordle ? com.peltador.crossword.R.raw.wordle_bot_placeholder
                            : connectionsPlaceholder;
                    float botCardHeight = this.botCardHeight;
                    ComposableLambdaImpl botAnimation = ComposableLambdaKt.b(-1461233221,
                            new RiveAnimationContent2(placeholder, botCardHeight), gapComposer);
                    // The click handler also captures botDescription, so a changed title or
                    // subtitle string rebuilds it. The shown callback below depends only on
                    // onBotClick and botCard.
                    boolean botClickInvalid = gapComposer.g(onBotClick) | gapComposer.g(botCard) | gapComposer.g(botDescription);
                    Object botClickCallback = gapComposer.P();
                    if (botClickInvalid || botClickCallback == empty) {
                        botClickCallback = new BotCardClickHandler(onBotClick, botCard, botDescription, 0);
                        gapComposer.m0(botClickCallback);
                    }
                    Function0 onBotCardClick = (Function0) botClickCallback;
                    Modifier botCardModifier = LargeAndPastCardsRowKt.archiveTooltipAnchor(
                            SizeKt.f(companion, DpSize.a(cardSize)), anchorBinding, "card:bot");
                    // The tag is derived from botGame.name(), so each game's carousel card has its
                    // own visibility tag.
                    String visibilityTag = StringHelpers.concat(botGame.name(), "-carouselBotCard");
                    boolean botShownInvalid = gapComposer.g(onBotClick) | gapComposer.g(botCard);
                    Object botShownCallback = gapComposer.P();
                    if (botShownInvalid || botShownCallback == empty) {
                        botShownCallback = new BotCardShownAction(onBotClick, botCard, 0);
                        gapComposer.m0(botShownCallback);
                    }
                    SmallBotCardKt.SmallBotCard(botCard, botAnimation, onBotCardClick, spacing, windowSizeClass, layoutType,
                            VisibleInViewportModifierKt.visibleInViewport(botCardModifier, null, visibilityTag,
                                    (Function0) botShownCallback, 1),
                            gapComposer, 48);
                    gapComposer.q(false);
                }
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1331998628);
                gapComposer.q(false);
            }
            // Past-puzzle, archive, navigation and section entries are all skipped for games in
            // gamesWithoutArchive.
            if (!LargeAndPastCardsRowKt.gamesWithoutArchive.contains(game)) {
                gapComposer.b0(-1331724619);
                // One composable lambda is reused for every past-puzzle card in the branches
                // below, and each call passes pastCardChanged as its changed flags.
                ComposableLambdaImpl pastPuzzleCard = ComposableLambdaKt.b(819612482,
                        new PastPuzzleCardContent(cardSpec, anchorBinding, gameCard, onPlayClick, availabilityState, spacing,
                                windowSizeClass),
                        gapComposer);
                PlayTabArchiveExperimentParameters.ArchiveExperimentState experimentState = $archiveExperimentState;
                // Ordinals 0 and 1 show a card for every past puzzle, ordinal 2 iterates the list
                // CollectionsKt.s0 builds with 3, and ordinals 3 and 4 show the archive button.
                // Any other ordinal reaches the throw.
                int ordinal = experimentState.ordinal();
                List pastPuzzles = $pastPuzzles;
                Function1 onArchiveClick = $onArchiveClick;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            throw ComposerErrors.noWhenBranchMatched(gapComposer, -320005572, false);
                        }
                        gapComposer.b0(-1329762288);
                        int dropCount;
                        // Only Variant3 first shows the first past puzzle as its own card and
                        // passes dropCount 1 to CollectionsKt.w. If pastPuzzles is empty,
                        // firstOrNull yields null and that card is skipped.
                        if (experimentState == PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant3) {
                            dropCount = 1;
                        } else {
                            dropCount = 0;
                        }
                        if (dropCount != 0) {
                            gapComposer.b0(-319986048);
                            PastPuzzle firstPuzzle = (PastPuzzle) CollectionsKt.firstOrNull(pastPuzzles);
                            if (firstPuzzle == null) {
                                gapComposer.b0(-1329632895);
                                gapComposer.q(false);
                            } else {
                                gapComposer.b0(-1329632894);
                                pastPuzzleCard.invoke(firstPuzzle, gapComposer, pastCardChanged);
                                gapComposer.q(false);
                            }
                        } else {
                            gapComposer.b0(-1329607908);
                        }
                        gapComposer.q(false);
                        List shownPuzzles = CollectionsKt.s0(CollectionsKt.w(pastPuzzles, dropCount), 6);
                        // The archive card always gets six slots; missing puzzles are null.
                        int emptySlots = 6 - shownPuzzles.size();
                        // The padding count is clamped at zero. For example, four shown puzzles
                        // append two nulls, giving six archiveSlots, while a size above six would
                        // compute a negative count and append none.
                        if (emptySlots < 0) {
                            emptySlots = 0;
                        }
                        ArrayList emptySlotList = new ArrayList<>(emptySlots);
                        for (int index = 0; index < emptySlots; index++) {
                            emptySlotList.add(null);
                        }
                        ArrayList archiveSlots = CollectionsKt.a0(shownPuzzles, emptySlotList);
                        GamesTheme.getExtendedSizes(gapComposer);
                        SpacerKt.a(gapComposer, SizeKt.t(companion, 20.0F));
                        Game archiveGame = gameCard.game;
                        // Completion is gathered from shownPuzzles rather than archiveSlots, so
                        // the null padding is never cast to PastPuzzle. Completed puzzles without
                        // a date are skipped, and the resulting dates go to ArchiveButton as
                        // completedDateSet.
                        ArrayList completedPuzzles = new ArrayList<>();
                        Iterator iterator = shownPuzzles.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (((PastPuzzle) element).completed) {
                                completedPuzzles.add(element);
                            }
                        }
                        ArrayList completedDates = new ArrayList<>();
                        for (PastPuzzle puzzle : (ArrayList<PastPuzzle>) completedPuzzles) {
                            LocalDate date = puzzle.details.date;
                            if (date != null) {
                                completedDates.add(date);
                            }
                        }
                        Set completedDateSet = CollectionsKt.B0(completedDates);
                        Modifier archiveModifier = LargeAndPastCardsRowKt.archiveTooltipAnchor(
                                SizeKt.f(SizeKt.t(companion, cardHeight), DpSize.a(cardSize)), anchorBinding,
                                "entry:ARCHIVE_LARGE");
                        // The archive callback captures only onArchiveClick. The navigation card
                        // below wraps the same onArchiveClick in a CisTransportInfo31 built with a
                        // different second argument.
                        boolean archiveClickChanged = gapComposer.g(onArchiveClick);
                        Object archiveClickCallback = gapComposer.P();
                        if (archiveClickChanged || archiveClickCallback == empty) {
                            archiveClickCallback = new CisTransportInfo31(onArchiveClick, 0);
                            gapComposer.m0(archiveClickCallback);
                        }
                        GamesHomeArchiveCardKt.ArchiveButton(archiveGame, archiveSlots, cardWidth, archiveModifier,
                                completedDateSet, 0.0F, (Function0) archiveClickCallback, gapComposer, 0);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1329970050);
                        Iterator iterator = CollectionsKt.s0(pastPuzzles, 3).iterator();
                        while (iterator.hasNext()) {
                            pastPuzzleCard.invoke((PastPuzzle) iterator.next(), gapComposer, pastCardChanged);
                        }
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.b0(-1330141666);
                    Iterator iterator = pastPuzzles.iterator();
                    while (iterator.hasNext()) {
                        pastPuzzleCard.invoke((PastPuzzle) iterator.next(), gapComposer, pastCardChanged);
                    }
                    gapComposer.q(false);
                }
                PlayTabArchiveExperimentParameters.ArchiveExperimentState controlState = PlayTabArchiveExperimentParameters.ArchiveExperimentState.Control;
                boolean showNavigationCard = $showNavigationCard;
                // Control shows at most one navigation card, and only when showNavigationCard is
                // set. Every other state asks getArchiveButtons for its section cards and emits a
                // 20 dp spacer before each one.
                if (experimentState == controlState) {
                    gapComposer.b0(-1327954275);
                    if (showNavigationCard) {
                        gapComposer.b0(-1327904148);
                        GamesTheme.getExtendedSizes(gapComposer);
                        SpacerKt.a(gapComposer, SizeKt.t(companion, 20.0F));
                        Modifier navigationModifier = AspectRatioKt.a(SizeKt.f(companion, DpSize.a(cardSize)), 1.0F);
                        String navigationLabel = StringResources_androidKt.c(gapComposer,
                                com.peltador.crossword.R.string.navigation_to_archive);
                        boolean archiveClickChanged = gapComposer.g(onArchiveClick);
                        Object navigationClickCallback = gapComposer.P();
                        if (archiveClickChanged || navigationClickCallback == empty) {
                            navigationClickCallback = new CisTransportInfo31(onArchiveClick, 1);
                            gapComposer.m0(navigationClickCallback);
                        }
                        GamesHomeNavigationCardKt.NavigationCard(navigationLabel, (Function0) navigationClickCallback,
                                navigationModifier, 0L, 0L, gapComposer, 0);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1327242980);
                        gapComposer.q(false);
                    }
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-1327154785);
                    for (GameSectionButton button : (List<GameSectionButton>) ArchiveTooltipLayoutKt.getArchiveButtons(game,
                            experimentState, showNavigationCard)) {
                        GamesTheme.getExtendedSizes(gapComposer);
                        SpacerKt.a(gapComposer, SizeKt.t(companion, 20.0F));
                        Game sectionGame = gameCard.game;
                        Set cardGames = GameCardDataKt.cardGames;
                        long gameColor = GameKt.gameColor(sectionGame, gapComposer);
                        // The cache check covers this button's ordinal plus onArchiveClick and
                        // onSectionClick, so a different button in this slot rebuilds its
                        // ClickCallbackLambda.
                        boolean buttonChanged = gapComposer.e(button.ordinal()) | gapComposer.g(onArchiveClick);
                        Function1 onSectionClick = this.onSectionClick;
                        boolean sectionClickInvalid = buttonChanged | gapComposer.g(onSectionClick);
                        Object sectionClickCallback = gapComposer.P();
                        if (sectionClickInvalid || sectionClickCallback == empty) {
                            sectionClickCallback = new ClickCallbackLambda(button, onArchiveClick, onSectionClick, 21);
                            gapComposer.m0(sectionClickCallback);
                        }
                        GamesHomeSmallSectionCardKt.SmallSectionCard(button, sectionGame, gameColor,
                                (Function0) sectionClickCallback, spacing, layoutType, windowSizeClass,
                                LargeAndPastCardsRowKt.archiveTooltipAnchor(SizeKt.f(companion, DpSize.a(cardSize)),
                                        anchorBinding, "entry:" + button.name()),
                                gapComposer, 0);
                    }
                    gapComposer.q(false);
                }
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1325382980);
                gapComposer.q(false);
            }
            float trailingPadding;
            // Trailing space comes only from a present anchorBinding and is added only when it is
            // positive, so without a binding the row ends at its last card.
            if (anchorBinding != null) {
                trailingPadding = anchorBinding.trailingPadding;
            } else {
                trailingPadding = 0.0F;
            }
            if (Dp.a(trailingPadding, 0.0F) > 0) {
                gapComposer.b0(-1325138886);
                SpacerKt.a(gapComposer, SizeKt.t(companion, trailingPadding));
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1325044708);
                gapComposer.q(false);
            }
            gapComposer.q(true);
        } else {
            // When work is skipped, nothing is emitted; both paths return Unit.
            gapComposer.V();
        }
        return Unit.a;
    }
}
