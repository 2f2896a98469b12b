/*
 * Chooses the next feature-awareness modal to show and passes shown-state changes to the
 * repository. A lookup returns the first available, not-shown type that the checker enables, or
 * null.
 */
package com.peltador.games.data.library.repositories.fam

import com.peltador.games.data.library.repositories.fam.model.FAMType
import com.peltador.games.data.library.utils.InitialAppStartChecker

class FeatureAwarenessFacade(
    private val featureAwarenessRepository: FeatureAwarenessRepository,
    private val awarenessFeatureChecker: AwarenessFeatureChecker,
    private val featureAwarenessInitializer: FeatureAwarenessInitializer,
    private val firstAppStartChecker: InitialAppStartChecker
) {

  suspend fun getFirstNotShownFam(isRegistered: Boolean, isSubscribed: Boolean): FAMType? {
    // check if initial app access and initialize state.
    if (firstAppStartChecker.isInitialAppStartAfterInstall) {
      // On the first start after install, features already enabled are marked as shown, so only
      // features enabled later appear. This runs before the query so those marks take effect.
      featureAwarenessInitializer.initialize()
    }

    // Return the first available, not shown FAMType whose feature is enabled.
    return featureAwarenessRepository
        .getAllAvailableNotShownFam(isRegistered, isSubscribed)
        .firstOrNull { awarenessFeatureChecker.isFamFeatureEnabled(it) }
  }

  suspend fun markAsShown(famId: String) = featureAwarenessRepository.markAsShown(famId)

  suspend fun unmarkAsShown(famId: String) = featureAwarenessRepository.unmarkAsShown(famId)
}
