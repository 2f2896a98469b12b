/*
 * Gates feature-awareness types for the facade and initializer; because it rejects every type,
 * their filters always end up empty.
 */
package com.peltador.games.data.library.repositories.fam

import javax.inject.Inject

import com.peltador.games.data.library.repositories.fam.model.FAMType

class AwarenessFeatureChecker @Inject constructor() {

  /**
   * Currently reports every feature as disabled.
   */
  fun isFamFeatureEnabled(famType: FAMType): Boolean {
    return false
  }
}
