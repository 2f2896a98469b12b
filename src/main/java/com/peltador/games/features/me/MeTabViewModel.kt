/*
 * Decides what the Me tab shows based on login state and starts the post-login offer. stateFlow
 * maps one event at start, plus every later entitlements change, to Stats when the user is logged
 * in and to RegiWall otherwise. It sends a regiwall impression each time it picks RegiWall.
 * triggerPostRegiOffer runs on the view model's scope, so that work stops when the view model is
 * cleared.
 */
package com.peltador.games.features.me

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class MeTabViewModel @Inject constructor(
    private val entitlements: AppEntitlements,
    val eventSender: MeEventSender,
    private val postAuthOfferManager: PostAuthOfferManager,
    private val scope: ET2Scope,
) : ViewModel() {
    /**
     * The tab has just two states: stats for logged-in users and the registration wall for
     * everyone else.
     */
    sealed interface State {
        data object Stats : State

        data object RegiWall : State
    }

    /**
     * The onStart and map steps run again for each collector, so each collection emits its own
     * first state and its own impressions.
     */
    val stateFlow: Flow<State> =
        entitlements
            .entitlementsFlow
            .onStart { emit(EntitlementsChangedEvent()) }
            .map {
                // The event's content is ignored and login state is read fresh from entitlements.
                // The event from onStart makes a first value appear without waiting for a change.
                if (entitlements.isLoggedIn()) {
                    State.Stats
                } else {
                    // This fires on every RegiWall emission, including the first one, so repeated
                    // changes while the user is logged out count as repeated impressions.
                    eventSender.trackRegiwallImpression()
                    State.RegiWall
                }
            }

    /**
     * Builds the page meta from the ET2 scope and shows the post-login/regi offer
     * for [RegiInterface.GamesRegiWelcome].
     */
    fun triggerPostRegiOffer(context: Context) {
        // This requires the injected manager to be a PostLoginRegiOfferManager; any other
        // implementation makes the cast below throw inside the coroutine.
        viewModelScope.launch {
            val et2PageMeta = ET2PageMeta.fromScope(scope)
            (postAuthOfferManager as PostLoginRegiOfferManager)
                .showPostLoginOrPostRegiOffer(context, RegiInterface.GamesRegiWelcome)
        }
    }
}
