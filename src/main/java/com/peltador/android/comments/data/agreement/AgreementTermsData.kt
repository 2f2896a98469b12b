/*
 * Terms as read from the query; only returningCommenterBody may be null.
 */
package com.peltador.android.comments.data.agreement

data class AgreementTermsData(
    val body: List<String>,
    val returningCommenterBody: List<String>?,
    val agreementText: String
)
