package com.peltador.games.integrations.hybrid.utils

import java.time.LocalDate

/**
 * The archive puzzle a hybrid game path or date names: its last segment as an ISO date
 * (e.g. /games/wordle/2024-01-05); null when it holds none, i.e. today's puzzle.
 */
fun String.toArchivePath(): ArchivePath? =
    runCatching { LocalDate.parse(trimEnd('/').substringAfterLast('/')) }.getOrNull()
        ?.let { ArchivePath.create(it.year, it.monthValue, it.dayOfMonth) }
