/*
 * Holds the interstitial's copy and purchase sku as seven strings, which the generated Moshi
 * adapter in the same package reads from JSON. DEFAULT provides a fixed instance built in code.
 * Every property is a non-null String, so any config that comes from JSON must supply all seven
 * fields.
 */
package com.peltador.android.growthui.postfreemonthoffer.data

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with PostFreeMonthOfferConfigJsonAdapter. If a JSON
 * object lacks any of the seven names, or holds null for one of them, parsing throws; it never
 * falls back to default values.
 */
@JsonClass(generateAdapter = true)
public class PostFreeMonthOfferConfig(
    public val title: String,
    public val subtitle: String,
    public val badgeText: String,
    public val sku: String,
    public val ctaButtonText: String,
    public val continueButtonText: String,
    public val termsText: String
) {
    /**
     * DEFAULT is built directly through the constructor, so the adapter never checks it. Its
     * termsText holds inline <b>, <br> and <a> tags rather than plain text.
     */
    companion object {
        /**
         * Built-in fallback content. The sku and the terms markup are shown as they are.
         */
        val DEFAULT = PostFreeMonthOfferConfig(
            title = "Last chance to keep uninterrupted access.",
            subtitle = "News, Games, Cooking, Audio, Gearcheck and Sportsdesk. Cancel anytime.",
            badgeText = "Our best offers",
            sku = "and.all.access.bau.mo.oc.20000357280",
            ctaButtonText = "Subscribe now",
            continueButtonText = "Continue with limited access",
            termsText =
                "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Daily Ledger via Google, payment for your subscription will be automatically charged to your Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. For special introductory offers, you will be automatically charged the applicable introductory rate shown to you at the time of subscription for the stated introductory period and the standard rate shown to you at the time of subscription thereafter. Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue to renew automatically until cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not included. Daily Ledger Games, Cooking, Gearcheck and Sportsdesk are referred to as Standalone subscriptions. Access to Standalones is included with a Daily Ledger All Access subscription, but is not included with a Daily Ledger News subscription. Individual Standalone subscriptions do not include other Standalones or digital news content. Some benefits, such as access to Wordle, may be available without a subscription.<br><br>By selecting a pricing option you agree to the automatic renewal terms stated above, <a href='https://www.dailyledger.example/privacy/privacy-policy'><b>Daily Ledger Privacy Policy</b></a> and <a href='https://help.dailyledger.example/hc/en-us/articles/115014893428-Terms-of-service'><b>Daily Ledger Terms of Service.</b></a>",
        )
    }
}
