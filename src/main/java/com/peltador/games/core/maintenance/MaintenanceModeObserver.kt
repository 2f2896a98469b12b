package com.peltador.games.core.maintenance

import android.app.Activity

/**
 * Follows the maintenance mode for the started activity: startObserving from its started
 * callback, stopObserving from its stopped one.
 */
interface MaintenanceModeObserver {

    fun stopObserving(activity: Activity)

    fun startObserving(activity: Activity)
}
