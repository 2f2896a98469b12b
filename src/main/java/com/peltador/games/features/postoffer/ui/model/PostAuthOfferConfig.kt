package com.peltador.games.features.postoffer.ui.model

/**
 * Holds configuration for a post auth / offer screen.
 */
data class PostAuthOfferConfig(
    val loginNavigationTitle: String,
    val accountCreatedNavigationTitle: String,
    val userMessage: String,
    val header: String,
    val freeTrialHeader: String,
    val gameIcons: List<String>,
    val productIdentifier: String,
    val cardHeader: String,
    val cardSubHeader: String,
    val cardValuePropsButtonText: String,
    val cardValueProps: List<String>,
    val cardCancelNotice: String,
    val cardSubscribeButtonText: String,
    val freeTrialCardSubscribeButtonText: String,
    val cardContinueButtonText: String,
    val terms: String,
    val noInternetTitleText: String,
    val noInternetDetailsText: String,
    val postAuthOfferUrgencyMessages: List<UrgencyMessage>? = emptyList(),
    val automatedSkuChanges: List<AutomatedSku>? = emptyList()
)
