package com.peltador.games.integrations.iterate

import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository
import javax.inject.Inject

/**
 * Started by the application: once per Iterate data version, Iterate's stored state is reset.
 */
class IterateInitializer @Inject constructor(
    private val reporter: IterateSurveyReporter,
    private val migrationRepository: IterateMigrationRepository?
) {

    /** Without a migration repository nothing is reset. */
    fun start() {
        if (migrationRepository?.isMigrationRequired() == true) {
            reporter.resetIterateRepository()
            migrationRepository.markMigrationComplete()
        }
    }
}
