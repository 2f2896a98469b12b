package com.peltador.games.data.library.repositories.sale

/**
 * Returns true if the message is valid at the given time.
 */
fun UrgencyMessage.isActive(currentTime: Long) =
    (startTimeInterval..endTimeInterval).contains(currentTime)
