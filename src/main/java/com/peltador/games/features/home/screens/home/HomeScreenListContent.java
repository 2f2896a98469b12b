/*
 * Fills a lazy column with one entry per home-screen item. When invoked with the LazyListScope
 * receiver, it walks the items list in order. For each item it reserves animation slots and takes
 * a running key, then classifies the item into a content-type string. It registers a
 * ComposableLambdaImpl whose HomeScreenItemContent gets that slot, key and item plus every
 * callback, layout value and side list held here. Those fields are only captured at construction
 * and forwarded, so the order of items alone fixes every slot and key.
 */
package com.peltador.games.features.home.screens.home;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.ArchiveTooltipAnchorBinding;
import com.peltador.games.features.home.models.GamesHomeScreenItem;
import com.peltador.games.features.home.models.HomeScreenBanner;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CredentialApiBridge;
import unnamed.HomeScreenItemContent;

public final class HomeScreenListContent implements Function1 {

    /**
     * Ordered GamesHomeScreenItem values; each one the loop handles becomes one lazy entry.
     */
    public final List items;


    public final boolean compact;
    public  final  Function1 onCrosswordClick;
    public  final  Function1 onSubscribeClick;
    public  final  Function1 onSponsoredClick;

    /**
     * Not read by the loop; passed unchanged to every HomeScreenItemContent, as is tertiaryItems.
     */
    public final List secondaryItems;
    public final ArchiveTooltipAnchorBinding tooltipAnchor;
    public final List tertiaryItems;

    public final  float cardSpacing;
    public final  Function1 onBannerClick;
    public final  Function1 onCardClick;
    public final  Function1 onFooterAction;
    public final  Function1 onGameClick;
    public final  Function1 onHeaderAction;
    public final  Function1 onTooltipDismiss;
    public final  Function0 onRetry;
    public final  Function2 onItemAction;
    public final  Function2 onSectionClick;
    public final  HomeScreenBanner banner;
    public final  WindowSizeClass windowSizeClass;


    /**
     * Only stores the references it is given, with no checks or copies, so changes made later to
     * the passed lists are seen by the next invoke.
     */
    public HomeScreenListContent(List items, HomeScreenBanner banner, boolean compact, Function2 onSectionClick, Function1 onBannerClick, Function0 onRetry, float cardSpacing, Function1 onGameClick, Function1 onCardClick, WindowSizeClass windowSizeClass, Function1 onCrosswordClick, Function1 onSubscribeClick, Function1 onHeaderAction, Function1 onFooterAction, Function2 onItemAction, ArchiveTooltipAnchorBinding tooltipAnchor, Function1 onTooltipDismiss, List secondaryItems, List tertiaryItems, Function1 onSponsoredClick) {
        this.items = items;
        this.banner = banner;
        this.compact = compact;
        this.onSectionClick = onSectionClick;
        this.onBannerClick = onBannerClick;
        this.onRetry = onRetry;
        this.cardSpacing = cardSpacing;
        this.onGameClick = onGameClick;
        this.onCardClick = onCardClick;
        this.windowSizeClass = windowSizeClass;
        this.onCrosswordClick = onCrosswordClick;
        this.onSubscribeClick = onSubscribeClick;
        this.onHeaderAction = onHeaderAction;
        this.onFooterAction = onFooterAction;
        this.onItemAction = onItemAction;
        this.tooltipAnchor = tooltipAnchor;
        this.onTooltipDismiss = onTooltipDismiss;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.onSponsoredClick = onSponsoredClick;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is later cast to LazyListIntervalContent to register entries, so a scope of
        // another implementation would fail that cast.
        LazyListScope $this$LazyColumn = (LazyListScope)receiver;


        // A new allocator per call means slot numbering restarts from the allocator's initial
        // index every time invoke runs.
        AnimationSlotAllocator allocator = new AnimationSlotAllocator();
        // Keys start at 1 and grow by each item's inner count, not by one per item.
        int keyIndex = 1;
        Iterator iterator = this.items.iterator();
        while(iterator.hasNext()) {
            GamesHomeScreenItem item = (GamesHomeScreenItem) iterator.next();
            boolean isGroupedContent = item instanceof GamesHomeScreenItem.CrosswordSection
                    || item instanceof GamesHomeScreenItem.GameSection
                    || item instanceof GamesHomeScreenItem.SmallGameRow;
            // sections and grid rows take two animation slots


            int slotsNeeded = isGroupedContent ? 2 : 1;
            // Reserves slots: the item starts at the current index and the allocator moves past
            // it, so a crossword section at index 3 takes 3 and 4 and the next item starts at 5.
            final int slotIndex = allocator.index;
            allocator.index = allocator.index + slotsNeeded;
            // Captures the running value before this item's count is added.
            final int key = keyIndex;
            // Any other kind, such as Header or Footer, counts zero, so it shares its key with the
            // next item.
            int itemCount = 0;
            if (item instanceof GamesHomeScreenItem.CrosswordSection) {
                itemCount = ((GamesHomeScreenItem.CrosswordSection)item).items.size();
            } else {
                if (item instanceof GamesHomeScreenItem.SponsoredCollection) {
                    itemCount = 1;
                } else if (item instanceof GamesHomeScreenItem.GameSection) {
                    itemCount = 1;
                } else if (item instanceof GamesHomeScreenItem.SmallGameRow) {
                    itemCount = ((GamesHomeScreenItem.SmallGameRow)item).items.size();
                }
            }

            // For Header, a crossword section of 3 and a small row of 2, the keys are 1, 1 and 4,
            // and keyIndex ends at 6.
            keyIndex += itemCount;
            // The item's id goes with the type string to the registration call.
            Object content = item.getId();
            String contentType;
            // Header and Footer are matched by equality with their single INSTANCE; every other
            // kind is matched by its type.
            if (item.equals(GamesHomeScreenItem.Header.INSTANCE)) {
                contentType = "header";
            } else if (item.equals(GamesHomeScreenItem.Footer.INSTANCE)) {
                contentType = "footer";
            } else if (item instanceof GamesHomeScreenItem.BonusContent) {
                contentType = "bonus_content";
            } else if (item instanceof GamesHomeScreenItem.HeadlineCards) {
                contentType = "headline_cards";
            } else if (item instanceof GamesHomeScreenItem.DynamicCrossplayCard) {
                contentType = "dynamic_crossplay";
            } else if (item instanceof GamesHomeScreenItem.DynamicGameCard) {
                contentType = "dynamic_game_card";
            } else if (item instanceof GamesHomeScreenItem.CrosswordSection) {
                contentType = "crossword_section";
            } else {
                if (item instanceof GamesHomeScreenItem.GameSection) {
                    contentType = "game_section";
                } else if (item instanceof GamesHomeScreenItem.SmallGameRow) {
                    contentType = "game_grid_row";
                } else {
                    // Any subtype not listed goes to CredentialApiBridge.throwNoWhenBranchMatched,
                    // and the method then returns null, so entries already registered stay and
                    // later items are skipped.
                    if (!(item instanceof GamesHomeScreenItem.SponsoredCollection)) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return null;
                    }
                    contentType = "sponsored_collection";
                }
            }


            ((LazyListIntervalContent)$this$LazyColumn).i((Object)contentType, content, new ComposableLambdaImpl(new HomeScreenItemContent(slotIndex,item,this.banner,this.compact,this.onSectionClick,this.onBannerClick,this.onRetry,this.cardSpacing,this.onGameClick,this.onCardClick,this.windowSizeClass,this.onCrosswordClick,this.onSubscribeClick,this.onHeaderAction,this.onFooterAction,this.onItemAction, key,this.tooltipAnchor, this.onTooltipDismiss,this. secondaryItems, this.tertiaryItems,this.onSponsoredClick), true, -171303647));
        }

        // Reached only after every item has been registered.
        return Unit.INSTANCE;
    }
}
