package com.peltador.games.data.library.repositories.streaks

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity
import com.peltador.games.data.library.database.entities.StreakDirection
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks
import com.peltador.games.data.library.repositories.streaks.model.domain.StreakDateRange
import com.peltador.games.data.library.repositories.streaks.model.network.NetworkCrosswordArchiveStreaks
import com.peltador.games.data.library.repositories.streaks.model.network.NetworkStreakDateRange
import java.time.LocalDate

/**
 * Splits rows by direction and keeps their input order within each list. An empty input gives two
 * empty lists.
 */
fun List<CrosswordArchiveStreakEntity>.asDomain(): CrosswordArchiveStreaks =
    CrosswordArchiveStreaks(
        vertical = filter { it.direction == StreakDirection.VERTICAL }.map {
            StreakDateRange(
                start = it.startDate,
                end = it.endDate
            )
        },
        horizontal = filter { it.direction == StreakDirection.HORIZONTAL }.map {
            StreakDateRange(
                start = it.startDate,
                end = it.endDate
            )
        }
    )

/**
 * A null list counts as empty. Vertical entities come first, then horizontal.
 */
fun NetworkCrosswordArchiveStreaks.asEntities(
    crosswordType: CrosswordType
): List<CrosswordArchiveStreakEntity> =
    (vertical?.map { it.asEntity(crosswordType, StreakDirection.VERTICAL) } ?: emptyList()) +
            (horizontal?.map { it.asEntity(crosswordType, StreakDirection.HORIZONTAL) } ?: emptyList())

/**
 * LocalDate.parse accepts only ISO dates such as "2024-01-31". Any other format throws
 * DateTimeParseException, which fails the whole asEntities call.
 */
private fun NetworkStreakDateRange.asEntity(
    crosswordType: CrosswordType,
    direction: StreakDirection
): CrosswordArchiveStreakEntity =
    CrosswordArchiveStreakEntity(
        crosswordType = crosswordType,
        direction = direction,
        startDate = LocalDate.parse(start),
        endDate = LocalDate.parse(end)
    )
