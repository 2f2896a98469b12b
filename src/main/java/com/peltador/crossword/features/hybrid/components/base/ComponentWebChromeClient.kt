/*
 * Intercepts the WebView's requests to open a new window and routes each one by the tapped link.
 * Account links start login or publish a purchase event, depending on the user's state. The
 * subscribe and login app links trigger those actions directly. Any other link goes to an external
 * app. The first three cases use the activity's subauth client and coroutine scope, and report the
 * window as handled.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridEventPublisher

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.launch

class ComponentWebChromeClient(
    private val activity: HybridComponentActivity
) : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // This is the link under the touch point, and it can be null; a null link falls through to
        // the last branch.
        val href = view.hitTestResult.extra

        val context = view.context

        when {
            href != null && href.contains("https://myaccount.newsgames.example") -> {

                activity.launch {
                    val client = activity.subauthClient
                    val isUserLoggedIn = client.subscriptionStatus()
                    // If subscriptionStatus() returns false, login starts. Otherwise an
                    // unsubscribed user gets a purchase event, and a subscribed user gets nothing.
                    when {
                        !isUserLoggedIn -> client.login(
                            activity = activity,
                            isRegistration = false,
                            regiInterface = RegiInterface.GamesRegiDefault
                        )

                        !client.isSubscribed() -> HybridEventPublisher.publish(
                            "purchase")
                    }
                }

                // Returning true tells WebView the host handles the window, so WebView opens none
                // of its own.
                return true
            }

            href != null && href.contains("xwdapp://subscribe") -> {
                activity.launch {
                    HybridEventPublisher.publish("purchase")
                }
                return true
            }

            href != null && href.contains("xwdapp://login") -> {
                activity.subauthClient.login(
                    activity = activity,
                    isRegistration = false,
                    regiInterface = RegiInterface.GamesRegiDefault
                )
                return true
            }

            else -> {
                // With a null href there is no link to open; otherwise the link opens externally.
                if (href == null) return false
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this link
                }
                // The link shows only in the external app; WebView creates no new window.
                return false
            }
        }

    }

}
