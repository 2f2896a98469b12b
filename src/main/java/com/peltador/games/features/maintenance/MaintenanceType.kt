package com.peltador.games.features.maintenance

/**
 * Defines the cases of maintenance states
 */
enum class MaintenanceType(val messageStyle: Int) {
    //The message has no link
    UNLINKED(0),

    //The message has a link.
    LINKED(1)
}
