/*
 * Runs when a dynamic crossplay card is shown. It maps the UI state to a card state and sends an
 * impression event through the home tab's event scope, with the card state's name as context and
 * the inviter's id as optional detail. It then passes a coroutine block holding the view model and
 * card state to the view model's scope.
 */
package com.peltador.games.features.home.screens.home;

import androidx.lifecycle.ViewModelKt;

import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.model.Mappable;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIStateKt;
import com.peltador.games.integrations.et2.compose.EventGameType;
import com.peltador.games.integrations.et2.compose.GamesEventAsset;
import com.peltador.games.integrations.et2.compose.GamesHomeTabEventSender;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class DynamicCrossplayShownHandler implements kotlin.jvm.functions.Function1 {
    public final GamesHomeViewModel viewModel;
    
    public DynamicCrossplayShownHandler(GamesHomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        // The single argument is expected to be the card's UI state, and the cast fails for any
        // other type.
        DynamicCrossplayCardUIState cardUiState = (DynamicCrossplayCardUIState) p0;
        DynamicCrossplayCardState cardState = DynamicCrossplayCardUIStateKt.toCardState(cardUiState);
        GamesHomeViewModel viewModel = this.viewModel;
        GamesHomeTabEventSender tabEventSender = viewModel.tabEventSender;
        // The enum constant's name becomes the event's context value.
        String stateName = cardState.name();
        Number inviterUserId = DynamicCrossplayCardUIStateKt.findInviterUserId(cardUiState);
        ET2Scope scope = tabEventSender.et2Scope;
        EventSubject.Impression impression = new EventSubject.Impression();
        Pair namePair = new Pair<>("name", EventGameType.Crossplay.getEventName());
        Pair regionPair = new Pair<>("region", GamesEventAsset.Home.INSTANCE.region);
        Pair labelPair = new Pair<>("label", "scroll-to");
        Pair contextPair = new Pair<>("context", stateName);
        Mappable detail;
        // With no inviter id, the detail entry is still sent, but with a null value instead of a
        // nested map.
        if (inviterUserId != null) {
            // The id is sent as an int taken from the Number under the key sender_regi_id.
            Pair[] detailPairs = {TuplesKt.to("sender_regi_id", inviterUserId.intValue())};
            detail = new Mappable(detailPairs);
        } else {
            detail = null;
        }
        Pair[] pairs = {namePair, regionPair, labelPair, contextPair, new Pair<>("detail", detail)};
        ET2PageScope.sendEvent(scope, impression, new Mappable(pairs), null, null, 12);
        // This call comes after the event is sent. The block gets the view model and the mapped
        // card state, not the UI state.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new GamesHomeViewModel$onDynamicCrossplayShown$1(viewModel, cardState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
