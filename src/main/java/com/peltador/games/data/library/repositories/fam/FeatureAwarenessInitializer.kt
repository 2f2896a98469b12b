package com.peltador.games.data.library.repositories.fam

import javax.inject.Inject

/**
 * Iterate over the not shown [FAMType]s and mark those whose feature is enabled
 * as shown in featureAwarenessRepository.
 */
class FeatureAwarenessInitializer @Inject constructor(
    private val featureAwarenessRepository: FeatureAwarenessRepository,
    private val awarenessFeatureChecker: AwarenessFeatureChecker
) {

  /**
   * Enabled types are suppressed so a fresh install is not greeted with awareness for features it
   * already has.
   */
  suspend fun initialize() {
    featureAwarenessRepository
        .getAllNotShownFam()
        .filter { awarenessFeatureChecker.isFamFeatureEnabled(it) }
        .forEach { featureAwarenessRepository.markAsShown(it.id) }
  }
}
