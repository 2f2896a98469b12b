/*
 * Draws a purchase button for one offer, with an optional badge over its upper right corner and an
 * optional price summary under it. All three sit in one ConstraintLayout and are placed relative
 * to each other, and their colours and text styles come from LocalGrowthUITheme. The badge is
 * shown only when badgeText has non-blank content, and the summary only for the intro-price and
 * free-trial kinds of offer.price. Both fade in and out with AnimatedVisibility, and
 * animateContentSize on the container smooths the size changes this causes. Tapping the button
 * invokes action.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.peltador.android.growthui.common.components.utils.offerPriceText
import com.peltador.android.growthui.common.components.utils.priceSummaryText
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import com.peltador.android.tpl.button.EmphasisButton
import androidx.compose.ui.text.TextStyle

@Composable
fun OfferButton(
    modifier: Modifier,
    offer: OfferDetails,
    badgeText: String?,
    action: () -> Unit,
) {
    // The vertical padding leaves room around the overlapping badge, and animateContentSize lets
    // the layout grow or shrink smoothly when the badge or summary appears or disappears.
    ConstraintLayout(
        modifier = modifier.padding(vertical = 10.dp).animateContentSize(),
    ) {
        // One reference for each child, so that each one can be placed relative to the others.
        val (buttonId, badgeId, priceSummaryId) = createRefs()

        // Null, empty and whitespace-only text all count as no badge, so " " hides the badge
        // instead of drawing an empty pill.
        val hasBadge: Boolean = !badgeText.isNullOrBlank()
        // The button starts a little below the badge's top, so the badge overlaps its upper edge
        val offerSubscribeButtonModifier =
            Modifier
                .constrainAs(buttonId) {
                    // The badge's top is tied to the parent's top, so the button's top ends up 14
                    // dp below the parent's top.
                    top.linkTo(badgeId.top, margin = 14.dp)
                    centerHorizontallyTo(parent)
                }
        EmphasisButton(
            modifier = offerSubscribeButtonModifier,
            onClick = action,
        ) {
            // The label is built from offer.price, and the bold 17 sp span style applies inside
            // that text. The theme's button style is used, or the default style when the theme
            // leaves it null.
            Text(
                text =
                    offerPriceText(
                        offer.price,
                        SpanStyle(
                            color = LocalGrowthUITheme.colors.ctaActive.content.resolve(),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        null,
                    ),
                modifier = Modifier.padding(vertical = 16.dp),
                color = LocalGrowthUITheme.colors.ctaActive.content.resolve(),
                textAlign = TextAlign.Center,
                style = LocalGrowthUITheme.typography.productButtonTextStyle.textStyle ?: TextStyle.Default,
            )
        }
        AnimatedVisibility(
            visible = hasBadge,
            modifier =
                Modifier.constrainAs(badgeId) {
                    top.linkTo(parent.top)
                    // The badge's right edge sits 10 dp inside the button's right edge, so it
                    // overlaps the button's upper corner.
                    end.linkTo(buttonId.end, margin = 10.dp)
                },
        ) {
            val textColor = LocalGrowthUITheme.colors.ctaBadge.content.resolve()
            // A null border colour becomes a transparent 2 dp stroke, so the badge keeps the same
            // size whether or not the theme sets a border.
            val borderColor = LocalGrowthUITheme.colors.ctaBadge.border?.resolve()
            Text(
                text = badgeText ?: "",
                modifier =
                    Modifier
                        .border(BorderStroke(2.dp, borderColor ?: Color.Transparent), RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(100.dp))
                        .background(LocalGrowthUITheme.colors.ctaBadge.background.resolve())
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                color = textColor,
                style = LocalGrowthUITheme.typography.boldTextStyle,
            )
        }
        // A full price needs no extra explanation. Intro prices and free trials change price
        // later, so they get a summary line.
        val showSecondary =
            when (offer.price) {
                is SubscriptionPrice.FullPrice -> false
                is SubscriptionPrice.IntroPrice -> true
                is SubscriptionPrice.FreeTrial -> true
            }
        AnimatedVisibility(
            visible = showSecondary,
            modifier =
                Modifier.constrainAs(priceSummaryId) {
                    // The summary sits 12 dp below the button and is centred on the parent.
                    top.linkTo(buttonId.bottom, margin = 12.dp)
                    centerHorizontallyTo(parent)
                },
        ) {
            Text(
                text = priceSummaryText(offer.price, null),
                color = LocalGrowthUITheme.colors.contentSecondary.resolve(),
                textAlign = TextAlign.Center,
                style = LocalGrowthUITheme.typography.contentTextStyle,
            )
        }
    }
}
