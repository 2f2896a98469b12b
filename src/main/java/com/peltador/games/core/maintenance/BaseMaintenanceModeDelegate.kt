/*
 * Holds the Context that the collector uses to start activities.
 */
package com.peltador.games.core.maintenance

import android.content.Context

class BaseMaintenanceModeDelegate(val context: Context) : MaintenanceModeDelegate
