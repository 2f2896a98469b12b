/*
 * Exposes to this package the time zone the REST layer defines.
 */
package com.peltador.crosswordlib.archive

import com.peltador.crossword.data.library.networking.api.RestConstants
import java.time.ZoneId

object ArchiveConstants {
    internal val zone: ZoneId = RestConstants.NY_TZ
}
