/*
 * Renders a post-sign-in free-trial offer screen from a PostAuthConfig, and builds sample
 * configurations from previewConfig. PostAuthFreeTrialScreen picks each text from the config,
 * falling back to another field or a string resource when a field is blank, and passes plain
 * values to PostAuthFreeTrialLayout. The layout stacks a badge, a heading, a middle section and
 * the terms text in one scrolling column. The middle section is chosen only by offersState: Ready
 * shows the first offer's trial card, and Error shows a continue button.
 */
package com.peltador.android.growthui.postauth.freetrial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.components.OfferBadge
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.postauth.freetrial.components.freeTrialHeading
import com.peltador.android.growthui.postauth.freetrial.components.freeTrialOfferCard
import com.peltador.android.growthui.postauth.freetrial.components.continueButton
import com.peltador.android.growthui.postauth.models.preview.previewConfig
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthInfoData
import com.peltador.android.tpl.TPLColor

/**
 * The sizes below are plain Floats meant as dp values, and each use site converts them with .dp.
 */
internal val offerBadgeColor = Color(0xFFCDE797)
/**
 * Caps the width of the Terms block, but only when the layout is expanded.
 */
internal val maxContentWidth = 800f
internal val contentTopPadding = 36f
internal val screenPadding = 24f
internal val cardPadding = 24f
/**
 * The layout uses this as the maximum width of both the offer card and the continue button.
 */
internal val offerCardHeight = 400f
internal val cardSpacing = 36f
internal val errorSpacing = 12f


/**
 * Sample full price over a one-month period, written as the ISO 8601 duration "P1M".
 */
private val price =
    SubscriptionPrice.FullPrice(period = SubscriptionPeriod("P1M", 0), price = "$29.99")

/**
 * Sample trial with a one-week period ("P1W") and a $3.99 intro price over a "P1M" period. Both
 * point back to the same $29.99 full price.
 */
private val trial = SubscriptionPrice.FreeTrial(
    period = SubscriptionPeriod("P1W", 1),
    fullPrice = price, introPriceOffered = SubscriptionPrice.IntroPrice(
        period = SubscriptionPeriod(
            "P1M",
            6
        ),
        price = "$3.99",
        fullPrice = price
    )
)

/**
 * Its price must be a FreeTrial, because the layout casts the offer price to that type when
 * offersState is Ready.
 */
private val details =
    OfferDetails(offerToken = null, price = trial, productID = "", termsPosition = 25)

private val initialHeader =
    previewConfig.headerData.copy(userMessage = "Get unlimited access\nfree for 7 days.")

private val initialInfo = previewConfig.infoData

/**
 * previewConfig with the header message, the free-trial subheader and the offers replaced. The
 * offers list holds exactly one entry, which is what the layout's first() reads.
 */
@Suppress("LocalVariableName")
private val initialConfig = previewConfig.copy(
    headerData = initialHeader,
    infoData = PostAuthInfoData(
        header = initialInfo.header,
        subheader = initialInfo.subheader,
        freeTrialSubHeader = "News, Games, Cooking, Audio, Wirecutter\nand The Athletic. Cancel anytime.",
        toggleLabel = initialInfo.toggleLabel,
        valueProps = initialInfo.valueProps
    ),
    purchaseData = previewConfig.purchaseData.copy(offersState = OffersState(offers = listOf(details)))
)

/**
 * Same as initialConfig except that offersState is Error, so the layout shows the continue button
 * instead of the offer card.
 */
private val errorConfig = initialConfig.copy(
    purchaseData = initialConfig.purchaseData.copy(offersState = OffersState.Error)
)

/**
 * When isExpanded is not passed, it is true for windows at least 600dp wide. For example, a 720dp
 * window gives true and a 411dp window gives false.
 */
@Composable
internal fun PostAuthFreeTrialLayout(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    buttonText: String,
    footnote: String,
    offersState: OffersState,
    legalText: String,
    isExpanded: Boolean = currentWindowAdaptiveInfo().windowSizeClass.minWidthDp >= 600,
    onSubscribe: (OfferDetails, String) -> Unit,
    onClose: (String) -> Unit,
    onContinue: () -> Unit
) {
    // The background comes before the status and navigation bar padding, so the colour also fills
    // behind the system bars. Scrolling is applied after fillMaxSize, so the content scrolls
    // inside the inset area.
    Column(
        modifier = modifier
            .background(TPLColor.paletteOrangeNavy.color(), RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentTopPadding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OfferBadge(
                color = offerBadgeColor,
                message = footnote,
                textColor = TPLColor.paletteBlackBlack.color()
            )

            freeTrialHeading(
                modifier = Modifier
                    .padding(horizontal = screenPadding.dp)
                    .padding(top = 16.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                title = title,
                subtitle = subtitle,
                isExpanded = isExpanded
            )

            // For Ready, first() throws NoSuchElementException if the offers list is empty, and
            // the cast throws ClassCastException if the price is not a FreeTrial. Any other state
            // adds nothing between the heading and the terms.
            when (offersState) {
                is OffersState.Ready -> {
                    val offer = offersState.offers.first()
                    freeTrialOfferCard(
                        modifier = Modifier
                            .padding(horizontal = cardPadding.dp)
                            .widthIn(max = offerCardHeight.dp)
                            .fillMaxWidth(),
                        trial = offer.price as SubscriptionPrice.FreeTrial,
                        legalText = legalText,
                        onSubscribe = { onSubscribe(offer, it) },
                        onClose = onClose
                    )
                    // The gap after the card is 36dp, while the Error branch uses 12dp before the
                    // terms.
                    Spacer(modifier = Modifier.height(cardSpacing.dp))
                }

                is OffersState.Error -> {
                    continueButton(
                        modifier = Modifier
                            .padding(horizontal = cardPadding.dp)
                            .widthIn(max = offerCardHeight.dp)
                            .fillMaxWidth(),
                        onClose = onClose,
                        onContinue = onContinue
                    )
                    Spacer(modifier = Modifier.height(errorSpacing.dp))
                }
            }
            // Receives the buttonText argument as its text. Its width is capped at 800dp only when
            // expanded; otherwise it spans the full width minus 24dp on each side.
            Terms(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .widthIn(max = if (isExpanded) maxContentWidth.dp else Dp.Unspecified)
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 32.dp),
                color = TPLColor.paletteBlueLight.color(),
                legalTextString = buttonText,
                isScrollable = true
            )
        }
    }
}

@Composable
fun PostAuthFreeTrialScreen(
    modifier: Modifier = Modifier,
    config: PostAuthConfig,
    onSubscribe: (OfferDetails, String) -> Unit,
    onClose: (String) -> Unit,
    onContinue: () -> Unit,
) {
    val headerData = config.headerData
    val purchaseData = config.purchaseData
    val infoData = config.infoData

    // The subtitle uses freeTrialSubHeader unless it is blank, and then falls back to subheader.
    // The terms text falls back from freeTrialTerms to terms in the same way. Both use blank
    // checks, so a whitespace-only value also triggers the fallback.
    PostAuthFreeTrialLayout(
        modifier = modifier,
        title = headerData.userMessage,
        subtitle = infoData.freeTrialSubHeader.ifBlank { infoData.subheader },
        buttonText = if (config.freeTrialTerms.isBlank()) config.terms else config.freeTrialTerms,
        footnote = stringResource(R.string.post_auth_free_trial_badge),
        offersState = purchaseData.offersState,
        legalText = if (purchaseData.freeTrialButtonText.isBlank()) {
            // Used when freeTrialButtonText is blank. Either string becomes the offer card's
            // legalText.
            stringResource(R.string.post_auth_free_trial_continue)
        } else {
            purchaseData.freeTrialButtonText
        },
        onSubscribe = onSubscribe,
        onClose = onClose,
        onContinue = onContinue,
    )
}
