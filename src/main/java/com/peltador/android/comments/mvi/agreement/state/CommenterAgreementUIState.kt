/*
 * Immutable state combining terms loading status with consent checkbox, error and in-progress
 * flags.
 */
package com.peltador.android.comments.mvi.agreement.state

data class CommenterAgreementUIState(
    val terms: TermsState,
    val isChecked: Boolean = false,
    val showConsentError: Boolean = false,
    val isAccepting: Boolean = false
) {
}
