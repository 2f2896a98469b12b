/*
 * Models Connections progress as no progress, in progress, win or loss, each carrying a count of
 * solved categories. create picks the state from raw game counts.
 */
package com.peltador.games.common

sealed interface ConnectionsPuzzleState {

  val solvedCategories: Int

  /** User has opened the puzzle but hasn't done anything yet */
  data object NoProgress : ConnectionsPuzzleState {
    override val solvedCategories: Int =
      0
  }

  data class InProgress(
    override val solvedCategories: Int,
    val mistakes: Int
  ) : ConnectionsPuzzleState

  data class Win(val mistakes: Int) : ConnectionsPuzzleState {
    /**
     * A win always reports all four categories as solved.
     */
    override val solvedCategories: Int = 4
  }

  data class Loss(
    override val solvedCategories: Int,
    val mistakes: Int
  ) : ConnectionsPuzzleState

  companion object {
    fun create(
      isGameLost: Boolean,
      solvedCategories: Int,
      failureCount: Int
    ): ConnectionsPuzzleState {
      // Checks run in order. Zero solved and not lost is NoProgress, and four or more solved is
      // Win even if lost. After that, lost is Loss and anything else is InProgress. Example: lost
      // with 2 solved and 4 failures gives Loss(2, 4).
      val isDidntOpen = solvedCategories == 0 && !isGameLost
      return if (isDidntOpen) {
        NoProgress
      } else if (solvedCategories >= 4) {
        Win(failureCount)
      } else if (isGameLost && solvedCategories < 4) {
        Loss(solvedCategories, failureCount)
      } else {
        InProgress(solvedCategories, failureCount)
      }
    }
  }
}
