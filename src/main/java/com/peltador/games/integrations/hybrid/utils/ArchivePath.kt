package com.peltador.games.integrations.hybrid.utils

import java.io.Serializable
import java.time.LocalDate

/**
 * The date of an archive puzzle of a hybrid game, passed between screens as a Serializable.
 */
data class ArchivePath(val year: Int, val month: Int, val day: Int) : Serializable {

    /** The date as a path segment, e.g. /2024-01-05 (the host's intent reader parses it back as an ISO date). */
    val datePath: String
        get() = path

    /** The ISO date as a path segment, e.g. /2024-01-05, appended to a game's url. */
    val path: String
        get() = "/" + LocalDate.of(year, month, day)

    fun urlSuffix(): String = path

    companion object {
        private const val serialVersionUID: Long = 1

        fun create(year: Int, month: Int, day: Int): ArchivePath = ArchivePath(year, month, day)
    }
}
