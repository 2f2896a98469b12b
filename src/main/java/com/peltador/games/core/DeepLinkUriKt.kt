package com.peltador.games.core

import android.net.Uri
import com.peltador.games.common.PublishDate
import java.time.LocalDate

/**
 * The puzzle date of a crossword deep link, given as its last three path segments
 * (e.g. crosswords/game/daily/2024/01/05) or as an ISO "date" parameter; null when there is none.
 */
fun Uri.getPublishDateFromUri(): PublishDate? = runCatching {
    val date = getQueryParameter("date")
    if (date != null) {
        PublishDate.parse(date)
    } else {
        val (year, month, day) = pathSegments.takeLast(3).map { it.toInt() }
        PublishDate(LocalDate.of(year, month, day))
    }
}.getOrNull()
