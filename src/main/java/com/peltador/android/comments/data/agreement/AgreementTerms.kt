/*
 * Agreement terms value with a hand-written hashCode and toString; equals stays generated.
 */
package com.peltador.android.comments.data.agreement

data class AgreementTerms(
    val consentMarkdown: String,
    val isReturningCommenter: Boolean,
    val body: List<String>
) {
    /**
     * Hashes body, then consentMarkdown, then isReturningCommenter, multiplying by 31 at each
     * step.
     */
    override fun hashCode(): Int {
        return (body.hashCode() * 31 + consentMarkdown.hashCode()) * 31 + isReturningCommenter.hashCode()
    }

    override fun toString(): String {
        return "AgreementTerms(body=$body, consentMarkdown=$consentMarkdown, isReturningCommenter=$isReturningCommenter)"
    }
}
