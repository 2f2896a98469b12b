/*
 * Describes the content and settings of a subscription landing page: headline and tab copy,
 * per-tab checklists and value props, plan identifiers, button badges and urgency messages. Every
 * property has a default, so a partly filled source still gives a complete object. A few
 * properties are var, and several lists are nullable, so code reading them must handle null as
 * well as empty. The companion object turns the icon names used in value props into drawable
 * resources.
 */
package com.peltador.crosswordlib.landingpage.ui.model

import androidx.annotation.Keep
import com.peltador.games.integrations.subauth.firebase.FirebaseSkuSet
import com.peltador.crosswordlib.R

@Keep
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

    val allAccessHeadline : String = "",
    val allAccessSubheadline : String = "",
    val gamesHeadline : String = "",
    val gamesSubheadline : String = "",
    val isBubbleVisible: Boolean = true,
    val useGamesChecklist: Boolean = true,

    // badge to be shown on the paywall buttons
    val monthlyAdaBadge: ButtonBadge = ButtonBadge("", false),

    val yearlyAdaBadge: ButtonBadge = ButtonBadge("", false),

    val monthlyGamesBadge: ButtonBadge = ButtonBadge("", false),

    val yearlyGamesBadge: ButtonBadge = ButtonBadge("", false),

    val landingPageAutomationSchedule: LandingPageAutomationSchedule? = LandingPageAutomationSchedule()
) {
    // Holds separate urgency message lists for the games tab and the all-access tab. Both lists
    // start empty but may be set to null.
    @Keep
    data class LandingPageAutomationSchedule(
        var games: List<UrgencyMessage>? = emptyList(),
        var allAccess: List<UrgencyMessage>? = emptyList()
    )

    // The iconName here is resolved through getIconResId.
    @Keep
    data class ValueProp(
        val iconName: String,
        val headline: String,
        val header: String,
        val isDimmed: Boolean
    )

    companion object {
        /**
         * Keys must match exactly and are case-sensitive, so "Checkmark" finds no entry and ends
         * up as the bullet icon.
         */
        private val ICON_MAP = mapOf(
            "checkmark" to R.drawable.ic_checkmark,
            "xmark" to R.drawable.ic_xmark,
            "bullet" to R.drawable.ic_bullet,
            "athletic" to R.drawable.ic_athletic,
            "cooking" to R.drawable.ic_cooking,
            "games" to R.drawable.ic_games,
            "news" to R.drawable.ic_news,
            "wirecutter" to R.drawable.ic_wirecutter
        )

        // Unknown icon names fall back to the bullet icon
        fun getIconResId(iconName: String): Int = ICON_MAP[iconName] ?: R.drawable.ic_bullet
    }
}
