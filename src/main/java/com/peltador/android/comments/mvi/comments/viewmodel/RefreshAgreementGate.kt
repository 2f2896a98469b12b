/*
 * Calls refreshIfUnknown on the agreement repository and logs a failed result, which is not
 * rethrown.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository
import com.peltador.android.logging.NYTLogger

internal suspend fun CommentsViewModel.refreshAgreementGate() {
    (agreementRepository as RealCommenterAgreementRepository).refreshIfUnknown()
        .onFailure { NYTLogger.d(it) }
}
