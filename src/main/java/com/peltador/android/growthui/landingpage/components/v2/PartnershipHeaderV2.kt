/*
 * Builds a centered partnership header for a landing page as one column: a fixed hero image, then
 * the product header's title and subtitle, then a redemption caption taken from string resources.
 * The compact flag chooses the title text size and the title's width cap. A sample Product is
 * declared next to the composable, with one icon, a filled header and no offers.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.landingpage.models.preview.accessValueProps
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.boldTypography
import com.peltador.android.tpl.mediumTypography
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * Sample Product built from literal values: one icon entry, a header with title, subtitle and
 * eyebrow set but tagline and ctaLabel null, the shared access value props, and an empty offers
 * list.
 */
private val previewProduct = Product(
    nytIcons = ImmutableList(
        listOf(Icon("Duolingo", R.drawable.ic_duolingo_hero))
    ),
    header = Header(
        title = "Subscribe to Games.",
        tagline = null,
        subtitle = "Get Super Duolingo for free.",
        ctaLabel = null,
        eyebrow = "GAMES × DUOLINGO — CLICKED IN FROM: NATIVE-FAM",
    ),
    productValueProps = accessValueProps,
    offersState = OffersState(emptyList()),
    type = ProductType.AllAccess,
)

/**
 * The caller's modifier is applied only to the outer Column, and each child builds its own
 * modifier from scratch.
 */
@Composable
fun PartnershipHeader(
    modifier: Modifier,
    product: Product,
    compact: Boolean,
) {
    val header = product.header
    // remember keyed on compact recomputes only when the flag changes. Compact gives a 36sp title
    // capped at 400dp, otherwise 32sp capped at 300dp, so compact layouts get the larger title
    // here.
    val titleSize = remember(compact) { if (compact) 36.sp else 32.sp }
    val titleMaxWidth = remember(compact) { if (compact) 400.dp else 300.dp }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The hero image is always this fixed drawable and never comes from product. A null
        // contentDescription makes it decorative for accessibility, and Color.Unspecified keeps
        // the drawable's own colors untinted.
        Icon(
            painter = painterResource(R.drawable.ic_duolingo_hero),
            contentDescription = null,
            modifier = Modifier.size(width = 176.dp, height = 158.dp),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The title is marked as a heading so accessibility services can move to it directly, and
        // its width is capped so long titles wrap.
        Text(
            text = header.title,
            style = boldTypography(titleSize).resolveTextStyle,
            color = TPLColor.PaletteGrayDark.resolve(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .widthIn(max = titleMaxWidth)
                .semantics { heading() },
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The subtitle reuses the title's bold size and is also a heading, but it has no width
        // cap, so it can stretch to the full width of the column.
        Text(
            text = header.subtitle,
            style = boldTypography(titleSize).resolveTextStyle,
            color = TPLColor.PaletteGrayDark.resolve(),
            textAlign = TextAlign.Center,
            modifier = Modifier.semantics { heading() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The caption is fixed localized text, not read from product. It uses a smaller medium
        // weight and is always capped at 300dp wide.
        Text(
            text = stringResource(R.string.growthui_partnership_redemption_caption),
            style = mediumTypography(16.sp).resolveTextStyle,
            color = TPLColor.PaletteBlueLight.resolve(),
            textAlign = TextAlign.Center,
            modifier = Modifier.widthIn(max = 300.dp),
        )
    }
}
