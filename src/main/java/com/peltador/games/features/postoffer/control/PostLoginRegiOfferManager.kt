/*
 * Runs a sign-in and, when it succeeds for a user without premium, opens the post-auth offer
 * screen. showPostLoginOrPostRegiOffer checks connectivity, then logs in, then picks the
 * registration or login offer config by login method. showIfEligible applies the same premium
 * check to a user who is already signed in.
 */
package com.peltador.games.features.postoffer.control

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.integrations.subauth.library.api.SubauthClient

class PostLoginRegiOfferManager(
    private val networkStatus: NetworkStatus,
    private val subauthClient: SubauthClient
) : PostAuthOfferManager {

    /**
     * Returns true only when the login ends in LoginStatus.Success.
     */
    suspend fun showPostLoginOrPostRegiOffer(context: Context, regiInterface: RegiInterface): Boolean {
        if (!networkStatus.isConnected()) {
            (context as? Activity)?.let {
                Toast.makeText(it, R.string.please_check_your_network_connection, Toast.LENGTH_SHORT).show()
            }
            return false
        }

        val loginStatus = subauthClient.login(context, false, regiInterface)
        val loginSuccessful = loginStatus is LoginStatus.Success
        if (loginSuccessful && !subauthClient.isPremium()) {
            // The cast holds because loginSuccessful was just checked. LoginCredentials gets the
            // registration config, and every other method gets the login config.
            when ((loginStatus as LoginStatus.Success).loginMethod) {
                LoginMethod.LoginCredentials -> PostAuthActivity.start(context, DataConfigId.GamesPostRegistrationV2)
                else -> PostAuthActivity.start(context, DataConfigId.GamesPostLoginV2)
            }
        }

        // A premium user still gets true, even though no offer opens.
        return loginSuccessful
    }

    /**
     * The same rule without a login of its own: online, a signed-in user without the premium
     * subscription gets the post-login offer.
     */
    override suspend fun showIfEligible(activity: Activity) {
        if (networkStatus.isConnected() && subauthClient.isLoggedIn() && !subauthClient.isPremium()) {
            PostAuthActivity.start(activity, DataConfigId.GamesPostLoginV2)
        }
    }

}
