/*
 * Models the two outcomes of applying a preference, Success or Failure.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa

sealed class ApplyPURRPreferenceResult {
    object Success : ApplyPURRPreferenceResult()
    object Failure : ApplyPURRPreferenceResult()
}
