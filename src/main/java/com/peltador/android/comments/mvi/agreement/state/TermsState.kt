/*
 * Terms are loading, failed, or ready with title, subtitle, body and consent markdown.
 */
package com.peltador.android.comments.mvi.agreement.state

sealed interface TermsState {
    data class Ready(val title: String, val subtitle: String, val body: List<*>, val consentMarkdown: String) : TermsState
    data object Loading : TermsState
    data object Failed : TermsState
}
