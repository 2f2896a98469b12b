/*
 * Re-exports the networking layer's NY_TZ zone to archive code as newYorkZone.
 */
package com.peltador.games.core.archive

import com.peltador.games.data.library.networking.api.RestConstants

import java.time.ZoneId

object ArchiveConstants {
    @JvmStatic
    val newYorkZone : ZoneId = RestConstants.NY_TZ
}
