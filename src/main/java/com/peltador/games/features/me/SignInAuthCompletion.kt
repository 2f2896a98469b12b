package com.peltador.games.features.me

import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.hybrid.view.AuthCompletion

class SignInAuthCompletion(
    private val factory: BadgesRouteFactory,
) : suspend () -> AuthCompletion {
    override suspend operator fun invoke(): AuthCompletion {
        // The offer is shown on the factory's activity with an empty page meta.
        val completed = factory.postAuthOfferManager.showPostLoginOrPostRegiOffer(
            host = factory.activity,
            regiInterface = RegiInterface.GamesRegiDefault,
            sendAnalyticBridgeCommand = ET2PageMeta.empty(),
        )
        // The Boolean result is mapped directly: true becomes Completed and false becomes
        // Dismissed.
        return when (completed) {
            true -> AuthCompletion.Completed
            false -> AuthCompletion.Dismissed
        }
    }
}
