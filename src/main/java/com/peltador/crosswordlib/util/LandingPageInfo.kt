/*
 * Holds a subscription landing page's text as parsed by Gson, plus a built-in default. Each
 * property reads the JSON key named in its SerializedName annotation, so Kotlin names differ from
 * wire names: header comes from "title", subHeader from "brandEligibleOffer", legalText from
 * "policy" and annualSavePill from "savings". Gson fills fields by reflection, so a JSON missing a
 * key can leave a non-null-typed property null at runtime.
 */
package com.peltador.crosswordlib.util

import com.google.gson.annotations.SerializedName

/**
 * These aliases only label String roles and add no type checking, so any String fits any of them.
 */
typealias AsteriskConditions = String
typealias Header = String
typealias LegalText = String
typealias AnnualSavePill = String

/**
 * Only asteriskConditions is nullable; every other property is declared non-null.
 */
data class LandingPageInfo(
    @SerializedName("title")
    val header: Header,
    @SerializedName("brandEligibleOffer")
    val subHeader: String,
    @SerializedName("bullets")
    val bulletPoints: List<LandingPageBullet>,
    @SerializedName("asteriskConditions")
    val asteriskConditions: AsteriskConditions?,
    @SerializedName("policy")
    val legalText: LegalText,
    @SerializedName("savings")
    val annualSavePill: AnnualSavePill
) {
    companion object {
        /**
         * A complete hard-coded instance where asteriskConditions is an empty string rather than
         * null, and legalText carries HTML tags (bold, line breaks, links), so it shows as
         * formatted text only when rendered as HTML.
         */
        val defaultInfo: LandingPageInfo = LandingPageInfo(
            header = "Subscribe to The Crossword and More",
            subHeader = "You can cancel anytime.",
            bulletPoints = listOf(
                LandingPageBullet("Full/unlimited access to Spelling Bee, Wordle, The Crossword, and other visual and number games."),
                LandingPageBullet("Stay sharp with access to our archive of over 10,000 puzzles in The Crossword and Mini archive."),
                LandingPageBullet("Track your stats and streaks wherever you decide to play."),
                LandingPageBullet("Compete against friends with a shared leaderboard for The Mini Crossword."),
                LandingPageBullet("Use WordleBot to improve your Wordle skills.")
            ),
            asteriskConditions = "",
            legalText = "<b>AUTOMATIC RENEWAL TERMS:</b><br>IF YOU SUBSCRIBE TO EXAMPLE PUBLISHER VIA GOOGLE, PAYMENT FOR YOUR SUBSCRIPTION WILL BE AUTOMATICALLY CHARGED TO YOUR GOOGLE PLAY ACCOUNT UPON CONFIRMATION.  SUBSCRIPTIONS RENEW AUTOMATICALLY 24-HOURS PRIOR TO THE START OF THE NEXT BILLING PERIOD. BILLING OCCURS EVERY CALENDAR MONTH FOR A MONTHLY SUBSCRIPTION OR ONCE-YEARLY FOR AN ANNUAL SUBSCRIPTION.  SUBSCRIPTIONS CONTINUE TO RENEW AUTOMATICALLY UNTIL CANCELLED. YOU CAN MANAGE AND CANCEL SUBSCRIPTIONS USING THE GOOGLE PLAY SUBSCRIPTION CENTER. <br><br>FOR OFFERS THAT INCLUDE A FREE TRIAL: IF YOU CANCEL BEFORE THE END OF THE FREE TRIAL, YOU WILL NOT BE CHARGED. AFTER THE FREE TRIAL PERIOD, YOU WILL AUTOMATICALLY BECOME A PAYING SUBSCRIBER. IF YOU CHOOSE TO UPGRADE OR DOWNGRADE YOUR SUBSCRIPTION DURING THE FREE TRIAL PERIOD, YOU WILL FORFEIT THE REMAINDER OF THE FREE TRIAL. <br><br>OFFERS NOT OPEN TO CURRENT SUBSCRIBERS WITH THE SAME SUBSCRIPTION TYPE. THE PRINT EDITION OF EXAMPLE PUBLISHER (HOME DELIVERY) IS NOT INCLUDED WITH DIGITAL SUBSCRIPTIONS. HOME DELIVERY SUBSCRIPTIONS INCLUDE ALL DIGITAL ACCESS (ALL ACCESS). EXAMPLE PUBLISHER COOKING, GAMES, WIRECUTTER AND THE ATHLETIC ARE REFERRED TO AS STANDALONE SUBSCRIPTIONS, AND DO NOT INCLUDE DIGITAL OR PRINT NEWS. BASIC DIGITAL ACCESS SUBSCRIPTIONS (BASIC ACCESS) DO NOT INCLUDE STANDALONE ACCESS. ALL DIGITAL ACCESS SUBSCRIPTIONS DO INCLUDE STANDALONE ACCESS. BY SELECTING A PRICING OPTION YOU AGREE TO THE AUTOMATIC RENEWAL TERMS STATED ABOVE, <a href=\"https://www.publisher.example/privacy/privacy-policy\">EXAMPLE PUBLISHER PRIVACY POLICY</a> AND <a href=\"https://help.publisher.example/hc/en-us/articles/115014893428-Terms-of-service\">EXAMPLE PUBLISHER TERMS OF SERVICE</a>.",
            annualSavePill = "BEST VALUE"
        )
    }
}
