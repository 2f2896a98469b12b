/*
 * Builds a full-screen, scrollable offer page in Compose that shows a heading, an optional badge,
 * action buttons and legal terms, with wider padding and width caps on screens at least 600dp
 * wide. PostFreeMonthOfferScreen reads the view model's screen, purchase and exit flows and picks
 * either the error layout or the data layout. It runs both inside a vertical slide animation and
 * calls onDismiss only after the slide-out has finished. Both layouts go through
 * PostFreeMonthOfferLayout and offerContentModifier, which must agree on the badge offset so that
 * the content's upward shift and the reduced terms spacing cancel out.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.purchase.PurchaseUiState
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.postfreemonthoffer.components.PostFreeMonthHeading
import com.peltador.android.growthui.postfreemonthoffer.components.PostFreeMonthTerms
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferScreenData
import com.peltador.android.tpl.TPLColor

/**
 * Sample screen data built from an IntroPrice, so PostFreeMonthOfferContent would show the badge
 * for it. The same price object is used both as the displayed price and inside OfferDetails.
 */
internal val sampleOffer = SubscriptionPrice.IntroPrice(
    period = SubscriptionPeriod("P1M", 12),
    price = "$3.99",
    fullPrice = SubscriptionPrice.FullPrice(
        period = SubscriptionPeriod("P1M", 0),
        price = "$29.99",
    ),
).let { price ->
    PostFreeMonthOfferScreenData(
        title = "Last chance to keep\nuninterrupted access.",
        subtitle = "News, Games, Cooking, Audio, Gearlab\nand Sportsline. Cancel anytime.",
        badgeText = "Our best offers",
        subscriptionPrice = price,
        ctaButtonText = "Subscribe now",
        continueButtonText = "Continue with limited access",
        termsText = LEGAL_TEXT,
        offerDetails = OfferDetails(
            label = null,
            price = price,
            sku = "",
            introOfferPercent = 25,
        ),
    )
}

/**
 * HTML-style markup with bold tags, line breaks and anchors, passed on as termsText. As a const
 * val it is inlined at compile time, so sampleOffer above can use it even though it is declared
 * later.
 */
private const val LEGAL_TEXT =
    "<b>Automatic Renewal Terms</b><br><br>" +
        "<b>If you subscribe to Daily Ledger via Google, payment for your subscription will be " +
        "automatically charged to your Google Play account upon confirmation. Subscriptions renew " +
        "automatically 24-hours prior to the start of the next billing period. For special " +
        "introductory offers, you will be automatically charged the applicable introductory rate " +
        "shown to you at the time of subscription for the stated introductory period and the " +
        "standard rate shown to you at the time of subscription thereafter. Billing occurs every " +
        "calendar month for a monthly subscription or once-yearly for an annual subscription. " +
        "Subscriptions continue to renew automatically until cancelled. You can manage and cancel " +
        "subscriptions using the Google Play subscription center.</b><br><br>" +
        "Current subscribers not eligible. Print edition not included. Daily Ledger Games, " +
        "Cooking, Gearlab and Sportsline are referred to as Standalone subscriptions. Access " +
        "to Standalones is included with a Daily Ledger All Access subscription, but is not " +
        "included with a Daily Ledger News subscription. Individual Standalone subscriptions do " +
        "not include other Standalones or digital news content. Some benefits, such as access to " +
        "Letterbox, may be available without a subscription.<br><br>" +
        "By selecting a pricing option you agree to the automatic renewal terms stated above, " +
        "<a href='https://www.dailyledger.example/privacy/privacy-policy'><b>Daily Ledger Privacy " +
        "Policy</b></a> and <a " +
        "href='https://help.dailyledger.example/hc/en-us/articles/115014893428-Terms-of-service'><b>" +
        "Daily Ledger Terms of Service.</b></a>"

/**
 * Values named Expanded apply when isExpanded is true (window min width at least 600dp) and
 * Compact values apply otherwise.
 */
private val ExpandedMaxWidth = 768.dp
private val CompactTopPadding = 14.dp
private val ExpandedTopPadding = 42.dp
private val HeadingHorizontalPadding = 20.dp
private val HeadingVerticalPadding = 36.dp
private val HeadingMaxWidth = 400.dp
private val ContentHorizontalPadding = 32.dp
private val ContentMaxWidth = 400.dp
/**
 * The layout subtracts OfferBadgeOffset from these when the badge is shown, e.g. an expanded
 * layout without a badge gets exactly 24dp.
 */
private val TermsTopPaddingCompact = 32.dp
private val TermsTopPaddingExpanded = 24.dp

/** The content is pulled up under the badge by half its height. */
private val OfferBadgeOffset = badgeInset.dp

/**
 * Shared scaffold for the data and error screens. The caller's content goes between the badge and
 * the terms and is expected to use offerContentModifier with the same showBadge value.
 */
@Composable
fun PostFreeMonthOfferLayout(
    modifier: Modifier,
    title: String,
    subtitle: String,
    termsText: String,
    showBadge: Boolean,
    badgeText: String,
    isExpanded: Boolean = currentWindowAdaptiveInfo().windowSizeClass.minWidthDp >= 600,
    content: @Composable () -> Unit,
) {
    // The background comes before the inset padding, so it also fills the area behind the system
    // bars. Scrolling applies only to the padded area.
    Column(
        modifier = modifier
            .background(TPLColor.paletteWhiteBlack.resolve(), RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Dp.Unspecified leaves compact layouts uncapped, so they fill the full width. Expanded
        // layouts are capped at 768dp and centered by the outer column.
        Column(
            modifier = Modifier
                .widthIn(max = if (isExpanded) ExpandedMaxWidth else Dp.Unspecified)
                .fillMaxWidth()
                .padding(top = if (isExpanded) ExpandedTopPadding else CompactTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On compact screens the 20dp side padding narrows the heading, e.g. a 360dp window
            // leaves 320dp. Expanded screens drop that padding and instead cap the heading at
            // 400dp.
            PostFreeMonthHeading(
                Modifier
                    .padding(
                        horizontal = if (isExpanded) 0.dp else HeadingHorizontalPadding,
                        vertical = HeadingVerticalPadding,
                    )
                    .widthIn(max = if (isExpanded) HeadingMaxWidth else Dp.Unspecified)
                    .fillMaxWidth(),
                title,
                subtitle,
                isExpanded,
            )
            if (showBadge) {
                // zIndex(1f) draws the badge above the content, which is shifted upward to overlap
                // it.
                PostFreeMonthBadge(modifier = Modifier.zIndex(1f), text = badgeText)
            }
            // Modifier.offset moves where content is drawn but not its layout slot. Without the
            // subtraction below, the gap above the terms would grow by the offset.
            content()
            // The content is pulled up under the badge, so the terms spacing compensates for it
            PostFreeMonthTerms(
                Modifier.padding(
                    top = (if (isExpanded) TermsTopPaddingExpanded else TermsTopPaddingCompact) -
                        (if (showBadge) OfferBadgeOffset else 0.dp),
                ),
                termsText,
                isExpanded,
            )
        }
    }
}

/**
 * Always shows the badge and uses fixed button labels. The same literal label is passed to
 * onDismiss as the copy. The layout works out its own isExpanded default from the same window
 * info.
 */
@Composable
fun PostFreeMonthOfferErrorScreen(
    modifier: Modifier = Modifier,
    state: PostFreeMonthOfferScreenState.Error,
    onRetry: () -> Unit,
    onDismiss: (String) -> Unit,
    isExpanded: Boolean = currentWindowAdaptiveInfo().windowSizeClass.minWidthDp >= 600,
) {
    PostFreeMonthOfferLayout(
        modifier = modifier,
        title = state.title,
        subtitle = state.subtitle,
        termsText = state.termsText,
        showBadge = true,
        badgeText = state.badgeText,
    ) {
        Column(
            modifier = offerContentModifier(isExpanded, showBadge = true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text("Try again")
            }
            TextButton(onClick = { onDismiss("Continue with limited access") }) {
                Text("Continue with limited access")
            }
        }
    }
}

/**
 * The slide animation is the single exit path: user dismissal, a shouldExit signal and a completed
 * purchase all set the target state to false.
 */
@Composable
fun PostFreeMonthOfferScreen(
    theme: GrowthUITheme = GrowthUITheme(),
    viewModel: PostFreeMonthOfferViewModel,
    onPageLoad: () -> Unit,
    onDismiss: (String) -> Unit,
    onSubscribe: (OfferDetails, String) -> Unit,
) {
    // Starting at false with target true makes the screen slide in on its first composition
    // instead of appearing already in place.
    val slideUpState = remember { MutableTransitionState(false).apply { targetState = true } }
    // Holds the label of the pressed dismiss button until the exit animation ends. Exits caused by
    // shouldExit or a purchase do not change it.
    var dismissButtonCopy by remember { mutableStateOf("") }
    // Report the dismissal only once the slide-out animation has finished
    if (slideUpState.isIdle && !slideUpState.currentState) {
        // Keyed on Unit, so it fires once each time the idle-and-hidden condition enters
        // composition.
        LaunchedEffect(Unit) {
            onDismiss(dismissButtonCopy)
        }
    }
    // Saves the label first, because the effect above reads it only after the animation has
    // finished.
    val onDismissClick: (String) -> Unit = { copy ->
        dismissButtonCopy = copy
        slideUpState.targetState = false
    }
    // darkTheme is fixed to false whatever the system setting.
    ProvideGrowthUITheme(theme, darkTheme = false) {
        val screenState by viewModel.screenState.collectAsState()
        val purchaseState by viewModel.purchaseState.collectAsState()
        val shouldExit by viewModel.shouldExit.collectAsState()
        var impressionSent by remember { mutableStateOf(false) }
        // The lambdas return the full height, so the screen enters from just below the bottom edge
        // and leaves the same way.
        AnimatedVisibility(
            visibleState = slideUpState,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // Re-runs whenever either value changes. A Completed purchase closes the screen
            // without a dismiss click.
            LaunchedEffect(shouldExit, purchaseState) {
                if (shouldExit || purchaseState is PurchaseUiState.Completed) {
                    slideUpState.targetState = false
                }
            }
            // Only a Data state counts as loaded. Error and other states leave the impression
            // unsent.
            val isLoaded = screenState is PostFreeMonthOfferScreenState.Data
            // Keyed on isLoaded, not on screenState, so a Data state replaced by another Data
            // state does not send a second impression. The impressionSent flag also stops a repeat
            // after Data, Error, then Data again.
            LaunchedEffect(isLoaded) {
                if (isLoaded) {
                    if (!impressionSent) {
                        impressionSent = true
                        onPageLoad()
                    }
                }
            }
            // Any state other than Error or Data draws nothing inside the animated container.
            when (val state = screenState) {
                is PostFreeMonthOfferScreenState.Error -> PostFreeMonthOfferErrorScreen(
                    state = state,
                    onRetry = viewModel::onTryAgainClicked,
                    onDismiss = onDismissClick,
                )
                is PostFreeMonthOfferScreenState.Data -> PostFreeMonthOfferContent(
                    data = state.screenData,
                    onSubscribeClick = { onSubscribe(state.screenData.offerDetails, state.screenData.ctaButtonText) },
                    onDismissClick = { onDismissClick(state.screenData.continueButtonText) },
                )
                else -> Unit
            }
        }
    }
}

@Composable
fun PostFreeMonthOfferContent(
    modifier: Modifier = Modifier,
    data: PostFreeMonthOfferScreenData,
    isExpanded: Boolean = currentWindowAdaptiveInfo().windowSizeClass.minWidthDp >= 600,
    onSubscribeClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The badge appears only for an introductory price, and the same flag drives the content
    // offset and the terms spacing.
    val showBadge = data.subscriptionPrice is SubscriptionPrice.IntroPrice
    PostFreeMonthOfferLayout(
        modifier,
        data.title,
        data.subtitle,
        data.termsText,
        showBadge,
        data.badgeText,
    ) {
        Column(
            modifier = offerContentModifier(isExpanded, showBadge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onSubscribeClick, modifier = Modifier.fillMaxWidth()) {
                Text(data.ctaButtonText)
            }
            TextButton(onClick = onDismissClick) {
                Text(data.continueButtonText)
            }
        }
    }
}

/**
 * The upward offset equals the amount the layout subtracts from the terms padding. Padding comes
 * before widthIn, so the 400dp cap applies to the area inside it. On a 360dp compact window, 32dp
 * on each side leaves 296dp, which is below the cap. Expanded layouts drop the padding and are
 * held at 400dp, centered by the parent column.
 */
fun offerContentModifier(isExpanded: Boolean, showBadge: Boolean): Modifier =
    Modifier
        .offset(y = if (showBadge) -OfferBadgeOffset else 0.dp)
        .padding(horizontal = if (isExpanded) 0.dp else ContentHorizontalPadding)
        .widthIn(max = ContentMaxWidth)
        .fillMaxWidth()
