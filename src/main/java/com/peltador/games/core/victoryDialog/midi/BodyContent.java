/*
 * Captures every argument MidiVictoryBody needs so the body can be drawn again later from a
 * two-argument function that is given only a Composer. The constructor stores the values, and
 * invoke replays them unchanged into MidiVictoryBody together with the composer it receives.
 */
package com.peltador.games.core.victoryDialog.midi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.components.CongratsDimens;
import com.peltador.games.core.victoryDialog.components.PromotionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be handed around as a plain callback; the first invoke argument
 * is cast to Composer and the second is never read.
 */
public final class BodyContent implements Function2 {
    public final MidiCongratsViewModel.MidiVictoryState midiVictoryState;
    public final MidiCongratsViewModel.MidiWeekProgressState weekProgressState;
    public final SponsoredCollectionCardState sponsoredCard;
    public final Dimens dimens;
    public final CongratsDimens congratsDimens;
    public final Function0 onWeekSlideClick;
    public final Function1 onSponsoredCardClick;
    public final Function0 onSponsoredCardImpression;
    public final Function0 onLeaderboardClick;
    public final Function0 onPromotionClick;
    public final Function0 onSeeFriendsTimesClick;
    public final Function0 onAddFriendsClick;
    public final Function0 onArchiveClick;
    public final Function0 onStatsClick;
    public final boolean showLeaderboard;
    public final PromotionState promotion;
    public final Modifier modifier;

    /**
     * Each parameter is stored by reference with no checks, so a later invoke passes exactly these
     * objects and whatever state they hold at that time.
     */
    public BodyContent(MidiCongratsViewModel.MidiVictoryState midiVictoryState, MidiCongratsViewModel.MidiWeekProgressState weekProgressState, SponsoredCollectionCardState sponsoredCard, Dimens dimens, CongratsDimens congratsDimens, Function0 onWeekSlideClick, Function1 onSponsoredCardClick, Function0 onSponsoredCardImpression, Function0 onLeaderboardClick, Function0 onPromotionClick, Function0 onSeeFriendsTimesClick, Function0 onAddFriendsClick, Function0 onArchiveClick, Function0 onStatsClick, boolean showLeaderboard, PromotionState promotion, Modifier modifier, int changed) {
        this.midiVictoryState = midiVictoryState;
        this.weekProgressState = weekProgressState;
        this.sponsoredCard = sponsoredCard;
        this.dimens = dimens;
        this.congratsDimens = congratsDimens;
        this.onWeekSlideClick = onWeekSlideClick;
        this.onSponsoredCardClick = onSponsoredCardClick;
        this.onSponsoredCardImpression = onSponsoredCardImpression;
        this.onLeaderboardClick = onLeaderboardClick;
        this.onPromotionClick = onPromotionClick;
        this.onSeeFriendsTimesClick = onSeeFriendsTimesClick;
        this.onAddFriendsClick = onAddFriendsClick;
        this.onArchiveClick = onArchiveClick;
        this.onStatsClick = onStatsClick;
        this.showLeaderboard = showLeaderboard;
        this.promotion = promotion;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order mirrors the constructor and must match MidiVictoryBody's parameter
        // list, because every value is passed by position and most of them share the type
        // Function0; swapping two callbacks would still compile but would wire the wrong click.
        // The flags come from RecomposeScopeImplKt.updateChangedFlags(1).
        MidiVictoryScreenKt.MidiVictoryBody(this.midiVictoryState, this.weekProgressState, this.sponsoredCard, this.dimens, this.congratsDimens, this.onWeekSlideClick, this.onSponsoredCardClick, this.onSponsoredCardImpression, this.onLeaderboardClick, this.onPromotionClick, this.onSeeFriendsTimesClick, this.onAddFriendsClick, this.onArchiveClick, this.onStatsClick, this.showLeaderboard, this.promotion, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE satisfies the Function2 return type; the real work is the composition done
        // by the call above.
        return Unit.INSTANCE;
    }
}
