package com.peltador.games.features.me

import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.games.integrations.hybrid.view.AuthCompletion

/**
 * A hybrid page's sign-in request: the post-login or post-registration offer on the factory's
 * activity; signed in is Completed, anything else Dismissed.
 */
class SignInAuthCompletion(
    private val factory: BadgesRouteFactory,
) : suspend () -> AuthCompletion {
    override suspend operator fun invoke(): AuthCompletion {
        val completed = (factory.postAuthOfferManager as PostLoginRegiOfferManager).showPostLoginOrPostRegiOffer(
            factory.activity,
            RegiInterface.GamesRegiDefault,
        )
        return if (completed) AuthCompletion.Completed else AuthCompletion.Dismissed
    }
}
