/*
 * Builds the free-trial offer card and a separate continue option. freeTrialOfferCard chooses an
 * accessibility description: if the price has intro trial offer info, it uses the discounted-price
 * string with the intro price, count and cycle, and otherwise the full-price string. It then hands
 * that description, three span styles and the callbacks to FreeTrialPriceContent inside
 * offerCardContainer, which draws a rounded white card with a soft shadow. continueButton reuses
 * the same container for FreeTrialCardContent, then adds an underlined text button whose underline
 * position is taken from text layout.
 */
package com.peltador.android.growthui.postauth.freetrial.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.components.utils.formatPrice
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.models.config.toReadable
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.ctaTypography
import com.peltador.android.tpl.typography.resolveTextStyle

@Composable
internal fun freeTrialOfferCard(
    modifier: Modifier,
    price: SubscriptionPrice.FreeTrial,
    primaryCtaText: String,
    onOfferCtaClick: (String) -> Unit,
    onSecondaryCtaClick: (String) -> Unit,
) {
    // Bold 26 sp style for the trial phase text, passed as trialPhaseTextStyle.
    val trialPhaseText = SpanStyle(
        fontSize = 26.sp,
        color = TPLColor.paletteGrayDark.resolve(),
        fontWeight = FontWeight.Bold,
    )
    val regularPriceStyle = SpanStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        color = TPLColor.paletteGrayDark.resolve(),
    )
    // Struck-through light blue 24 sp style, passed as discountedPriceTextStyle.
    val strikeThroughStyle = SpanStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.LineThrough,
        color = TPLColor.paletteBlueLight.resolve(),
    )
    val introTrialOfferInfo = price.introTrialOfferInfo
    // Both variants begin with the formatted billing cycle info. Only the null check on
    // introTrialOfferInfo decides which string resource and which price fields are read.
    val contentDescription =
        if (introTrialOfferInfo != null) {
            stringResource(
                id = R.string.post_auth_free_trial_discounted_price_accessibility_info,
                price.billingCycleInfo.formatPrice(),
                introTrialOfferInfo.introOffer.price,
                introTrialOfferInfo.introOfferCountText,
                introTrialOfferInfo.introOfferCycle.toReadable(),
            )
        } else {
            stringResource(
                id = R.string.post_auth_free_trial_full_price_accessibility_info,
                price.billingCycleInfo.formatPrice(),
                price.fullPrice.price,
                price.fullPrice.billingCycle.toReadable(),
            )
        }

    // The description reaches FreeTrialPriceContent as transformedContentText, and both click
    // callbacks are forwarded unchanged.
    offerCardContainer(modifier) {
        FreeTrialPriceContent(
            transformedContentText = contentDescription,
            offerInfo = price,
            trialPhaseTextStyle = trialPhaseText,
            regularPriceTextStyle = regularPriceStyle,
            discountedPriceTextStyle = strikeThroughStyle,
            primaryCtaText = primaryCtaText,
            onCtaClick = onOfferCtaClick,
            onSecondaryCtaButtonClick = onSecondaryCtaClick,
            secondaryCtaText = primaryCtaText,
        )
    }
}

/**
 * Modifier order matters here: the shadow is drawn first, so the background paints over it.
 * Padding comes after the background, so the white fill covers the padded area while content is
 * inset 24 dp horizontally and 32 dp vertically.
 */
@Suppress("MagicNumber")
@Composable
internal fun offerCardContainer(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // One radius is shared by the shadow shape and the background shape so their outlines line up.
    val cornerRadius = 18.dp
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .drawBehind(
                ShapeShadowDrawer(
                    shape = RoundedCornerShape(cornerRadius),
                    radius = 2f,
                    yOffset = 4f,
                    color = Color(0x1F000000),
                ),
            )
            .background(
                TPLColor.paletteWhiteBlack.resolve(),
                RoundedCornerShape(cornerRadius),
            )
            .padding(horizontal = 24.dp, vertical = 32.dp),
        content = content,
    )
}

/**
 * Emits three siblings straight into the caller's layout with no wrapping container: the card, a
 * 12 dp spacer and the underlined label. The caller's layout decides how they are arranged.
 */
@Composable
internal fun continueButton(
    modifier: Modifier,
    onContinueClicked: (String) -> Unit,
    onCardClick: () -> Unit,
) {
    offerCardContainer(modifier) {
        FreeTrialCardContent(onClick = onCardClick)
    }
    Spacer(modifier = Modifier.height(12.dp))
    val textColor = TPLColor.paletteGrayDark.resolve()
    // The resolved label is what onContinueClicked receives, so the caller gets the exact text
    // that is shown.
    val text = stringResource(R.string.post_auth_free_trial_continue)
    // Vertical position of the underline, taken from the laid-out label.
    var underlineOffset by remember { mutableFloatStateOf(0f) }
    // Because the clickable Box wraps the Text's 12 dp vertical padding, the touch target is
    // taller than the glyphs.
    Box(
        modifier = Modifier.clickable(role = Role.Button) { onContinueClicked(text) },
    ) {
        // onTextLayout stores the bottom of the last line in underlineOffset, and changing that
        // state redraws the underline. Before the first layout the offset is 0f, so the line sits
        // at the top edge. drawBehind comes after padding, so the offset and size.width are
        // measured inside the padded text area.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .drawBehind {
                    drawLine(
                        color = textColor,
                        start = Offset(0f, underlineOffset),
                        end = Offset(size.width, underlineOffset),
                    )
                },
            color = textColor,
            style = ctaTypography(16.sp).resolveTextStyle(),
            onTextLayout = { layoutResult ->
                underlineOffset = layoutResult.getLineBottom(layoutResult.lineCount - 1)
            },
        )
    }
}
