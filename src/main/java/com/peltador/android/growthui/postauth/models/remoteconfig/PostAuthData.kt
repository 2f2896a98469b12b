/*
 * Holds the remote-config text and product identifiers for the post-auth screen as one immutable
 * value, which Moshi builds from JSON through a generated adapter. Every property has a default,
 * so a partial config object still yields a complete instance.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ValuePropData
import com.squareup.moshi.JsonClass

/**
 * Strings default to empty and gameIcons defaults to null; the two trailing lists default to empty
 * but still accept null.
 */
@JsonClass(generateAdapter = true)
data class PostAuthData(
    val loginNavigationTitle: String = "",
    val accountCreatedNavigationTitle: String = "",
    val userMessage: String = "",
    val header: String = "",
    val freeTrialHeader: String = "",
    val gameIcons: List<String>? = null,
    val productIdentifier: String = "",
    val freeTrialProductIdentifier: String = "",
    val cardHeader: String = "",
    val cardSubHeader: String = "",
    val freeTrialSubHeader: String = "",
    val cardValuePropsButtonText: String = "",
    val valueProps: List<ValuePropData> = emptyList(),
    val cardCancelNotice: String = "",
    val cardSubscribeButtonText: String = "",
    val freeTrialCardSubscribeButtonText: String = "",
    val cardContinueButtonText: String = "",
    val freeMonthContinueButtonText: String = "",
    val freeTrialContinueButtonText: String = "",
    val terms: String = "",
    val freeMonthTerms: String = "",
    val freeTrialTerms: String = "",
    val noInternetTitleText: String = "",
    val noInternetDetailsText: String = "",
    val postAuthOfferUrgencyMessages: List<PostAuthUrgencyMessageData>? = emptyList(),
    val automatedSkuChanges: List<PostAuthSkuOverrideData>? = emptyList()
)
