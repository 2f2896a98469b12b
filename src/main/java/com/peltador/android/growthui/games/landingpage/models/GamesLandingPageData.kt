/*
 * Holds the games landing page content read from JSON via Moshi: headlines, tab titles and order,
 * legal text, identifiers, value props, urgency messages and optional badges. Every property has a
 * default, so absent keys yield empty strings, empty lists, false or null. The two urgency lists
 * default to empty but accept null, so an explicit JSON null differs from an absent key.
 * comparisonValueProps is null when its key is absent.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamesLandingPageData(
    val gamesHeadline: String = "",
    val gamesSubHeadline: String = "",
    val gamesFreeTrialHeadline: String = "",
    val gamesFreeTrialSubHeadline: String = "",
    val allAccessHeadline: String = "",
    val allAccessSubHeadline: String = "",
    val allAccessFreeTrialHeadline: String = "",
    val allAccessFreeTrialSubHeadline: String = "",
    val icons: List<String> = emptyList(),
    val tabOrder: List<String> = emptyList(),
    val isAllAccessDefault: Boolean = false,
    val gamesTabTitle: String = "",
    val allAccessTabTitle: String = "",
    val legalTerms: String = "",
    val yearlyAdaIdentifier: String = "",
    val monthlyGamesIdentifier: String = "",
    val monthlyAdaIdentifier: String = "",
    val yearlyGamesIdentifier: String = "",
    val skuOverrides: List<String> = emptyList(),
    val gamesUrgencyMessages: List<String>? = emptyList(),
    val allAccessUrgencyMessages: List<String>? = emptyList(),
    val monthlyAdaBadge: BadgeDetailsData? = null,
    val yearlyAdaBadge: BadgeDetailsData? = null,
    val monthlyGamesBadge: BadgeDetailsData? = null,
    val yearlyGamesBadge: BadgeDetailsData? = null,
    val gamesValueProps: List<String> = emptyList(),
    val allAccessValueProps: List<String> = emptyList(),
    val comparisonValueProps: List<ComparisonValuePropData>? = null,
    val eyebrow: String = "",
)
