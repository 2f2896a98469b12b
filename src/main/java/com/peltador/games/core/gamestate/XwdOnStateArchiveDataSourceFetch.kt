package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.archive.earliestPuzzle
import com.peltador.games.designsystem.components.dategrid.toYearMonth
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import java.time.LocalDate
import java.time.YearMonth

internal class XwdOnStateArchiveDataSourceFetch(
    private val source: ArchiveDataSource,
    private val crosswordType: CrosswordType,
    private val yearMonth: YearMonth,
    private val lastKnownPuzzleDate: LocalDate,
) {
    suspend operator fun invoke(): List<CalendarItem> {
        val appuc = source.progressUseCase(crosswordType)

        // When fetching only fetch puzzles up to `lastKnownPuzzleDate`, do not include future puzzles in the fetch.
        val lastDay = if (yearMonth == lastKnownPuzzleDate.toYearMonth()) {
            lastKnownPuzzleDate.dayOfMonth
        } else {
            yearMonth.lengthOfMonth()
        }

        // Don't fetch for days before puzzles were published.
        val earliestPuzzleDate = crosswordType.earliestPuzzle
        // Only the month of the earliest puzzle starts mid-month; any later month starts on day 1.
        val firstDay = if (yearMonth.atDay(1) < earliestPuzzleDate) {
            earliestPuzzleDate.dayOfMonth
        } else {
            1
        }

        // A month outside the archive, entirely before the first puzzle or after the last known
        // one (navigation keeps the calendar from showing one), makes no progress fetch.
        val inArchive = yearMonth >= earliestPuzzleDate.toYearMonth() && yearMonth <= lastKnownPuzzleDate.toYearMonth()
        if (inArchive && lastDay >= firstDay) {
            appuc.fetchProgresses(yearMonth.atDay(firstDay), yearMonth.atDay(lastDay))
        }
        // Fetch the streaks
        val enabled = when (crosswordType) {
            CrosswordType.DAILY -> true
            CrosswordType.MIDI -> true
            // Mini streaks are fetched only behind the meta-game flag; the other types always
            // fetch them.
            CrosswordType.MINI -> FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)
        }
        if (enabled) {
            source.streaksRepository.fetchStreaks(crosswordType, yearMonth)
        }
        // Items are built whether or not the progress and streak fetches ran.
        return source.buildCalendarItems(yearMonth, crosswordType, lastKnownPuzzleDate, appuc)
    }
}
