/*
 * Marker type; the collection casts it to BaseMaintenanceModeMonitor.
 */
package com.peltador.games.core.maintenance

interface MaintenanceModeMonitor
