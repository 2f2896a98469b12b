/*
 * Runs when the subscribe banner is closed. It first passes a block that updates the subscribe
 * message state to the view model's scope, then sends an interaction event with the banner's
 * tracking name through the home tab's event scope.
 */
package com.peltador.games.features.home.screens.home;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.features.home.models.GamesHomeScreenState;
import com.peltador.games.features.home.models.HomeScreenBanner;
import com.peltador.games.integrations.et2.compose.GamesHomeTabEventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SubscribeBannerCloseHandler implements kotlin.jvm.functions.Function0 {
    public final GamesHomeViewModel viewModel;
    /**
     * The value is read each time the handler runs, not when it is built, so the current banner is
     * used.
     */
    public final State bannerState;
    
    public SubscribeBannerCloseHandler(GamesHomeViewModel viewModel, androidx.compose.runtime.State bannerState) {
        super();
        this.viewModel = viewModel;
        this.bannerState = bannerState;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke() {
        GamesHomeViewModel viewModel = this.viewModel;
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new GamesHomeViewModel$updateSubscribeMessageState$1(viewModel, null), 3);
        // The banner is taken from the state's value at close time, after the update block has
        // been handed off.
        HomeScreenBanner banner = ((GamesHomeScreenState) this.bannerState.getValue()).banner;
        GamesHomeTabEventSender tabEventSender = viewModel.tabEventSender;
        String bannerName = banner.getTrackingName();
        ET2Scope scope = tabEventSender.et2Scope;
        EventSubject.Interaction interaction = new EventSubject.Interaction();
        // The element is named close on games-app-home and sits inside a subscription banner
        // module.
        EventElement element = new EventElement("close", "games-app-home", 54);
        ET2PageScope.sendEvent(scope, interaction,
                new EventModule("subscription banner", "subscribe cta", null, element, bannerName, null, 636), null, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
