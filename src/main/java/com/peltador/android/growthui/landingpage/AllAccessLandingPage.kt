/*
 * Builds a full-screen landing page for one Product: a scrollable column with the headline, value
 * props, icons, an HTML description and the terms, plus an offer button drawer fixed below it. All
 * content comes from the product and terms arguments. The only event that leaves the page is
 * onOfferClick, which gets the OfferDetails picked in the drawer. Colors are read from the theme
 * palette each time the page recomposes.
 */
package com.peltador.android.growthui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.AllAccessHeadline
import com.peltador.android.growthui.common.components.HtmlText
import com.peltador.android.growthui.common.components.IconRow
import com.peltador.android.growthui.common.components.OfferButtonDrawer
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.components.ValueProps
import com.peltador.android.growthui.common.components.modifier.shadow
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import com.peltador.android.growthui.landingpage.models.Product

/**
 * The outer column stacks two children. The drawer takes the height it needs, and the weighted
 * inner column gets whatever is left, so the offers stay visible while the content scrolls.
 */
@Composable
fun AllAccessLandingPage(
    modifier: Modifier = Modifier,
    product: Product,
    terms: String,
    onOfferClick: (OfferDetails) -> Unit,
) {
    // Every color on this page comes from the palette in LocalGrowthUITheme, so the page has to sit
    // inside ProvideGrowthUITheme, as the landing page does.
    val colors = LocalGrowthUITheme.colors
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(colors.background.resolve()),
    ) {
        // Scrollable content takes the remaining height above the offer drawer
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
                    .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both lines come from product.header and are centered by the column's
            // horizontalAlignment.
            AllAccessHeadline(
                headline = product.header.title,
                subheadline = product.header.subtitle,
            )
            // The padding is uneven, 24dp above and 18dp below, so the headline sits a little
            // farther from the divider than the value props do.
            Divider(
                modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 18.dp),
                color = colors.strokeTertiary.resolve(),
            )

            ValueProps(
                valueProps = product.valueProps,
                textColor = colors.content.resolve(),
            )

            // The row's 20dp start padding adds to the column's 20dp horizontal padding, so the
            // first 32dp icon starts 40dp from the screen edge, with 16dp between icons.
            IconRow(
                icons = product.icons,
                modifier =
                    Modifier
                        .padding(start = 20.dp, top = 16.dp)
                        .fillMaxWidth(),
                iconSize = 32.dp,
                horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Start),
            )

            // HtmlText takes its color as an ARGB Int, so the theme color is converted with
            // toArgb, and its font size is a plain Float.
            HtmlText(
                htmlString = product.description,
                color = colors.contentSecondary.resolve().toArgb(),
                fontSize = 14f,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp, vertical = 24.dp),
            )

            // This divider has no vertical padding; the 12dp padding on Terms below gives the
            // spacing.
            Divider(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                color = colors.strokeTertiary.resolve(),
            )
            // Both arguments are positional, with the modifier first and the terms text second.
            Terms(
                Modifier.padding(12.dp),
                terms,
            )
        }
        // The shadow is drawn before the background and offset -2dp upward, so it falls onto the
        // scroll content. The opaque background on top of it keeps scrolled content from showing
        // through the drawer.
        OfferButtonDrawer(
            offersState = product.offers,
            onOfferClick = onOfferClick,
            modifier =
                Modifier
                    .wrapContentHeight(Alignment.Bottom)
                    .shadow(
                        color = colors.shadow.resolve(),
                        blurRadius = 4.dp,
                        offsetY = -2.dp,
                    ).fillMaxWidth()
                    .background(
                        color = colors.background.resolve(),
                    ),
        )
    }
}
