package com.peltador.games.integrations.iterate

import com.peltador.games.data.library.repositories.iterate.IterateMigrationRepository
import javax.inject.Inject

/**
 * Holds the reporter and an optional migration repository, and defines no behaviour of its own.
 */
class IterateInitializer @Inject constructor(
    private val reporter: IterateSurveyReporter,
    private val migrationRepository: IterateMigrationRepository?
) {

}
