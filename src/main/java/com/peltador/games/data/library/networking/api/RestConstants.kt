/*
 * Holds two region-based ZoneIds, which follow daylight-saving rules, unlike fixed offsets.
 */
package com.peltador.games.data.library.networking.api

import java.time.ZoneId

object RestConstants {
    val NY_TZ = ZoneId.of("America/New_York")
    val EOD_TZ = ZoneId.of("America/Los_Angeles")
}
