/*
 * Handles each authentication event collected from a flow by calling back into the hybrid
 * activity; events other than login and subscription fall through the when and are ignored.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.integrations.hybrid.view.AuthenticationEvent
import com.peltador.xwords.hybrid.view.LoginEvent
import com.peltador.xwords.hybrid.view.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AuthEventCollector(private val activity: HybridComponentActivity) : FlowCollector<AuthenticationEvent> {
    override suspend fun emit(authenticationEvent: AuthenticationEvent) {
        when (authenticationEvent) {
            // Login passes the activity itself, the default games registration interface and a
            // fresh page context built from the page metadata.
            LoginEvent -> activity.getPloRegiOfferManager().showPostLoginOrPostRegiOffer(
                activity,
                RegiInterface.GamesRegiDefault,
                activity.invokeCreatePageMeta().pageContext()
            )
            // Opens the subscribe screen only for unsubscribed users; a request from a user who is
            // already subscribed is just logged as an error.
            SubscriptionEvent -> activity.getAppEntitlements().also {
                if (!it.isSubscribed()) {
                    activity.invokeLaunchSubscribeActivity()
                } else {
                    NYTLogger.e("User is already subscribed")
                }
            }
            else -> {}
        }
    }
}
