/*
 * Renders the landing page header as a horizontally centered Column. It shows either an offer
 * badge or a row of product icons, then the product title marked as a heading, then a subtitle.
 * The isShowingV2 flag picks the text sizes and maximum widths, each remembered per flag value.
 * The badge text and icon list are remembered per product, and Badge shows the offer text
 * upper-cased in a pill.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.common.collections.immutableListOf
import com.peltador.android.growthui.common.collections.toImmutableList
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ValueProp
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.bodyTypography
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.headlineTypography
import com.peltador.android.tpl.typography.TPLTypography
import com.peltador.android.tpl.typography.toTextStyle

/**
 * Maximum text widths, in dp. When isShowingV2 is false, this one caps both the title and the
 * subtitle.
 */
private val defaultHeaderSpacing = 300f
/**
 * The title's width cap in V2.
 */
private val expandedHeaderSpacing = 400f
/**
 * The subtitle's width cap in V2. It is narrower than the title's cap, so the subtitle wraps at a
 * shorter width.
 */
private val expandedSubtitleSpacing = 330f

/**
 * Background of the badge pill, which Badge reads through badgeColor.value.
 */
private val badgeColor = TPLExtendedColor(Color(0xFFE14E5B), Color(0xFFEA7980))

private val highlightColor = TPLExtendedColor(TPLColor.paletteAccent.light, TPLColor.paletteWhiteBlack.dark)

// Sample product with an offer badge.
private val previewProduct = run {
    val productIcons = allProductIcons.toImmutableList()
    val header = Header(
        "Get unlimited access to all of the Daily Ledger.",
        null,
        "News, Games, Cooking, Audio, Gear Reviews and Sportsdesk. Cancel anytime.",
        null
    )
    Product(
        productIcons,
        header,
        immutableListOf<ValueProp>(),
        null,
        offersState = OffersState.fromOffers(emptyList()),
        productType = ProductType.AllAccess
    ).copy(header = header.copy(offerBadge = "Our best offer yet"))
}

@Composable
fun LandingPageHeader(modifier: Modifier, product: Product, isShowingV2: Boolean) {
    val productContent = product.header
    // A null icon list becomes an empty one, so ProductIconRow always receives a list.
    val productIcons = remember(product) { product.productIcons ?: emptyList() }
    // This is recomputed only when product changes by equality. A non-null value selects the badge
    // branch below.
    val offerBadge = remember(product) { productContent.offerBadge }

    // For example, isShowingV2 true gives a 48sp title and an 18sp subtitle, while false gives
    // 36sp and 16sp.
    val titleTextSize = remember(isShowingV2) { if (isShowingV2) 48.sp else 36.sp }
    val headerSubtitleTextSize = remember(isShowingV2) { if (isShowingV2) 18.sp else 16.sp }
    // This value is used below as the title's maximum width: 400dp in V2 and 300dp otherwise.
    val headerTopSpacing = remember(isShowingV2) {
        if (isShowingV2) expandedHeaderSpacing.dp else defaultHeaderSpacing.dp
    }
    // This value is used below as the subtitle's maximum width: 330dp in V2 and 300dp otherwise.
    val subtitleTopSpacing = remember(isShowingV2) {
        if (isShowingV2) expandedSubtitleSpacing.dp else defaultHeaderSpacing.dp
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge and the icon row never appear together. Icons show only when the product has
        // no offer badge.
        if (offerBadge != null) {
            Badge(
                offerBadge = offerBadge
            )
        } else {
            // displayText simply follows the V2 flag.
            ProductIconRow(
                displayText = isShowingV2,
                productIcons = productIcons,
            )
        }

        // Fixed 24dp gap between the badge or icon row and the title, whichever branch ran.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = productContent.title,
            modifier = Modifier
                .widthIn(max = headerTopSpacing)
                .semantics {
                    // Exposes the title to accessibility services as a heading, so it can be
                    // reached by heading navigation.
                    heading()
                },
            style = headlineTypography(titleTextSize).toTextStyle(),
            textAlign = TextAlign.Center,
            color = TPLColor.paletteGrayDark.value
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The subtitle is drawn in medium gray, while the title above is dark gray.
        Text(
            text = productContent.subtitle,
            modifier = Modifier
                .widthIn(max = subtitleTopSpacing),
            style = bodyTypography(headerSubtitleTextSize).toTextStyle(),
            textAlign = TextAlign.Center,
            color = TPLColor.paletteGrayMedium.value
        )
    }
}

/**
 * Draws a pill with a 64dp corner radius, 16dp horizontal and 14dp vertical padding, and 11sp
 * weight-700 sans text.
 */
@Composable
private fun Badge(
    modifier: Modifier = Modifier,
    offerBadge: String
) {
    // One trailing period is dropped and the text is upper-cased in the current locale, so "Our
    // best offer yet." becomes "OUR BEST OFFER YET". A text without a final period is only
    // upper-cased.
    Text(
        modifier = modifier
            .background(color = badgeColor.value, shape = RoundedCornerShape(64.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        text = offerBadge.removeSuffix(".").uppercase(Locale.current.platformLocale),
        color = TPLColor.paletteWhiteBlack.value,
        style = TPLTypography.Total(11.sp, NYTFontFamily.sans, FontWeight(700), true).toTextStyle(),
        textAlign = TextAlign.Center
    )
}
