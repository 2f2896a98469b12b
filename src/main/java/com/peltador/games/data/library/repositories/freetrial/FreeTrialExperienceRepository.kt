package com.peltador.games.data.library.repositories.freetrial

interface FreeTrialExperienceRepository {

  /**
   * Return true if free trial experience for user is visited for the first time, else false.
   */
  suspend fun isFirstTimeAppearance(): Boolean

  /**
   * Mark the first-time appearance as shown.
   */
  suspend fun markFirstTimeAppearanceAsShown()

  /**
   * Clear all saved state.
   */
  suspend fun clearFirstTimeAppearanceState()
}
