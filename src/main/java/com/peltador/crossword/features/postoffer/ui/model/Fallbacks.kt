/*
 * Holds the two built-in offer configurations that the DI module returns when the remote JSON
 * lacks a variant or cannot be parsed. defaultConfig covers the standard offer and every parse
 * failure. freeTrialConfig covers only a free-trial user whose remote payload lacks its own
 * free-trial entry. The two differ only in headline and sku, so copy, game list, features and
 * terms must be edited in both to stay in step.
 */
package com.peltador.crossword.features.postoffer.ui.model

/**
 * As a Kotlin object, both configs are built once, on first access, and the module hands out these
 * same instances, not copies.
 */
object Fallbacks {
    /**
     * Standard offer, returned when the free trial is inactive and the remote payload has no
     * config, and on any exception while reading or parsing it. The first two arguments are
     * positional, so their meaning follows PostAuthOfferConfig's parameter order. gameKeys lists
     * eight keys, and each has an icon in the drawables map, so a new key needs an entry there
     * too. terms is one HTML string of bold tags, line breaks and links joined with +, so keep
     * tags balanced and keep the spaces at each join, or words run together.
     */
    val defaultConfig = PostAuthOfferConfig(
        "Logged In",
        "Account Created",
        loggedInPrefix = "You are logged in as",
        headline = "Subscribe for unlimited play.",
        gameKeys = listOf(
            "wordle",
            "connections",
            "crossword",
            "spelling_bee",
            "mini",
            "sudoku",
            "tiles",
            "letterboxed",
        ),
        sku = "com.peltador.games.5.99.oc.20000266880",
        productName = "Games",
        productHeadline = "Enjoy the full Spelling Bee experience, plus Wordle, The Crossword and more.",
        productCta = "Learn more",
        features = listOf(
            "Play new puzzles everyday for concentration or relaxation.",
            "Unlock over 10,000 puzzles in our crossword archives plus play past Spelling Bees.",
            "Track your stats and streaks on any device.",
            "Compete against friends with a shared leaderboard for The Mini Crossword.",
        ),
        cancelAnytime = "Cancel or pause anytime",
        purchaseButton = "Subscribe Now",
        dismissButton = "Continue without subscribing",
        terms = "<b>Automatic Renewal Terms</b><br><br>" +
            "<b>If you subscribe to Harbor Gazette via Google, payment for your subscription will be automatically " +
            "charged to your Google Play account upon confirmation. " +
            "Subscriptions renew automatically 24-hours prior to the start of the next billing period. " +
            "Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. " +
            "Subscriptions continue to renew automatically until cancelled. " +
            "You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>" +
            "Current subscribers not eligible. Print edition not included. Harbor Gazette Games," +
            " Cooking, Gearcheck and Fieldhouse are referred to as Standalone subscriptions." +
            " Access to Standalones is included with a Harbor Gazette All Access subscription, " +
            "but is not included with a Harbor Gazette News subscription. " +
            "Individual Standalone subscriptions do not include other Standalones or digital news content. <br><br>" +
            "For offers that include a free trial: If you cancel before the end of the free trial, you will not be charged. " +
            "After the free trial period, you will automatically become a paying subscriber. If you choose to upgrade or " +
            "downgrade your subscription during a free trial period, you will forfeit the remainder of the free trial. <br><br>" +
            "By selecting a pricing option you agree to the automatic renewal terms stated above," +
            " <a href='https://www.harborgazette.example/privacy/privacy-policy'>Harbor Gazette Privacy Policy</a> and" +
            " <a href='https://help.harborgazette.example/hc/en-us/articles/115014893428-Terms-of-service'>Harbor Gazette Terms of Service.</a>",
        cannotConnectTitle = "Cannot Connect",
        cannotConnectMessage = "Please check your network connection and try again later.",
    )

    /**
     * Free-trial variant, chosen only when isFreeTrialActive is true and the parsed payload has a
     * null freeTrialConfig. A parse failure still yields defaultConfig instead of this one. Apart
     * from its headline and sku, it repeats defaultConfig field for field, including the full
     * terms text and the eight gameKeys. A change to shared wording, features or legal text must
     * therefore be copied into both objects, or the two offers drift apart.
     */
    val freeTrialConfig = PostAuthOfferConfig(
        "Logged In",
        "Account Created",
        loggedInPrefix = "You are logged in as",
        headline = "Unlimited play, free for 7 days",
        gameKeys = listOf(
            "wordle",
            "connections",
            "crossword",
            "spelling_bee",
            "mini",
            "sudoku",
            "tiles",
            "letterboxed",
        ),
        sku = "and.games.7.days.free.mo.oc.20000296100",
        productName = "Games",
        productHeadline = "Enjoy the full Spelling Bee experience, plus Wordle, The Crossword and more.",
        productCta = "Learn more",
        features = listOf(
            "Play new puzzles everyday for concentration or relaxation.",
            "Unlock over 10,000 puzzles in our crossword archives plus play past Spelling Bees.",
            "Track your stats and streaks on any device.",
            "Compete against friends with a shared leaderboard for The Mini Crossword.",
        ),
        cancelAnytime = "Cancel or pause anytime",
        purchaseButton = "Subscribe Now",
        dismissButton = "Continue without subscribing",
        terms = "<b>Automatic Renewal Terms</b><br><br>" +
            "<b>If you subscribe to Harbor Gazette via Google, payment for your subscription will be automatically " +
            "charged to your Google Play account upon confirmation. " +
            "Subscriptions renew automatically 24-hours prior to the start of the next billing period. " +
            "Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. " +
            "Subscriptions continue to renew automatically until cancelled. " +
            "You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>" +
            "Current subscribers not eligible. Print edition not included. Harbor Gazette Games," +
            " Cooking, Gearcheck and Fieldhouse are referred to as Standalone subscriptions." +
            " Access to Standalones is included with a Harbor Gazette All Access subscription, " +
            "but is not included with a Harbor Gazette News subscription. " +
            "Individual Standalone subscriptions do not include other Standalones or digital news content. <br><br>" +
            "For offers that include a free trial: If you cancel before the end of the free trial, you will not be charged. " +
            "After the free trial period, you will automatically become a paying subscriber. If you choose to upgrade or " +
            "downgrade your subscription during a free trial period, you will forfeit the remainder of the free trial. <br><br>" +
            "By selecting a pricing option you agree to the automatic renewal terms stated above," +
            " <a href='https://www.harborgazette.example/privacy/privacy-policy'>Harbor Gazette Privacy Policy</a> and" +
            " <a href='https://help.harborgazette.example/hc/en-us/articles/115014893428-Terms-of-service'>Harbor Gazette Terms of Service.</a>",
        cannotConnectTitle = "Cannot Connect",
        cannotConnectMessage = "Please check your network connection and try again later.",
    )
}
