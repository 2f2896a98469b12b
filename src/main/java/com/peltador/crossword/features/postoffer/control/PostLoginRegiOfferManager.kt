/*
 * Checks the network, runs the login or registration flow, and reloads entitlements. After a
 * successful login it starts PostRegiLoginOfferActivity with extras that depend on how the user
 * signed in. When offline, it only shows a toast and stops. Any non-success login status ends the
 * call without doing anything.
 */
package com.peltador.crossword.features.postoffer.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.user.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.features.postoffer.R
import com.peltador.crossword.features.postoffer.ui.view.PostRegiLoginOfferActivity
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
open class PostLoginRegiOfferManager(
    private val networkStatus: NetworkStatus,
    private val subauthClient: SubauthClient
) : PostAuthOfferManager {

    override suspend fun showPostLoginOrPostRegiOffer(
        context: Context,
        registrationType: RegiInterface,
        pageContext: PageContext
    ) {
        if (!networkStatus.isConnected()) {
            // The toast needs an Activity context, so offline calls from other contexts return
            // without any message.
            if (context is Activity) {
                Toast.makeText(context, R.string.post_offer_no_connection, Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }

        // The call suspends until the flow returns a status, and the page context passed to this
        // method is not forwarded.
        val status = subauthClient.openLoginFlow(
            context = context,
            fromFirstView = false,
            regiInterface = registrationType,
            pageContext = null
        )
        if (status is LoginStatus.Success) {
            val shouldDisplayCollision =
                subauthClient.loadEntitlements()

            // When loadEntitlements returns true, the offer screen is not started at all.
            if (!shouldDisplayCollision) {
                handleLoginSuccess(status, context)
            }
        }
    }

    internal fun handleLoginSuccess(result: LoginStatus.Success, context: Context) {
        // A new registration by credentials gets the new-registration offer, and every other login
        // method gets the existing-user offer.
        when (result.loginMethod) {
            LoginMethod.RegisterCredentials -> launchNewRegiOffer(context)
            else -> launchExistingRegiOffer(context)
        }
    }

    /**
     * This method is open, so a subclass can replace how the screen is launched.
     */
    open fun launchExistingRegiOffer(context: Context) {
        context.startActivity(Intent(context, PostRegiLoginOfferActivity::class.java).apply {
            // Status and OFFER_TYPE are set as a pair: EXISTING_REGI always goes with PLO_GAMES.
            putExtra("Status", "EXISTING_REGI")
            putExtra("OFFER_TYPE", "PLO_GAMES")
        })
    }

    open fun launchNewRegiOffer(context: Context) {
        context.startActivity(Intent(context, PostRegiLoginOfferActivity::class.java).apply {
            // NEW_REGI always goes with PRO_GAMES.
            putExtra("Status", "NEW_REGI")
            putExtra("OFFER_TYPE", "PRO_GAMES")
        })
    }
}
