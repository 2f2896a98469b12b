/*
 * Starts and stops maintenance watching for a given activity.
 */
package com.peltador.crosswordlib.maintenance

import android.app.Activity

interface MaintenanceModeObserver {

    fun stopObserving(activity: Activity)

    fun startObserving(activity: Activity)
}
