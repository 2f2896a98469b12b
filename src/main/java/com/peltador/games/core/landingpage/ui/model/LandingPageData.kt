/*
 * Models the landing page's content as immutable-leaning data: one top-level class holds texts,
 * checklists, value props, plan identifiers, badges and urgency schedules, with two nested record
 * types and a private name-to-drawable table. Because every field has a default, a page can be
 * built from partial input and later fields filled in.
 */
package com.peltador.games.core.landingpage.ui.model

import com.peltador.crossword.R
import com.peltador.games.integrations.subauth.firebase.FirebaseSkuSet

/**
 * Calling LandingPageData() with no arguments yields empty strings and lists, All Access as
 * default, tabs ordered "Games only" then "All Access", and badges with empty text and false. The
 * var fields can be reassigned after construction, and the nullable lists start empty but may be
 * set to null.
 */
data class LandingPageData(
    val documentation: String = "",
    val headline: String = "",
    val urgencyMessage: String = "",
    val icons: List<String> = emptyList(),
    val isAllAccessDefault: Boolean = true,
    val isSalesOn: Boolean = false,
    val isAnnualOnly: Boolean = false,
    val gamesTabTitle: String = "",
    val allAccessTabTitle: String = "",
    val gamesChecklist: List<String> = emptyList(),
    val allAccessChecklist: List<String> = emptyList(),
    val gamesValueProplist: List<ValueProp> = emptyList(),
    val allAccessValueProplist: List<ValueProp> = emptyList(),
    val legalTerms: String = "",
    var annualButtonText: String = "",
    var monthlyButtonText: String = "",
    val savingsBubbleText: String = "",
    val yearlyAdaIdentifier: String = "",
    val monthlyGamesIdentifier: String = "",
    val monthlyAdaIdentifier: String = "",
    val yearlyGamesIdentifier: String = "",
    var tabOrder: List<String> = listOf("Games only", "All Access"),
    var automatedSkuChanges: List<FirebaseSkuSet>? = emptyList(),
    var gamesUrgencyMessages: List<UrgencyMessage>? = emptyList(),
    var allAccessUrgencyMessages: List<UrgencyMessage>? = emptyList(),
    val allAccessHeadline: String = "",
    val allAccessSubheadline: String = "",
    val gamesHeadline: String = "",
    val gamesSubheadline: String = "",
    val isBubbleVisible: Boolean = true,
    val useGamesChecklist: Boolean = true,
    val monthlyAdaBadge: ButtonBadge = ButtonBadge("", false),
    val yearlyAdaBadge: ButtonBadge = ButtonBadge("", false),
    val monthlyGamesBadge: ButtonBadge = ButtonBadge("", false),
    val yearlyGamesBadge: ButtonBadge = ButtonBadge("", false),
    val landingPageAutomationSchedule: LandingPageAutomationSchedule? = LandingPageAutomationSchedule()
) {

    // All three text fields are nullable with empty-string defaults, so callers must handle null
    // as well as blank; isDimmed defaults to false.
    data class ValueProp(
        val iconName: String? = "",
        val headline: String? = "",
        val header: String? = "",
        val isDimmed: Boolean = false
    )

    // Both lists default to empty but are nullable and mutable, so readers must check for null.
    data class LandingPageAutomationSchedule(
        var games: List<UrgencyMessage>? = emptyList(),
        var allAccess: List<UrgencyMessage>? = emptyList()
    )

    // ICON_MAP is private, so only this class can resolve names; an unlisted name returns null
    // from the map lookup.
    companion object {
        // Maps icon names from the remote configuration to drawable resources
        private val ICON_MAP: Map<String, Int> = mapOf(
            "checkmark" to R.drawable.checkmark,
            "xmark" to R.drawable.close,
            "bullet" to R.drawable.dot,
            "athletic" to R.drawable.ic_athletic_icon,
            "cooking" to R.drawable.ic_cooking_icon,
            "games" to R.drawable.ic_games_icon,
            "news" to R.drawable.ic_news_icon,
            "wirecutter" to R.drawable.ic_wirecutter_icon
        )
    }
}
