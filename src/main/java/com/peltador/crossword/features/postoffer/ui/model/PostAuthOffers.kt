/*
 * Pairs a standard offer config with a free-trial one; either may be null.
 */
package com.peltador.crossword.features.postoffer.ui.model

import androidx.annotation.Keep

@Keep
data class PostAuthOffers(
    val config: PostAuthOfferConfig?,
    val freeTrialConfig: PostAuthOfferConfig?
)
