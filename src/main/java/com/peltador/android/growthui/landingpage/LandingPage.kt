/*
 * Shows a landing page from its view model's state and turns both completed purchases and the
 * page's own exits into one close callback. LandingPage collects the view model's UI and purchase
 * flows, closes with true when a purchase completes, and hands the UI state to LandingPageScreen.
 * LandingPageScreen shows a loading indicator, closes at once, or draws the layout the config's
 * layout type picks. Tab and offer events go to the analytics in LocalLandingPageAnalytics, and
 * every call is skipped when that is null.
 */
@file:JvmName("LandingPageKt")

package com.peltador.android.growthui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.selectedIndex
import com.peltador.android.growthui.common.purchase.PurchaseUiState
import com.peltador.android.growthui.landingpage.components.LandingPageSingleLayout
import com.peltador.android.growthui.landingpage.components.LandingPageTabbedLayout
import com.peltador.android.growthui.landingpage.components.LocalLandingPageAnalytics
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType

/**
 * The landing page of [viewModel]: closes with true once the user holds what it sells or has
 * bought it, with false when the user closes it.
 */
@Composable
fun LandingPage(
    viewModel: LandingPageViewModel,
    onOfferClick: (OfferDetails) -> Unit,
    onClose: (Boolean) -> Unit,
) {
    // Each new UI state the view model emits recomposes the page.
    val state by viewModel.uiState.collectAsState()
    val purchaseState by viewModel.purchaseState.collectAsState()
    // Keyed on purchaseState, so the check reruns on every change of purchase state, and only the
    // two completed kinds close the page; any other state leaves it open.
    LaunchedEffect(purchaseState) {
        if (purchaseState is PurchaseUiState.Completed || purchaseState is PurchaseUiState.CompletedWithNotice) {
            onClose(true)
        }
    }
    // The screen never sees purchaseState, so it depends on LandingPageUIState alone.
    LandingPageScreen(state, onOfferClick, onClose)
}

/** The page of [state]: a loading indicator, or the layout its config names, under a close bar. */
@Composable
fun LandingPageScreen(
    state: LandingPageUIState,
    onOfferClick: (OfferDetails) -> Unit,
    onClose: (Boolean) -> Unit,
) {
    // Null on pages that send no analytics; every use below goes through ?. so such pages still
    // draw.
    val analytics = LocalLandingPageAnalytics.current
    // The Box paints the theme background under the system bars too, while the Scaffold is inset
    // to the bars and transparent, so that background shows around it.
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The close bar is shown in every state, loading included, and a tap there always closes
        // with false.
        Scaffold(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            containerColor = Color.Transparent,
            topBar = { CloseBar(onClose = { onClose(false) }) },
        ) { padding: PaddingValues ->
            Column(
                Modifier
                    .padding(padding)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // For Exiting, LaunchedEffect(Unit) runs once while that state stays composed, so
                // recompositions do not call onClose(true) again.
                when (state) {
                    // The user already has what the page sells.
                    is LandingPageUIState.Exiting -> LaunchedEffect(Unit) { onClose(true) }
                    is LandingPageUIState.Loading ->
                        CircularProgressIndicator(
                            modifier = Modifier.size(64.dp),
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 6.dp,
                        )
                    is LandingPageUIState.Success -> {
                        val config = state.config
                        // GamesTabbed gets the tabbed layout, AllAccessStandalone the All Access
                        // page, and every other type the single layout. Both non-tabbed branches
                        // take products.first(), which throws NoSuchElementException on an empty
                        // product list.
                        when (val layoutType = config.layoutType) {
                            is LandingPageLayoutType.GamesTabbed -> {
                                // An offer click is credited to the tab at the config's
                                // selectedIndex. For example, with selectedIndex 1 it is credited
                                // to tabs.tabs[1].
                                val tabs = layoutType.tabs
                                LandingPageTabbedLayout(
                                    tabs = tabs,
                                    products = config.products,
                                    terms = config.footerText,
                                    onTabClick = { _, tab: ProductTab -> analytics?.trackTabSelected(tab) },
                                    onOfferClick = { offer ->
                                        analytics?.trackOfferSelected(offer, tabs.tabs[tabs.selectedIndex])
                                        onOfferClick(offer)
                                    },
                                )
                                // Sends a tab-viewed event when the tabbed layout is first
                                // composed and again whenever selectedIndex changes; that index
                                // must lie within tabs.tabs.
                                LaunchedEffect(tabs.selectedIndex) {
                                    analytics?.trackTabViewed(tabs.tabs[tabs.selectedIndex])
                                }
                            }
                            is LandingPageLayoutType.AllAccessStandalone ->
                                AllAccessLandingPage(
                                    product = config.products.first(),
                                    terms = config.footerText,
                                    onOfferClick = onOfferClick,
                                )
                            // The V2 All Access and partnership layouts (AllAccessLayoutV2, PartnershipLayoutV2)
                            // are not in the build: their pages are drawn with the single-product layout.
                            else ->
                                LandingPageSingleLayout(
                                    product = config.products.first(),
                                    terms = config.footerText,
                                    onOfferClick = onOfferClick,
                                )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A full-width row whose only child is a close button at its start, with 8dp of side padding; the
 * caller decides what closing means.
 */
@Composable
private fun CloseBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        IconButton(onClick = onClose) {
            // The close icon takes its content description from a string resource, so screen
            // readers announce the button.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.growthui_close),
            )
        }
    }
}
