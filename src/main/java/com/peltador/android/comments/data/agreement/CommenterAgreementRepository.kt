package com.peltador.android.comments.data.agreement

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the reader must accept the commenter agreement before commenting, and its terms.
 */
interface CommenterAgreementRepository {
    val agreementStateFlow: StateFlow<AgreementGateState>

    suspend fun loadTerms(): Result<AgreementTerms>

    suspend fun refresh(): Result<Unit>

    suspend fun refreshIfUnknown(): Result<Unit>
}
