package com.peltador.android.growthui.landingpage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPager
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.ProductTabController
import com.peltador.android.growthui.common.components.modifier.shadow
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.Product
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductTabs
import com.peltador.android.growthui.common.models.config.getSelectedType
import com.peltador.android.growthui.common.models.preview.allProducts
import com.peltador.android.growthui.common.models.preview.gamesTabbedLayout
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/**
 * Tabbed landing page: one product per tab, with a scrolling body above a fixed offer drawer. The
 * selected tab's type must match some product's type, or first throws NoSuchElementException.
 */
@Composable
internal fun LandingPageTabbedLayout(
    modifier: Modifier = Modifier,
    tabs: ProductTabs,
    products: ImmutableList<Product>,
    terms: String,
    onTabClick: (Int, ProductTab) -> Unit,
    onOfferClick: (OfferDetails) -> Unit,
) {
    // Product belonging to the currently selected tab
    val selectedProduct = products.first { tabs.getSelectedType() == it.type }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The weight makes this column take the height left after the drawer, so the header, tabs
        // and pager scroll while the offer drawer stays pinned at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 24.dp,
                )
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header and icons come from the selected product, so they change with the tab while
            // the pager holds every product's value props.
            with(selectedProduct) {
                LandingPageHeader(header = header)
                IconRow(
                    modifier = Modifier.padding(top = 16.dp),
                    icons = icons,
                )
            }
            // Fixed gap between the icon row and the tab controller.
            Spacer(Modifier.height(40.dp))
            ProductTabController(
                tabs = tabs,
                onTabSelected = onTabClick,
            )
            // The page count comes from products while the pages follow tabs.pagerState, so the
            // products list must be in the same order as the tabs for a page index to pick the
            // matching product.
            HorizontalPager(
                count = products.size,
                state = tabs.pagerState,
                verticalAlignment = Alignment.Top,
            ) { index ->
                ProductContent(valueProps = products[index].valueProps, terms = terms)
            }
        }
        // The drawer shows offers for the selected product, not the page the pager is scrolled to;
        // the two agree only while the tab state tracks the pager.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .shadow(
                    color = LocalGrowthUITheme.theme.shadow,
                    blurRadius = 4.dp,
                    offsetY = (-2).dp,
                )
                .fillMaxWidth()
                .background(LocalGrowthUITheme.theme.background.drawer),
            offersState = selectedProduct.offers,
            onOfferClick = onOfferClick,
        )
    }
}

/**
 * Preview with the games tab layout, all preview products and sample HTML terms; the click
 * handlers do nothing.
 */
@Composable
private fun TabbedProductContentPreview() {
    // The terms string is HTML markup, so ProductContent is expected to render tags such as bold,
    // breaks and links.
    LandingPageTabbedLayout(
        modifier = Modifier,
        tabs = gamesTabbedLayout.tabs,
        products = allProducts,
        terms = "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Example Daily via Google, payment for your subscription will be automatically charged to your Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. For special introductory offers, you will be automatically charged the applicable introductory rate shown to you at the time of subscription for the stated introductory period and the standard rate shown to you at the time of subscription thereafter. Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue to renew automatically until cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not included. Example Daily Games, Cooking, Product Reviews and Sports Desk are referred to as Standalone subscriptions. Access to Standalones is included with an Example Daily All Access subscription, but is not included with an Example Daily News subscription. Individual Standalone subscriptions do not include other Standalones or digital news content. Some benefits, such as access to Word Puzzle, may be available without a subscription.<br><br>By selecting a pricing option you agree to the automatic renewal terms stated above, <a href='https://www.publisher.example/privacy/privacy-policy'><b>Example Daily Privacy Policy</b></a> and <a href='https://help.publisher.example/hc/en-us/articles/115014893428-Terms-of-service'><b>Example Daily Terms of Service.</b></a>",
        onTabClick = { _, _ -> },
        onOfferClick = {},
    )
}
