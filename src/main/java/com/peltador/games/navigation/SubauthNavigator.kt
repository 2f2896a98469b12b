/*
 * Acts as a navigator that shows no screen of its own: navigating to the login route invokes
 * loginCallback, and navigate always returns null, so no destination is recorded.
 */
package com.peltador.games.navigation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("SubauthNavigator")
class SubauthNavigator(
  val loginCallback: () -> Unit,
) : Navigator<SubauthDestination>() {

  override fun navigate(
    destination: SubauthDestination,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Extras?,
  ): NavDestination? {
    val route = destination.route
    // Any other route, or a null one, passes through this when with no effect.
    when (route) {
      Routes.Subauth.LOGIN.route -> loginCallback.invoke()
      null -> Unit
    }

    return null
  }

  override fun createDestination(): SubauthDestination = SubauthDestination(this)
}
