/*
 * Builds the body of a lazy vertical grid of badges for one game type. After the game-type header,
 * each non-empty list adds its section header and then an indexed block sized to that list, with
 * primary badges first and secondary badges after. Each block's content lambda receives the grid
 * configuration, the game type, the list and the click callback.
 */
package com.peltador.games.features.me.badges;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.common.BadgesGameType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ComposableDispatchLambda;
import unnamed.DispatchLambda;
import unnamed.IconPainterLambda;

public final class TrophyCaseGridContent implements Function1 {
    public final ArrayList secondaryBadges;
    public final ArrayList primaryBadges;
    public final BadgesGameType gameType;
    public final GridConfiguration gridConfiguration;
    public final Function1 onBadgeClick;

    /**
     * Argument order differs from field order: the secondary list comes before the primary one, so
     * callers must pass them in that order.
     */
    public TrophyCaseGridContent(BadgesGameType gameType, GridConfiguration gridConfiguration, ArrayList secondaryBadges, ArrayList primaryBadges, Function1 onBadgeClick) {
        this.secondaryBadges = secondaryBadges;
        this.primaryBadges = primaryBadges;
        this.gameType = gameType;
        this.gridConfiguration = gridConfiguration;
        this.onBadgeClick = onBadgeClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the grid's LazyGridScope; entries are added to it in call order, which
        // sets their order in the grid.
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        BadgesGameType gameType = this.gameType;
        // Header item for the game type
        LazyGridScope.b(LazyVerticalGrid, null, new DispatchLambda(0), new ComposableLambdaImpl(new ComposableDispatchLambda(27, gameType), true, 561278198), 5);
        ArrayList secondaryBadges = this.secondaryBadges;
        // Taken before the primary block is added because the primary content lambda receives it;
        // for example, one secondary badge makes it true and an empty secondary list makes it
        // false.
        boolean hasSecondaryBadges = !secondaryBadges.isEmpty();
        ArrayList primaryBadges = this.primaryBadges;
        GridConfiguration gridConfiguration = this.gridConfiguration;
        Function1 onBadgeClick = this.onBadgeClick;
        // An empty primary list adds neither its header nor its block.
        if (!primaryBadges.isEmpty()) {
            LazyGridScope.b(LazyVerticalGrid, null, new DispatchLambda(1), ComposableSingletons$TrophyCaseGridKt.primarySectionHeader, 5);
            // The key wrapper combines this selector with the primary list and is passed along
            // with the list size.
            final IconPainterLambda primaryKeySelector = new IconPainterLambda(26);
            final TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$1 primaryKeys = new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$1(primaryKeySelector, primaryBadges);
            ((LazyGridIntervalContent) LazyVerticalGrid).i(primaryBadges.size(), primaryKeys, new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$3(primaryBadges), new ComposableLambdaImpl(new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$4(primaryBadges, gridConfiguration, hasSecondaryBadges, primaryBadges, onBadgeClick, gameType), true, -1942245546));
        }
        // Mirrors the primary section with the secondary header and list, but its content lambda
        // receives no section flag.
        if (hasSecondaryBadges) {
            LazyGridScope.b(LazyVerticalGrid, null, new DispatchLambda(2), ComposableSingletons$TrophyCaseGridKt.secondarySectionHeader, 5);
            final IconPainterLambda secondaryKeySelector = new IconPainterLambda(27);
            final TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$5 secondaryKeys = new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$5(secondaryKeySelector, secondaryBadges);
            ((LazyGridIntervalContent) LazyVerticalGrid).i(secondaryBadges.size(), secondaryKeys, new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$7(secondaryBadges), new ComposableLambdaImpl(new TrophyCaseGridKt$TrophyCaseGrid$lambda$0$0$$inlined$itemsIndexed$default$8(gameType, gridConfiguration, secondaryBadges, secondaryBadges, onBadgeClick), true, -1942245546));
        }
        // Returns Unit, since all the work is done by adding entries to the scope.
        return Unit.INSTANCE;
    }
}
