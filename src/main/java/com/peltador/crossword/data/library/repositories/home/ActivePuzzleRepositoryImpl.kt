/*
 * Fetches today's active puzzles from the home API and hands them to the DAO to replace the stored
 * rows. It also exposes the stored rows as a flow of domain models that emits null while the table
 * is empty.
 */
package com.peltador.crossword.data.library.repositories.home

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao
import com.peltador.crossword.data.library.networking.api.GameHomeApi
import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzles
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ActivePuzzleRepositoryImpl @Inject constructor(
    private val gameHomeApi: GameHomeApi,
    private val activePuzzlesDao: ActivePuzzlesDao
) : ActivePuzzlesRepository {
    override suspend fun fetchActivePuzzles() {
        // ISO_DATE on a LocalDate gives hyphenated year-month-day text, and now() uses the
        // device's default time zone to pick the day.
        val date = LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        val activePuzzles = gameHomeApi.getActivePuzzles(date)
        activePuzzlesDao.replaceActivePuzzles(activePuzzles.asEntityList())
    }

    override fun getActivePuzzles(): Flow<ActivePuzzles?> {
        return activePuzzlesDao.getActivePuzzles().map { activePuzzles ->
            // An empty table emits null rather than empty lists
            activePuzzles.takeIf { it.isNotEmpty() }?.asActivePuzzles()
        }
    }
}
