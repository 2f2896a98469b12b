/*
 * Builds a Compose subscription landing screen: a Scaffold with a login and close top bar, a
 * scrolling body with headline, urgency text, an icon row and a tabbed pager, and a bottom bar
 * whose content depends on the Prices state. One PagerState is shared by the tab pill, the pager,
 * the bullet icons and the offer buttons, so the current page decides which badge is shown and
 * which PurchaseType a button sends. Tab changes reach switchTabs both when a label is tapped and
 * when the pager lands on a page. Purchase status comes from a StateFlow: InProgress draws a
 * spinner over the content and Success calls closeHandler.
 */
@file:OptIn(ExperimentalPagerApi::class, ExperimentalAnimationApi::class)

package com.peltador.crosswordlib.landingpage.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.landingpage.components.Components
import com.peltador.crosswordlib.landingpage.components.Const
import com.peltador.crosswordlib.landingpage.ui.model.LandingPageData
import com.peltador.crosswordlib.landingpage.ui.theme.Colors
import com.peltador.crosswordlib.landingpage.ui.theme.Franklin
import com.peltador.crosswordlib.landingpage.ui.theme.Karnak
import com.peltador.crosswordlib.viewmodel.BaseProductLandingViewModel
import com.peltador.games.core.viewmodel.normalizeKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Root screen. Every callback is passed straight down to the composables that fire it, and
 * pagerState is handed unchanged to both the body and the bottom sheet so they stay in step.
 */
@Composable
fun GamesLandingPage(
    prices: Prices,
    landingPageData: LandingPageData,
    pagerState: PagerState,
    isLoggedIn: Boolean,
    loginHandler: () -> Unit,
    purchaseHandler: (BaseProductLandingViewModel.PurchaseType) -> Unit,
    switchTabs: (String) -> Unit,
    closeHandler: () -> Unit,
    productLandingPurchaseStatusFlow: StateFlow<BaseProductLandingViewModel.ProductLandingPurchaseStatus>
) {

    // collectAsState recomposes this function whenever the view model emits a new purchase status,
    // which is what lets the overlay and close branches below react.
    val productLandingPurchaseStatus by productLandingPurchaseStatusFlow.collectAsState()

    Scaffold(
        modifier = Modifier.background(Colors.white),
        topBar   = { TopBar(isLoggedIn, loginHandler, { closeHandler() }) },
        bottomBar = {
            when (prices) {
                // While prices load the bottom bar is empty, so no offer can be tapped before real
                // prices exist.
                Prices.Loading  -> {}
                is Prices.Error -> {
                    // Both texts come from fixed string resources; the Error case's own contents
                    // are not shown to the user.
                    ErrorState    (
                        title = stringResource(R.string.o),
                        message = stringResource(R.string.l1))
                }
                is Prices.Success -> {
                    // Only the Success case carries formatted annual and monthly prices, so the
                    // offer sheet can be built only here.
                    UpsellBottomOptionsSheet(
                        prices.annualPricing,
                        prices.monthlyPricing,
                        landingPageData,
                        pagerState,
                        purchaseHandler
                    )
                }
                else            -> {}
            }
        }
    ) {
        // The whole body is one item, so the LazyColumn supplies scrolling rather than item reuse.
        // On large screens 64dp is added on each side. The Scaffold's inner padding is not applied
        // here, so the bottom bar sits over the end of the list.
        LazyColumn(modifier = if (!Components.isLargeScreen(LocalContext.current)) Modifier.fillMaxSize() else Modifier.fillMaxSize().padding(start = 64.dp, end = 64.dp)) {
            item { LandingPageContent(landingPageData, pagerState, switchTabs) } }

        /** Purchase In Progress Indicator */
        if (productLandingPurchaseStatus == BaseProductLandingViewModel.ProductLandingPurchaseStatus.InProgress) {
            // Declared after the LazyColumn in the same content lambda, so it is drawn on top of
            // the body while a purchase is in progress.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Colors.ivory)
            }
        } else if (productLandingPurchaseStatus == BaseProductLandingViewModel.ProductLandingPurchaseStatus.Success) {
            // closeHandler is called directly during composition, so it runs on each recomposition
            // for as long as the status stays Success.
            closeHandler()
        }
    }
}

/**
 * Renders the HTML legal terms in a platform TextView so that embedded links can be tapped through
 * LinkMovementMethod.
 */
@Composable
fun Legalese(landingPageData: LandingPageData) {
            Box(modifier = Modifier.padding(top = 24.dp, start = 20.dp, end = 20.dp)) {
                AndroidView(factory = { context ->
                    TextView(context).apply {
                        // The text is set only inside factory, which runs once when the view is
                        // created. A later change to legalTerms is not pushed to an existing view.
                        text = HtmlCompat.fromHtml(landingPageData.legalTerms, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        setLineSpacing(0f, 1.5f)
                        textSize = 12f
                        movementMethod = LinkMovementMethod.getInstance()
                        typeface = ResourcesCompat.getFont(context, com.peltador.subauth.userui.R.font.g)
                        // Body text and links share the same colour, so links are told apart only
                        // by the styling the HTML gives them.
                        setTextColor(ContextCompat.getColor(context, com.peltador.crossword.designsystem.R.color.b))
                        setLinkTextColor(ContextCompat.getColor(context, com.peltador.crossword.designsystem.R.color.b))
                    }
                 })
            }
            // Leaves 220dp of empty space after the terms at the end of each tab page. Because the
            // body ignores the Scaffold padding, this is the only room that lets the terms scroll
            // above the bottom sheet.
            Spacer(
                modifier = Modifier.height(220.dp)
            )

}

/**
 * Lays out the two offer buttons. They go side by side only on a large screen when both captions
 * are blank; in every other case they are stacked.
 */
@Composable
fun UpsellBottomOptionsSheet(
    annualPricingInfo: FormattedPricingInfo,
    monthlyPricingInfo: FormattedPricingInfo,
    landingPageData: LandingPageData,
    pagerState: PagerState,
    purchaseHandler: (BaseProductLandingViewModel.PurchaseType) -> Unit
) {
    val modifier = Modifier.fillMaxWidth()
    // The 20dp shadow separates the sheet from the scrolling body it overlaps.
    Surface(
        modifier = modifier.shadow(20.dp, ambientColor = Color.Black, spotColor = Color.Black),
        content = {
            if (Components.isLargeScreen(LocalContext.current) && annualPricingInfo.caption.isBlank() && monthlyPricingInfo.caption.isBlank()) {
                    // In the Row the shared modifier gets weight(1f), and SheetButtons passes that
                    // same modifier to both buttons, so each takes half the width.
                    Row(modifier = modifier.padding(top = 10.dp)) {
                        SheetButtons(
                            modifier.weight(1f),
                            annualPricingInfo, monthlyPricingInfo, landingPageData, pagerState, purchaseHandler
                        )
                    }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = modifier.padding(top = 10.dp)
                ) {
                    // The stacked path passes no modifier, so the buttons get the default Modifier
                    // and no weight.
                    SheetButtons(
                        annualPricingInfo = annualPricingInfo,
                        monthlyPricingInfo = monthlyPricingInfo,
                        landingPageData = landingPageData,
                        pagerState = pagerState,
                        purchaseHandler = purchaseHandler
                    )
                }
            }
        }
    )
}

@Composable
fun SheetButtons(
    modifier: Modifier = Modifier,
    annualPricingInfo: FormattedPricingInfo,
    monthlyPricingInfo: FormattedPricingInfo,
    landingPageData: LandingPageData,
    pagerState: PagerState,
    purchaseHandler: (BaseProductLandingViewModel.PurchaseType) -> Unit
) {
    // Uses the same test as UpsellBottomOptionsSheet. In the side-by-side layout the outer edges
    // get 60dp, so the annual button has start 60 and the monthly button has end 60, while the
    // inner edges keep 10dp. Stacked buttons get 10dp on all sides.
    val externalPadding = if (Components.isLargeScreen(LocalContext.current) && (annualPricingInfo.caption.isBlank() && monthlyPricingInfo.caption.isBlank())) 60.dp else 10.dp

    // The badge is chosen during composition and the purchase type when the button is clicked.
    // Both read the pager's current page, so the offer follows the selected tab.
    Components.offerButton(
        modifier   = modifier,
        price       = annualPricingInfo.price,
        caption     = annualPricingInfo.caption,
        padding     = PaddingValues(start = externalPadding, top = 10.dp, end = 10.dp, bottom = 10.dp),
        badge       = if (isGamesTabSelected(pagerState, landingPageData)) landingPageData.yearlyGamesBadge else landingPageData.yearlyAdaBadge,
        interval    = "annual"
    ) { purchaseHandler(if (isGamesTabSelected(pagerState, landingPageData)) BaseProductLandingViewModel.PurchaseType.ANNUAL_GAMES else BaseProductLandingViewModel.PurchaseType.ANNUAL_ADA) }
    // With isAnnualOnly set, only the annual button is shown and MONTHLY_GAMES or MONTHLY_ADA can
    // never be sent.
    if (!landingPageData.isAnnualOnly) {
        // The extra bottom padding is added to the monthly button's modifier only. In the Row
        // layout that modifier also carries the weight.
        Components.offerButton(
            modifier     = modifier.padding(bottom = 10.dp),
            price       = monthlyPricingInfo.price,
            caption     = monthlyPricingInfo.caption,
            padding     = PaddingValues(start = 10.dp, top = 10.dp, end = externalPadding, bottom = 10.dp),
            badge       = if (isGamesTabSelected(pagerState, landingPageData)) landingPageData.monthlyGamesBadge else landingPageData.monthlyAdaBadge,
            interval    = "monthly"
        ) { purchaseHandler(if (isGamesTabSelected(pagerState, landingPageData)) BaseProductLandingViewModel.PurchaseType.MONTHLY_GAMES else BaseProductLandingViewModel.PurchaseType.MONTHLY_ADA) }
    }
}

/**
 * Both controls sit in one full-width Box, so they overlap unless their alignment keeps them
 * apart.
 */
@Composable
fun TopBar(isLoggedIn: Boolean, loginHandler: () -> Unit, closeHandler: () -> Unit) {
            Box(Modifier.fillMaxWidth().background(Colors.white)) {
                // The login prompt appears only for logged-out users. Its Button role tells
                // accessibility services that the text can be tapped.
                if (!isLoggedIn) {
                    Text(
                        text = stringResource(R.string.Q0),
                        style = TextStyle(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Start,
                        color = Colors.gray,
                        modifier = Modifier
                            .padding(18.dp)
                            .semantics { role = Role.Button }
                            .clickable { loginHandler() })
                }
                // Aligned to the end, so it stays at the right edge whether or not the login text
                // is present.
                Image(
                    painter = painterResource(R.drawable.H),
                    contentDescription = "Landing Page Close Button",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(18.dp)
                        .clickable {
                            closeHandler()
                        }
                )


    }
}

/**
 * Stacks the tab pill above the pager; both get the same pagerState and switchTabs.
 */
@Composable
fun TabController(landingPageData: LandingPageData, pagerState: PagerState, switchTabs: (String) -> Unit) {
    ProductTab(pagerState, landingPageData, switchTabs)
    TabsContent(pagerState, landingPageData, switchTabs)
}

@Composable
fun TabsContent(pagerState: PagerState, landingPageData: LandingPageData, switchTabs: (String) -> Unit) {
    val tabOrder = landingPageData.tabOrder

    // Keyed on currentPage, so it runs on first composition and again after every page change,
    // whether from a swipe or a tap. It sends the lower-cased title plus " tab": with tabOrder
    // ["Games", "All Access"], page 1 sends "all access tab". tabOrder must not be empty, or the
    // lookup at page 0 throws.
    LaunchedEffect(pagerState.currentPage) {
        switchTabs("${tabOrder[pagerState.currentPage].lowercase()} tab")
    }

    // There is one page per entry in tabOrder, and each page's body is chosen by getContent from
    // its title.
    HorizontalPager(
        count     = landingPageData.tabOrder.size,
        state     = pagerState,
        verticalAlignment = Alignment.Top,
        content = { page ->
            getContent(landingPageData.tabOrder[page], landingPageData, pagerState)
        }
    )
}

/**
 * The pill stacks two layers in one Box: a TabRow that draws only the moving indicator, and a Row
 * on top that holds the tappable labels.
 */
@Composable
fun ProductTab(pagerState: PagerState, landingPageData: LandingPageData, switchTabs: (String) -> Unit) {
    // The scope is tied to this composable, so a running page animation is cancelled if the tab
    // bar leaves composition.
    val scope        = rememberCoroutineScope()
    val tabOrder     = landingPageData.tabOrder

    Box(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 25.dp)
            .clip(RoundedCornerShape(100))
            .background(Colors.ivory, RoundedCornerShape(50))
            .border(1.dp, Colors.ivory, RoundedCornerShape(50))
    ) {
        // Each tab slot gets a tabText() call with no label, one per entry, only so that
        // tabPositions matches tabOrder for the indicator. The transparent background lets the
        // ivory pill show through.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color(0),
            indicator = { tabPositions -> Components.tabIndicator(tabPositions, pagerState) },
            tabs = {
                tabOrder.forEachIndexed { _, _ ->
                    Components.tabText()
                }
            }
        )
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) {
            // Every label gets the same weight, so the labels split the row evenly and line up
            // with the TabRow slots underneath. The selected page's label is rose and the others
            // are lavender.
            tabOrder.forEachIndexed { index, _ ->
                Components.tabText(tabOrder[index], if (pagerState.currentPage == index) Colors.rose else Colors.lavender,
                    modifier =
                    Modifier
                        .weight(0.5f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // The tap first reports the raw title, such as "Games", and then
                            // animates. When the page settles, the LaunchedEffect in TabsContent
                            // reports "games tab", so switchTabs receives two different strings
                            // for one tap.
                            scope.launch {
                                switchTabs(tabOrder[index])
                                pagerState.animateScrollToPage(index)
                            }
                        })
            }
        }
    }
}



/**
 * Builds the page header and then the tabs. The icon row is 375dp wide on compact screens and
 * 425dp otherwise, judged from the current screen width.
 */
@Composable
fun LandingPageContent(
    landingPageData: LandingPageData,
    pagerState: PagerState,
    switchTabs: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val wsc = sizeClassOf(screenWidth)

    val iconSize = if (wsc == WindowSizeClass.COMPACT) 375 else 425

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
        ) {
            Icon(painter = painterResource(R.drawable.u), contentDescription = "Icon", modifier = Modifier.padding(10.dp))
            Text(
                text = landingPageData.headline,
                modifier = Modifier
                    .padding(start = 40.dp, end = 40.dp, bottom = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 40.sp,
                    lineHeight = 40.sp,
                    fontFamily = FontFamily(Karnak.font)
                )
            )
            // A blank urgency message leaves no text and no padding behind.
            if (landingPageData.urgencyMessage.isNotBlank()) {

                Text(
                    text = landingPageData.urgencyMessage,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                    textAlign =  TextAlign.Center,
                    style =  TextStyle(
                        fontSize =  18.sp,
                        fontFamily = FontFamily(Franklin.regularFont)
                    )
                )

            }

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(iconSize.dp)
                    .padding(top = 8.dp, bottom = 40.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {

                // Each icon name is looked up in Const.iconResIds. A name with no entry is skipped
                // rather than drawn as a blank, so SpaceEvenly spreads only the icons that were
                // found.
                landingPageData.icons.forEach {
                    Const.iconResIds.getOrDefault(it, null)?.let { resId ->
                        Icon(
                            painter = painterResource(resId),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
            // The tabs are placed inside the same Column, so the pager scrolls as part of the
            // single LazyColumn item.
            TabController(landingPageData, pagerState, switchTabs)
        }
    }
}

/**
 * Differs from GamesTabContent only in the value-prop list it shows and the 24dp gap under the
 * divider.
 */
@Composable
fun AllAccessTabContent(landingPageData: LandingPageData, pagerState: PagerState) {
    Column(
        modifier = Modifier,
    ) {
        Bullets(landingPageData.allAccessValueProplist, pagerState)

        Divider(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
        )
        Legalese(landingPageData)
    }
}

/**
 * This Divider has no bottom padding, so the legal text follows it more closely than on the
 * all-access tab.
 */
@Composable
fun GamesTabContent(landingPageData: LandingPageData, pagerState: PagerState) {
    Column(
        modifier = Modifier,
    ) {
        Bullets(landingPageData.gamesValueProplist, pagerState)

        Divider(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
        )
        Legalese(landingPageData)
    }
}

/**
 * Each value prop becomes one row: an icon, a 10dp gap, then an optional bold header above an
 * optional HTML headline.
 */
@Composable
fun Bullets(bullets: List<LandingPageData.ValueProp>, pagerState: PagerState) {
    Column(
        modifier              = Modifier
                .wrapContentSize()
                .padding(bottom = 16.dp)
    ) {
        bullets.forEach { prop ->
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Bullet(pagerState = pagerState, iconName = prop.iconName)
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A blank header is skipped, so the headline moves up to the top of the row.
                    if (prop.header.isNotBlank())
                    Text(
                        text = prop.header,
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = Colors.blue,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Franklin.boldFont),
                            lineHeight = 24.sp
                        )
                    )
                    // The headline is HTML rendered by a TextView so its links work. Like
                    // Legalese, its text and dimmed colour are set only in factory and are not
                    // updated when prop changes.
                    if (prop.headline.isNotBlank())
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                setText(HtmlCompat.fromHtml(prop.headline, HtmlCompat.FROM_HTML_MODE_COMPACT))
                                setLineSpacing(0f, 1.5f)
                                textSize = 14f
                                movementMethod =   LinkMovementMethod.getInstance()
                                typeface = ResourcesCompat.getFont(context, com.peltador.subauth.userui.R.font.g)
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        if (prop.isDimmed) com.peltador.crossword.designsystem.R.color.f else com.peltador.crossword.designsystem.R.color.g
                                    )
                                )

                            }
                        }
                    )
                }
            }

        }
    }
}


/**
 * The icon comes from LandingPageData.getIconResId and is drawn at 18dp with no tint, keeping the
 * drawable's own colours.
 */
@Composable
fun Bullet(pagerState: PagerState, iconName: String) {
    AnimatedContent(targetState = pagerState, content = { _ ->
        Icon(
            painter   = painterResource(LandingPageData.getIconResId(iconName)),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Unspecified
        )
    })
}

/**
 * Height is fixed at 80dp, so a long message can be clipped rather than make the bar taller.
 */
@Composable
fun ErrorState(title: String, message: String) {
    Column(
        modifier = Modifier
            .height(80.dp)
            .shadow(20.dp)
            .background(Color.White)
            .fillMaxWidth()) {
        Text(text = title, style = TextStyle(fontFamily = FontFamily(Franklin.boldFont), fontSize = 13.sp), modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp))
        Text(text = message, style = TextStyle(fontFamily = FontFamily(Franklin.regularFont), fontSize = 13.sp), modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp))
    }
}

/**
 * Both the key and the all-access title are normalised before the containment check. Any key that
 * does not contain the all-access title, including an unexpected one, falls through to the games
 * content.
 */
@Composable
fun getContent(key: String, landingPageData: LandingPageData, pagerState: PagerState) {
    if (normalizeKey(key).contains(normalizeKey(landingPageData.allAccessTabTitle))) AllAccessTabContent(landingPageData, pagerState)
    else
    GamesTabContent(landingPageData, pagerState)
}

/**
 * Unlike getContent, this compares the raw gamesTabTitle against tabOrder. If that exact string is
 * missing, indexOf returns -1 and the result is always false, so the buttons show the ADA badges
 * and send the ADA purchase types.
 */
fun isGamesTabSelected(pagerState: PagerState, landingPageData: LandingPageData): Boolean {
    return pagerState.currentPage == landingPageData.tabOrder.indexOf(landingPageData.gamesTabTitle)
}
