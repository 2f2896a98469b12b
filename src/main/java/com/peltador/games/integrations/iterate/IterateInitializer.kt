package com.peltador.games.integrations.iterate

import android.app.Application
import com.peltador.crossword.Secrets
import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository
import com.seldalio.iterate.Iterate
import javax.inject.Inject

/**
 * Started by the application: starts the Iterate SDK, then, once per Iterate data version, resets
 * Iterate's stored state.
 */
class IterateInitializer @Inject constructor(
    private val application: Application,
    private val reporter: IterateSurveyReporter,
    private val migrationRepository: IterateMigrationRepository?
) {

    /** Without a migration repository nothing is reset. */
    fun start() {
        Iterate.init(application, Secrets.ITERATE_API_KEY.value())
        if (migrationRepository?.isMigrationRequired() == true) {
            reporter.resetIterateRepository()
            migrationRepository.markMigrationComplete()
        }
    }
}
