/*
 * Holds two fixed time zones, America/New_York and America/Los_Angeles.
 */
package com.peltador.crossword.data.library.networking.api

import java.time.ZoneId

object RestConstants {
    val NY_TZ: ZoneId = ZoneId.of("America/New_York")
    val EOD_TZ: ZoneId = ZoneId.of("America/Los_Angeles")
}
