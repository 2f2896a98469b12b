/*
 * Renders a tabbed product landing page from a set of tabs and a list of products. The product
 * whose type matches the tabs' selected type supplies the header, the icon row and the offers in
 * the bottom drawer. A horizontal pager shows each product's value props by list position. Tab
 * clicks and offer clicks go straight to the caller's callbacks, and the pager position comes from
 * the pager state held by the tabs.
 */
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
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductTabs
import com.peltador.android.growthui.common.models.config.selectedType
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

/**
 * Precondition: products must hold an item whose productType equals tabs.selectedType, because
 * first throws NoSuchElementException when nothing matches.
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
    val selectedProduct = products.first { tabs.selectedType == it.productType }

    // The outer column splits the height between the scrolling content and the offer drawer
    // beneath it.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this scrolling column all the height left after the drawer is measured,
        // so the drawer stays pinned at the bottom while the content above it scrolls.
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
            // The header and icons come from selectedProduct, which is matched by
            // tabs.selectedType, not from the pager's current page.
            with(selectedProduct) {
                LandingPageHeader(header = header)
                IconRow(
                    modifier = Modifier.padding(top = 16.dp),
                    icons = icons,
                )
            }
            Spacer(Modifier.height(40.dp))
            ProductTabController(
                productTabs = tabs,
                onClick = onTabClick,
            )
            // There is one page per product, in list order, so page i shows products[i]. It uses
            // tabs.pagerState, which belongs to the same ProductTabs object passed to the tab
            // controller.
            HorizontalPager(
                count = products.size,
                state = tabs.pagerState,
                verticalAlignment = Alignment.Top,
            ) { index ->
                ProductContent(valueProps = products[index].valueProps, terms = terms)
            }
        }
        // The offers come from the selected product. The offsetY of -2.dp shifts the 4.dp shadow
        // upward onto the bottom edge of the scrolling area.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentHeight(Alignment.Bottom)
                .shadow(
                    color = LocalGrowthUITheme.colors.shadow.resolve(),
                    blurRadius = 4.dp,
                    offsetY = (-2).dp,
                )
                .fillMaxWidth()
                .background(LocalGrowthUITheme.colors.background.resolve()),
            offersState = selectedProduct.offers,
            onOfferClick = onOfferClick,
        )
    }
}
