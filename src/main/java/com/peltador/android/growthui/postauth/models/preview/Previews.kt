/*
 * Builds fixed sample data for the post-auth screen, so it can be rendered without fetching a
 * remote config. The private values cover three price shapes: an introductory price, a free trial,
 * and a free trial followed by an introductory price. There is also a list of six game icons.
 * previewConfig assembles the header, info and purchase sections into one PostAuthConfig, together
 * with the terms text and the free-trial fields.
 */
package com.peltador.android.growthui.postauth.models.preview

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthHeaderData
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthInfoData
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData

// Sample offer with an introductory price.
private val introPriceOffer = OfferDetails(
    null,
    SubscriptionPrice.IntroPrice(
        SubscriptionPeriod("P1M", 12),
        "\$2.00",
        SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "\$12.00")
    ),
    "test.aa.monthly.intro.sku.0001",
    25
)

// Sample offer with a free trial.
private val freeTrialOffer = OfferDetails(
    null,
    SubscriptionPrice.FreeTrial(
        SubscriptionPeriod("P1W", 1),
        SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", 1), "\$5.00")
    ),
    "test.offer.monthly.0001",
    25
)

// Sample offer with a free trial followed by a discounted introductory price.
private val discountedFreeTrialOffer = OfferDetails(
    null,
    SubscriptionPrice.FreeTrial(
        SubscriptionPeriod("P7D", 1),
        SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", 1), "\$29.99"),
        SubscriptionPrice.IntroPrice(
            SubscriptionPeriod("P1M", 6),
            "\$3.99",
            SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", 1), "\$29.99")
        )
    ),
    "test.offer.monthly.freetrial.discounted.0001",
    25
)

// Sample game icons.
private val gameIcons = ImmutableList(
    listOf(
        Icon("Spelling Bee Icon", R.drawable.ic_product_landing_spelling_bee),
        Icon("Wordle Icon", R.drawable.ic_product_landing_wordle),
        Icon("Crossword Icon", R.drawable.ic_product_landing_crossword),
        Icon("Mini Icon", R.drawable.ic_product_landing_mini),
        Icon("Sudoku Icon", R.drawable.ic_product_landing_sudoku),
        Icon("Tiles Icon", R.drawable.ic_product_landing_tiles),
    )
)

@JvmField
internal val previewConfig = PostAuthConfig(
    headerData = PostAuthHeaderData(
        "Logged In",
        "You are logged in as",
        "preview.account@mail.example",
        "Subcribe to gain unlimited access to all of The Daily Ledger",
        "",
        "",
        null,
    ),
    infoData = PostAuthInfoData(
        "All Access",
        "News, plus Games, Cooking, Wirecutter and The Athletic",
        "",
        "Learn more",
        ImmutableList(
            listOf(
                ValueProp(
                    Icon(
                        "",
                        R.drawable.ic_main
                    ),
                    "News.",
                    "Engage with expert reporting, including culture coverage and analysis."
                ),
                ValueProp(
                    Icon(
                        "",
                        R.drawable.ic_main
                    ),
                    "Games.",
                    "Unwind with Spelling Bee, Wordle, The Crossword and more."
                ),
                ValueProp(
                    Icon(
                        "",
                        R.drawable.ic_main
                    ),
                    "Cooking.",
                    "Enjoy delicious recipes, advice and inspiration for any occasion."
                ),
                ValueProp(
                    Icon(
                        "",
                        R.drawable.ic_main
                    ),
                    "Wirecutter.",
                    "Choose products confidently with reviews and real-world testing."
                ),
                ValueProp(
                    Icon(
                        "",
                        R.drawable.ic_main
                    ),
                    "The Athletic.",
                    "Follow in-depth, personalized coverage of your favorite sports."
                ),
            )
        ),
    ),
    purchaseData = PostAuthPurchaseData(
        OffersState.fromOffers(
            listOf(
                OfferDetails(
                    null,
                    SubscriptionPrice.FullPrice(
                        SubscriptionPeriod("P2M", 1),
                        "\$5.00"
                    ),
                    "test.offer.monthly.0001",
                    25
                )
            )
        ),
        "Cancel or pause anytime",
        "Subscribe Now",
        "Continue without subscribing",
        "",
        "",
    ),
    terms = "<b>Automatic Renewal Terms</b><br><br>" +
            "<b>If you subscribe to The Daily Ledger via Google, payment for your subscription will be automatically charged to " +
            "your Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. " +
            "For special introductory offers, you will be automatically charged the applicable introductory rate shown to you at the time of " +
            "subscription for the stated introductory period and the standard rate shown to you at the time of subscription thereafter. " +
            "Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue " +
            "to renew automatically until cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>" +
            "Current subscribers not eligible. Print edition not included. Daily Ledger Games, Cooking, Wirecutter and The Athletic are " +
            "referred to as Standalone subscriptions. Access to Standalones is included with a Daily Ledger All Access subscription, but is not " +
            "included with a Daily Ledger News subscription. Individual Standalone subscriptions do not include other Standalones or digital news " +
            "content. Some benefits, such as access to Wordle, may be available without a subscription.<br><br>" +
            "By selecting a pricing option you agree to the automatic renewal terms stated above, " +
            "<a href='https://www.publisher.example/privacy/privacy-policy'><b>The Daily Ledger Privacy Policy</b></a> " +
            "and <a href='https://help.publisher.example/hc/en-us/articles/115014893428-Terms-of-service'><b>The Daily Ledger Terms of Service.</b></a>",
    freeMonthTerms = "",
    freeTrialTerms = "",
    freeTrialProductIdentifier = "",
    freeTrialSkuQueried = false,
)
