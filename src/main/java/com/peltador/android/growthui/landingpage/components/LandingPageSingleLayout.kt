/*
 * Lays out a single-product landing page as a full-screen column split into two stacked regions.
 * The top region scrolls and shows the product's header, icon row, value props and terms. The
 * bottom region is an offer drawer that stays below the scroll area. All shown data comes from
 * product, and offer taps are handed unchanged to onOfferClick.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.modifier.shadow
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

@Composable
fun LandingPageSingleLayout(
    modifier: Modifier = Modifier,
    product: Product,
    terms: String,
    onOfferClick: (OfferDetails) -> Unit
) {
    // Filling the whole screen gives the weighted inner column a fixed height to divide, so the
    // drawer keeps its place at the bottom.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column only the height left after the drawer is measured, so long
        // content scrolls here instead of pushing the drawer off screen.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 20.dp
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LandingPageHeader(Modifier, product.header)

            IconRow(modifier = Modifier.padding(top = 16.dp), icons = product.icons)

            Spacer(Modifier.height(8.dp))

            ProductContent(
                valueProps = product.valueProps,
                terms = terms,
            )
        }
        // Background comes after shadow in the modifier chain and spans the full width, so the
        // drawer's surface paints over the content area behind it.
        OfferButtonDrawer(
            modifier = Modifier
                .wrapContentSize(Alignment.BottomCenter)
                .shadow(
                    color = LocalGrowthUITheme.colors.shadow.resolve(),
                    blurRadius = 4.dp,
                    offsetY = (-2).dp,
                )
                .fillMaxWidth()
                .background(color = LocalGrowthUITheme.colors.background.resolve()),
            offersState = product.offers,
            onOfferClick = onOfferClick
        )
    }
}
