/*
 * One-shot signals the agreement view model sends; ShowError is the only one.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

sealed class CommenterAgreementViewEffect {
    data object ShowError : CommenterAgreementViewEffect()
}
