/*
 * Maps a nullable query result to AgreementTermsData, copying the three fields unchanged. A null
 * result or missing terms is logged as an error and yields null.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.comments.data.GetAgreementTermsQuery
import com.peltador.android.logging.NYTLogger

fun GetAgreementTermsQuery.Data?.toAgreementTermsData(): AgreementTermsData? {
    return this?.communityAgreementTerms?.let { terms ->
        AgreementTermsData(terms.body, terms.returningCommenterBody, terms.agreementText)
    } ?: run {
        NYTLogger.e("No agreement terms found.")
        null
    }
}
