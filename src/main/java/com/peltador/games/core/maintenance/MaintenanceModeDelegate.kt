/*
 * Marker type; the collector casts it to BaseMaintenanceModeDelegate.
 */
package com.peltador.games.core.maintenance

interface MaintenanceModeDelegate
