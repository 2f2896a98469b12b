/*
 * Extension that, on each call, creates a NavigationLoggingListener and registers it for this
 * controller's destination changes.
 */
package com.peltador.games.core.navigation

import androidx.navigation.NavController
import unnamed.NavigationLoggingListener

fun NavController.attachLogger() {
    val loggingListener = NavigationLoggingListener()
    this.addOnDestinationChangedListener(loggingListener)
}
