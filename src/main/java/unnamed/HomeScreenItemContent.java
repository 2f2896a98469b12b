/*
 * Draws one entry of a lazy list on the games home screen. invoke casts its arguments to a
 * LazyItemScope, a GapComposer and an int of flags. It then emits a spacer sized by
 * itemSpacerHeight from index and firstRowHeights, and picks a composable by the concrete kind of
 * the stored GamesHomeScreenItem. Each branch is bracketed by composer.b0, with its own integer
 * key, and composer.q(false), and most branches pass an opacity from itemAlpha over index and
 * secondRowHeights. Listeners given to child composables are wrapped in small callback objects,
 * which are read through composer.P and replaced, via composer.m0, only when a check on what they
 * capture is true or the read value is Composer.Companion.a.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.components.CrosswordGamesSectionKt;
import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.components.DynamicGameCardKt;
import com.peltador.games.features.home.components.GamesSectionKt;
import com.peltador.games.features.home.components.HeadlineCardKt;
import com.peltador.games.features.home.components.SponsoredCollectionCardKt;
import com.peltador.games.features.home.models.BonusHubCardState;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState;
import com.peltador.games.features.home.models.DynamicGameCardUIModel;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.GamesHomeScreenItem;
import com.peltador.games.features.home.models.HeadlineCardsState;
import com.peltador.games.features.home.models.HomeScreenBanner;
import com.peltador.games.features.home.models.SponsoredCollectionState;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeScreenItemContent implements Function3 {
    /**
     * Position of this entry. It feeds both itemSpacerHeight and itemAlpha, and the crossword,
     * game-section and small-row branches also query index + 1 for the following entry.
     */
    public final int index;
    /**
     * Read only through itemSpacerHeight, never through itemAlpha.
     */
    public final List firstRowHeights;
    public final GamesHomeScreenItem item;
    /**
     * Read only through itemAlpha.
     */
    public final List secondRowHeights;
    /**
     * banner and the next four fields are read only by the Header branch.
     */
    public final HomeScreenBanner banner;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function2 onBannerClick;
    public final Function1 onItemClick;
    /**
     * Used as left and right padding in the bonus, crossplay and dynamic-game modifiers, as the
     * argument of the content padding in the headline and sponsored branches, and passed on
     * directly to the crossword, game-section and small-row composables.
     */
    public final float horizontalPadding;
    /**
     * Shared listener. Most branches wrap it in a callback, while the game-section and small-row
     * branches pass it on unwrapped.
     */
    public final Function1 onAction;
    /**
     * Captured only by the crossplay card's viewport callback.
     */
    public final Function1 onCrossplayAction;
    public final WindowSizeClass windowSizeClass;
    public final Function1 onCrossplayClick;
    /**
     * Handled differently per branch: wrapped in ActionBiCallback tag 3 for crossword sections, in
     * SectionItemCallback tag 0 for game sections, and passed raw to small rows.
     */
    public final Function1 onCrosswordClick;
    public final Function1 onCrosswordItemClick;
    /**
     * Never wrapped; it is handed as is to the crossword, game-section and small-row composables.
     */
    public final Function1 onCrosswordAction;
    /**
     * Whenever it is wrapped, it is paired with sectionIndex, so a new section index rebuilds the
     * wrapper even if the listener object is unchanged.
     */
    public final Function2 onCrosswordSectionAction;
    public final int sectionIndex;
    /**
     * Passed to the crossword and game-section composables only.
     */
    public final ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding;
    /**
     * Wrapped in SectionItemCallback tag 1 by the game-section branch and passed raw to small
     * rows.
     */
    public final Function1 onGameSectionClick;

    /**
     * Captured by the bonus card's click callback and also by the crossplay card's viewport
     * callback.
     */
    public final Function1 onBonusClick;

    /**
     * Only stores its arguments. The parameter order differs from the field order, with
     * firstRowHeights, secondRowHeights and onBonusClick coming last, so callers must follow the
     * constructor and not the field list.
     */
    public HomeScreenItemContent(
            final int index,
            final GamesHomeScreenItem item,
            final HomeScreenBanner banner,
            final boolean enabled,
            final Function2 onBannerClick,
            final Function1 onItemClick,
            final Function0 onDismiss,
            final float horizontalPadding,
            final Function1 onAction,
            final Function1 onCrossplayAction,
            final WindowSizeClass windowSizeClass,
            final Function1 onCrossplayClick,
            final Function1 onCrosswordClick,
            final Function1 onCrosswordItemClick,
            final Function1 onCrosswordAction,
            final Function2 onCrosswordSectionAction,
            final int sectionIndex,
            final ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding,
            final Function1 onGameSectionClick,
            final List firstRowHeights,
            final List secondRowHeights,
            final Function1 onBonusClick) {
        this.index = index;
        this.item = item;
        this.banner = banner;
        this.enabled = enabled;
        this.onBannerClick = onBannerClick;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.horizontalPadding = horizontalPadding;
        this.onAction = onAction;
        this.onCrossplayAction = onCrossplayAction;
        this.windowSizeClass = windowSizeClass;
        this.onCrossplayClick = onCrossplayClick;
        this.onCrosswordClick = onCrosswordClick;
        this.onCrosswordItemClick = onCrosswordItemClick;
        this.onCrosswordAction = onCrosswordAction;
        this.onCrosswordSectionAction = onCrosswordSectionAction;
        this.sectionIndex = sectionIndex;
        this.archiveTooltipAnchorBinding = archiveTooltipAnchorBinding;
        this.onGameSectionClick = onGameSectionClick;
        this.firstRowHeights = firstRowHeights;
        this.secondRowHeights = secondRowHeights;
        this.onBonusClick = onBonusClick;
    }

    /**
     * Receives the item scope, the composer and the flags as a boxed Number. It returns Unit.a
     * unless a cast fails or an unhandled item kind reaches the final throw.
     */
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final LazyItemScope lazyItemScope = (LazyItemScope) obj;
        final GapComposer composer = (GapComposer) obj2;
        final int changedFlags = ((Number) obj3).intValue();
        // getClass throws NullPointerException when the scope is null; the scope is not used
        // otherwise.
        lazyItemScope.getClass();
        // The first argument is bit 0 of the flags. The second is true unless bits 0 and 4 read
        // exactly 16: flags 16 give 0 and false, flags 17 give 1 and true, and flags 0 give 0 and
        // true. When this call returns false, the whole body is bypassed and composer.V() runs
        // instead.
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The spacer comes before the kind check, so every entry emits it first, including one
            // that ends in the throw.
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, GamesHomeScreenKt.itemSpacerHeight(this.index, this.firstRowHeights)));
            GamesHomeScreenItem item = this.item;
            // Header and Footer are compared by equals against their singletons; every other kind
            // is matched by instanceof.
            if (item.equals(GamesHomeScreenItem.Header.INSTANCE)) {
                composer.b0(-1414042289);
                // Computed from this entry's own index only; unlike the section branches, no value
                // for index + 1 is needed here.
                float alpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                final HomeScreenBanner banner = this.banner;
                final boolean enabled = this.enabled;
                final Function2 onBannerClick = this.onBannerClick;
                final Function1 onItemClick = this.onItemClick;
                final Function0 onDismiss = this.onDismiss;
                GamesHomeScreenKt.HeaderItem(banner, alpha, enabled, onBannerClick, onItemClick, onDismiss, composer, 0);
                composer.q(false);
            } else if (item.equals(GamesHomeScreenItem.Footer.INSTANCE)) {
                composer.b0(-1414032218);
                final float footerAlpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                // The footer gets only the opacity and the composer.
                GamesHomeScreenKt.FooterItem(footerAlpha, composer, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.BonusContent) {
                composer.b0(-885205702);
                final BonusHubCardState state = ((GamesHomeScreenItem.BonusContent) item).state;
                final Modifier.Companion companion = Modifier.Companion.b;
                // The spacing object is read and only null-checked; the 32.0f below is a literal
                // and does not come from it.
                GamesTheme.getSpacing(composer).getClass();
                // The bonus, crossplay and dynamic-game branches build this same modifier. It uses
                // horizontalPadding on both sides, 32.0f in the second slot and mask 8, then
                // GraphicsLayerModifierKt.c with this entry's itemAlpha as its third float and
                // mask 524283.
                final Modifier modifier = GraphicsLayerModifierKt.c(
                        PaddingKt.k(companion, this.horizontalPadding, 32.0f, this.horizontalPadding, 0.0f, 8),
                        0.0f, 0.0f, GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights), 0.0f, null, false, 524283);
                // The non-short-circuit | runs all three checks every time instead of stopping at
                // the first true one.
                boolean cardClickChanged = composer.g(this.onAction) | composer.i(this.item) | composer.g(this.onBonusClick);
                Object cardClick = composer.P();
                if (cardClickChanged || cardClick == Composer.Companion.a) {
                    final GamesHomeScreenItem bonusItem = this.item;
                    final Function1 onBonusClick = this.onBonusClick;
                    final Function1 onAction = this.onAction;
                    // The change check covers onAction, the item and onBonusClick, all of which
                    // are captured. A new onBonusClick alone also rebuilds this callback.
                    cardClick = new HomeItemEventCallback(onBonusClick, onAction, bonusItem, 0);
                    composer.m0(cardClick);
                }
                final Function0 onCardClick = (Function0) cardClick;
                // The secondary callback depends only on onAction, so a new item or onBonusClick
                // leaves it in place.
                boolean secondaryClickChanged = composer.g(this.onAction);
                Object secondaryClick = composer.P();
                if (secondaryClickChanged || secondaryClick == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    secondaryClick = new ActionCallback(onAction, 24);
                    composer.m0(secondaryClick);
                }
                // The card receives the bonus state, the click callback, the onAction-based
                // secondary callback and the padded, faded modifier.
                BonusHubLargeCardKt.LargeCard(state, onCardClick, (Function0) secondaryClick, modifier, composer, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.HeadlineCards) {
                composer.b0(-1413999789);
                final Modifier.Companion companion = Modifier.Companion.b;
                GamesTheme.getSpacing(composer).getClass();
                // Unlike the card branches, this padding passes 0.0f on both sides with mask 13;
                // horizontalPadding reaches the headlines through contentPadding instead.
                final Modifier modifier = GraphicsLayerModifierKt.c(
                        PaddingKt.k(companion, 0.0f, 32.0f, 0.0f, 0.0f, 13),
                        0.0f, 0.0f, GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights), 0.0f, null, false, 524283);
                final PaddingValuesImpl contentPadding = PaddingKt.a(2, this.horizontalPadding);
                final HeadlineCardsState headlineState = ((GamesHomeScreenItem.HeadlineCards) item).state;
                // Four callbacks follow, each wrapping only onAction and each rebuilt only when
                // the onAction check is true: ActionBiCallback with tags 1 and 2, ActionForwarder
                // tag 16, and ActionCallback tag 25. Only the tag tells the two ActionBiCallback
                // instances apart.
                boolean firstChanged = composer.g(this.onAction);
                Object firstCallback = composer.P();
                if (firstChanged || firstCallback == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    firstCallback = new ActionBiCallback(onAction, 1);
                    composer.m0(firstCallback);
                }
                final Function2 onHeadlineClick = (Function2) firstCallback;
                boolean secondChanged = composer.g(this.onAction);
                Object secondCallback = composer.P();
                if (secondChanged || secondCallback == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    secondCallback = new ActionBiCallback(onAction, 2);
                    composer.m0(secondCallback);
                }
                final Function2 onHeadlineAction = (Function2) secondCallback;
                boolean thirdChanged = composer.g(this.onAction);
                Object thirdCallback = composer.P();
                if (thirdChanged || thirdCallback == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    thirdCallback = new ActionForwarder(onAction, 16);
                    composer.m0(thirdCallback);
                }
                final Function1 onHeadlineEvent = (Function1) thirdCallback;
                boolean fourthChanged = composer.g(this.onAction);
                Object fourthCallback = composer.P();
                if (fourthChanged || fourthCallback == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    fourthCallback = new ActionCallback(onAction, 25);
                    composer.m0(fourthCallback);
                }
                // Argument order matters: first the Function2 with tag 1, then the Function2 with
                // tag 2, then the Function1 with tag 16, then the Function0 with tag 25.
                HeadlineCardKt.headlineCards(modifier, contentPadding, headlineState, onHeadlineClick, onHeadlineAction, onHeadlineEvent, (Function0) fourthCallback, composer, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.DynamicCrossplayCard) {
                composer.b0(-882516049);
                final Modifier.Companion companion = Modifier.Companion.b;
                GamesTheme.getSpacing(composer).getClass();
                final Modifier modifier = GraphicsLayerModifierKt.c(
                        PaddingKt.k(companion, this.horizontalPadding, 32.0f, this.horizontalPadding, 0.0f, 8),
                        0.0f, 0.0f, GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights), 0.0f, null, false, 524283);
                boolean visibleChanged = composer.g(this.onCrossplayAction) | composer.i(this.item) | composer.g(this.onBonusClick);
                Object visibleCallback = composer.P();
                if (visibleChanged || visibleCallback == Composer.Companion.a) {
                    final GamesHomeScreenItem crossplayItem = this.item;
                    final Function1 onBonusClick = this.onBonusClick;
                    final Function1 onCrossplayAction = this.onCrossplayAction;
                    // The same HomeItemEventCallback type with mode 1 fires when the card enters
                    // the viewport. It captures onBonusClick, onCrossplayAction and the item, and
                    // all three are checked for changes.
                    visibleCallback = new HomeItemEventCallback(onBonusClick, onCrossplayAction, crossplayItem, 1);
                    composer.m0(visibleCallback);
                }
                // The viewport callback is layered onto the padded, faded modifier, and the result
                // becomes the card's modifier.
                final Modifier visibleInViewport = VisibleInViewportModifierKt.visibleInViewport(modifier, null, null, (Function0) visibleCallback, 3);
                // The UI state is read two levels deep, from the crossplay item's state.
                final DynamicCrossplayCardUIState uiState = ((GamesHomeScreenItem.DynamicCrossplayCard) item).state.uiState;
                final WindowSizeClass windowSizeClass = this.windowSizeClass;
                // This click callback depends on onCrossplayClick and the item only. A change to
                // onBonusClick or onCrossplayAction therefore rebuilds the viewport callback but
                // not this one.
                boolean clickChanged = composer.g(this.onCrossplayClick) | composer.i(this.item);
                Object clickCallback = composer.P();
                if (clickChanged || clickCallback == Composer.Companion.a) {
                    final Function1 onCrossplayClick = this.onCrossplayClick;
                    clickCallback = new ItemClickCallback(0, this.item, onCrossplayClick);
                    composer.m0(clickCallback);
                }
                DynamicCrossplayCardKt.CrossplayCard(uiState, windowSizeClass, visibleInViewport, (Function0) clickCallback, composer, 0, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.DynamicGameCard) {
                composer.b0(-1413911571);
                final DynamicGameCardUIModel model = ((GamesHomeScreenItem.DynamicGameCard) item).model;
                final Modifier.Companion companion = Modifier.Companion.b;
                GamesTheme.getSpacing(composer).getClass();
                final Modifier modifier = GraphicsLayerModifierKt.c(
                        PaddingKt.k(companion, this.horizontalPadding, 32.0f, this.horizontalPadding, 0.0f, 8),
                        0.0f, 0.0f, GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights), 0.0f, null, false, 524283);
                final WindowSizeClass windowSizeClass = this.windowSizeClass;
                // ActionForwarder tag 17 around onAction is the only callback this branch builds;
                // the card receives it as a Function1 next to the window size class.
                boolean actionChanged = composer.g(this.onAction);
                Object actionCallback = composer.P();
                if (actionChanged || actionCallback == Composer.Companion.a) {
                    final Function1 onAction = this.onAction;
                    actionCallback = new ActionForwarder(onAction, 17);
                    composer.m0(actionCallback);
                }
                DynamicGameCardKt.DynamicGameCardForSizeClass(model, windowSizeClass, modifier, (Function1) actionCallback, composer, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.CrosswordSection) {
                composer.b0(-880869174);
                final List items = ((GamesHomeScreenItem.CrosswordSection) item).items;
                // With index 4, alpha is itemAlpha(4, …), while nextAlpha and nextSpacerHeight use
                // 5. The section thus receives its own values and those of the following entry;
                // the game-section and small-row branches do the same.
                final float alpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                int currentIndex = this.index;
                final float nextAlpha = GamesHomeScreenKt.itemAlpha(currentIndex + 1, this.secondRowHeights);
                final float nextSpacerHeight = GamesHomeScreenKt.itemSpacerHeight(currentIndex + 1, this.firstRowHeights);
                final float horizontalPadding = this.horizontalPadding;
                final WindowSizeClass windowSizeClass = this.windowSizeClass;
                boolean crosswordClickChanged = composer.g(this.onCrosswordClick);
                Object crosswordClick = composer.P();
                if (crosswordClickChanged || crosswordClick == Composer.Companion.a) {
                    final Function1 onCrosswordClick = this.onCrosswordClick;
                    // The ActionBiCallback class that wraps onAction in the headline branch here
                    // wraps onCrosswordClick with tag 3, and onCrosswordItemClick below with tag
                    // 4.
                    crosswordClick = new ActionBiCallback(onCrosswordClick, 3);
                    composer.m0(crosswordClick);
                }
                final Function2 onCrossword = (Function2) crosswordClick;
                boolean itemClickChanged = composer.g(this.onCrosswordItemClick);
                Object itemClick = composer.P();
                if (itemClickChanged || itemClick == Composer.Companion.a) {
                    final Function1 onCrosswordItemClick = this.onCrosswordItemClick;
                    itemClick = new ActionBiCallback(onCrosswordItemClick, 4);
                    composer.m0(itemClick);
                }
                final Function2 onCrosswordItem = (Function2) itemClick;
                final Function2 sectionAction = this.onCrosswordSectionAction;
                final int sectionIndex = this.sectionIndex;
                boolean sectionActionChanged = composer.g(sectionAction);
                // The result of composer.e on sectionIndex is OR-ed into the condition. The
                // wrapper is therefore rebuilt when that call returns true, even if composer.g on
                // the listener returns false.
                boolean sectionIndexChanged = composer.e(sectionIndex);
                Object sectionCallback = composer.P();
                if ((sectionIndexChanged | sectionActionChanged) || sectionCallback == Composer.Companion.a) {
                    sectionCallback = new SectionIndexCallback(sectionIndex, 0, sectionAction);
                    composer.m0(sectionCallback);
                }
                final Function2 onSection = (Function2) sectionCallback;
                final Function1 onAction = this.onAction;
                boolean actionChanged = composer.g(onAction);
                boolean indexChanged = composer.e(sectionIndex);
                Object indexedCallback = composer.P();
                // Java's | binds tighter than ||, so this reads as (actionChanged | indexChanged)
                // || …, the same shape as the other conditions.
                if (actionChanged | indexChanged || indexedCallback == Composer.Companion.a) {
                    // Captures the section index and onAction, with tag 15.
                    indexedCallback = new IndexedActionCallback(sectionIndex, 15, onAction);
                    composer.m0(indexedCallback);
                }
                final Function2 onIndexedAction = (Function2) indexedCallback;
                boolean forwardChanged = composer.g(onAction);
                Object forwardCallback = composer.P();
                if (forwardChanged || forwardCallback == Composer.Companion.a) {
                    // This branch uses tag 18, the headlines use 16, dynamic cards use 17 and
                    // sponsored collections use 19; each branch builds its own ActionForwarder
                    // around onAction.
                    forwardCallback = new ActionForwarder(onAction, 18);
                    composer.m0(forwardCallback);
                }
                final Function1 onForwardedAction = (Function1) forwardCallback;
                final ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding = this.archiveTooltipAnchorBinding;
                // onCrosswordAction goes through unwrapped, next to the three wrapped section
                // callbacks and the forwarder.
                CrosswordGamesSectionKt.CrosswordGamesSection(items, windowSizeClass, onCrossword, alpha, nextAlpha, nextSpacerHeight, horizontalPadding, onCrosswordItem, this.onCrosswordAction, onSection, onIndexedAction, onForwardedAction, archiveTooltipAnchorBinding, composer, 0);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.GameSection) {
                composer.b0(-879032269);
                final GameSectionState gameState = ((GamesHomeScreenItem.GameSection) item).state;
                final float alpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                int currentIndex = this.index;
                final float nextAlpha = GamesHomeScreenKt.itemAlpha(currentIndex + 1, this.secondRowHeights);
                final float nextSpacerHeight = GamesHomeScreenKt.itemSpacerHeight(currentIndex + 1, this.firstRowHeights);
                final float horizontalPadding = this.horizontalPadding;
                final WindowSizeClass windowSizeClass = this.windowSizeClass;
                // SectionItemCallback tag 0 captures the item and onCrosswordClick, and tag 1
                // below captures the item and onGameSectionClick. Both are rebuilt whenever the
                // item check is true.
                boolean gameClickChanged = composer.i(this.item) | composer.g(this.onCrosswordClick);
                Object gameClick = composer.P();
                if (gameClickChanged || gameClick == Composer.Companion.a) {
                    final GamesHomeScreenItem sectionItem = this.item;
                    final Function1 onCrosswordClick = this.onCrosswordClick;
                    gameClick = new SectionItemCallback(0, sectionItem, onCrosswordClick);
                    composer.m0(gameClick);
                }
                final Function1 onGameClick = (Function1) gameClick;
                final Function2 sectionAction = this.onCrosswordSectionAction;
                final int sectionIndex = this.sectionIndex;
                boolean sectionActionChanged = composer.g(sectionAction);
                boolean sectionIndexChanged = composer.e(sectionIndex);
                Object sectionCallback = composer.P();
                if ((sectionIndexChanged | sectionActionChanged) || sectionCallback == Composer.Companion.a) {
                    // Here the section wrapper is a SectionIndexSelectCallback with tag 2, used as
                    // a Function1. The crossword branch instead uses SectionIndexCallback as a
                    // Function2.
                    sectionCallback = new SectionIndexSelectCallback(sectionIndex, 2, sectionAction);
                    composer.m0(sectionCallback);
                }
                final Function1 onSection = (Function1) sectionCallback;
                boolean sectionClickChanged = composer.i(this.item) | composer.g(this.onGameSectionClick);
                Object sectionClick = composer.P();
                if (sectionClickChanged || sectionClick == Composer.Companion.a) {
                    final GamesHomeScreenItem sectionItem = this.item;
                    final Function1 onGameSectionClick = this.onGameSectionClick;
                    sectionClick = new SectionItemCallback(1, sectionItem, onGameSectionClick);
                    composer.m0(sectionClick);
                }
                final Function1 onAction = this.onAction;
                final ArchiveTooltipAnchorBinding archiveTooltipAnchorBinding = this.archiveTooltipAnchorBinding;
                GamesSectionKt.GameSection(gameState, null, windowSizeClass, null, null, onGameClick, alpha, nextAlpha, nextSpacerHeight, horizontalPadding, null, this.onCrosswordAction, onSection, (Function1) sectionClick, onAction, archiveTooltipAnchorBinding, composer, 0, 1050);
                composer.q(false);
            } else if (item instanceof GamesHomeScreenItem.SmallGameRow) {
                composer.b0(-1413793249);
                // No callback is built in this branch. The listeners, sectionIndex and padding go
                // straight to SmallGameRow, so nothing here is read through composer.P.
                final List smallGameRowItems = ((GamesHomeScreenItem.SmallGameRow) item).items;
                final float horizontalPadding = this.horizontalPadding;
                final float alpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                int currentIndex = this.index;
                final float nextAlpha = GamesHomeScreenKt.itemAlpha(currentIndex + 1, this.secondRowHeights);
                final float nextSpacerHeight = GamesHomeScreenKt.itemSpacerHeight(currentIndex + 1, this.firstRowHeights);
                final int sectionIndex = this.sectionIndex;
                final WindowSizeClass windowSizeClass = this.windowSizeClass;
                final Function1 onCrosswordClick = this.onCrosswordClick;
                final Function1 onGameSectionClick = this.onGameSectionClick;
                final Function2 onCrosswordSectionAction = this.onCrosswordSectionAction;
                final Function1 onAction = this.onAction;
                GamesHomeScreenKt.SmallGameRow(smallGameRowItems, windowSizeClass, horizontalPadding, alpha, nextAlpha, nextSpacerHeight, sectionIndex, this.onCrosswordAction, onCrosswordClick, onGameSectionClick, onCrosswordSectionAction, onAction, composer, 0);
                composer.q(false);
            } else {
                // Reached only after every other kind has failed to match, and the spacer has
                // already been emitted when the throw happens.
                if (!(item instanceof GamesHomeScreenItem.SponsoredCollection)) {
                    throw MiscUtils.noWhenBranchFor(composer, -1414034655, false);
                }
                composer.b0(-876865338);
                final SponsoredCollectionState collectionState = ((GamesHomeScreenItem.SponsoredCollection) item).state;
                GamesTheme.getSpacing(composer).getClass();
                // Padding here is built as content padding, with horizontalPadding first, 32.0f
                // second and mask 12. No graphics layer is applied; the opacity goes to the card
                // stack as its own argument instead.
                final PaddingValuesImpl contentPadding = PaddingKt.c(this.horizontalPadding, 32.0f, 0.0f, 0.0f, 12);
                final float alpha = GamesHomeScreenKt.itemAlpha(this.index, this.secondRowHeights);
                final Function1 onAction = this.onAction;
                final int sectionIndex = this.sectionIndex;
                // Combining both results with one | means that a true result for either onAction
                // or sectionIndex rebuilds SponsoredItemCallback.
                final boolean sponsoredChanged = composer.g(onAction) | composer.e(sectionIndex);
                Object sponsoredCallback = composer.P();
                if (sponsoredChanged || sponsoredCallback == Composer.Companion.a) {
                    sponsoredCallback = new SponsoredItemCallback(onAction, sectionIndex);
                    composer.m0(sponsoredCallback);
                }
                final Function1 onSponsoredItem = (Function1) sponsoredCallback;
                boolean forwardChanged = composer.g(onAction);
                Object forwardCallback = composer.P();
                if (forwardChanged || forwardCallback == Composer.Companion.a) {
                    forwardCallback = new ActionForwarder(onAction, 19);
                    composer.m0(forwardCallback);
                }
                SponsoredCollectionCardKt.SponsoredCollectionCardStack(collectionState, this.windowSizeClass, contentPadding, onSponsoredItem, (Function1) forwardCallback, alpha, composer, 0, 0);
                composer.q(false);
            }
        } else {
            // Runs when the call at the top returns false, so neither the spacer nor any item
            // content is emitted on this pass.
            composer.V();
        }
        return Unit.a;
    }
}
