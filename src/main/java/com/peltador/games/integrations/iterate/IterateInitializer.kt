package com.peltador.games.integrations.iterate

import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository

/**
 * Holds the reporter and an optional migration repository, and defines no behaviour of its own.
 */
class IterateInitializer(
    private val reporter: IterateSurveyReporter,
    private val migrationRepository: IterateMigrationRepository?
) {

}
