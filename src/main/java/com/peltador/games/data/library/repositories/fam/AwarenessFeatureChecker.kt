package com.peltador.games.data.library.repositories.fam

import com.peltador.games.data.library.repositories.fam.model.FAMType

class AwarenessFeatureChecker {

  /**
   * Currently reports every feature as disabled.
   */
  fun isFamFeatureEnabled(famType: FAMType): Boolean {
    return false
  }
}
