/*
 * Builds a price offer card and a separate continue control in Jetpack Compose.
 * PostFreeMonthOfferCard picks the shown price and a spoken price sentence from the
 * SubscriptionPrice subtype. It places them, with optional title and subtitle lines, inside
 * OfferCardContainer, which draws the rounded, shadowed column. ContinueButton emits that
 * container around an empty tappable box, then a spacer and an underlined label as sibling nodes,
 * so the caller's parent layout decides how they are arranged. The underline's length comes from
 * the label's measured width, held in remembered state.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.models.config.subscriptionText
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.typographySizeOf
import com.peltador.android.tpl.typography.tplTextStyle

@Composable
fun PostFreeMonthOfferCard(
    modifier: Modifier,
    price: SubscriptionPrice,
    title: String?,
    subtitle: String?,
    onClick: () -> Unit,
    onContinue: () -> Unit,
) {
    val priceStyle = SpanStyle(
        color = TPLColor.paletteGrayDark.color,
        fontSize = 26.sp,
        fontWeight = FontWeight.Bold
    )
    // The IntroPrice sentence gets the regular price, the intro price and the period text, and the
    // FullPrice sentence gets the price and the period text. Any other subtype yields an empty
    // string, so such a price has an empty description.
    val priceAccessibilityInfo: String = when (price) {
        is SubscriptionPrice.IntroPrice -> {
            stringResource(
                R.string.post_free_month_price_accessibility_info,
                price.regularPrice.price,
                price.price,
                price.subscriptionPeriod.subscriptionText()
            )
        }

        is SubscriptionPrice.FullPrice -> {
            stringResource(
                R.string.post_free_month_full_price_accessibility_info,
                price.price,
                price.subscriptionPeriod.subscriptionText()
            )
        }

        else -> ""
    }
    OfferCardContainer(modifier = modifier) {
        // Both known subtypes show their own price field, and any other subtype renders an empty
        // styled line.
        val displayedPrice = when (price) {
            is SubscriptionPrice.IntroPrice -> price.price
            is SubscriptionPrice.FullPrice -> price.price
            else -> ""
        }
        Text(
            text = buildAnnotatedString { withStyle(priceStyle) { append(displayedPrice) } },
            modifier = Modifier.semantics { contentDescription = priceAccessibilityInfo }
        )
        // A null title or subtitle emits no Text at all. Tapping the title calls onClick, while
        // tapping the subtitle calls onContinue.
        title?.let { Text(text = it, modifier = Modifier.clickable(onClick = onClick)) }
        subtitle?.let { Text(text = it, modifier = Modifier.clickable(onClick = onContinue)) }
    }
}

@Composable
fun OfferCardContainer(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(18.dp)
    // Modifier order matters here. The shadow is drawn first, so it sits beneath the background,
    // and clip = false leaves children unclipped by the rounded shape. Padding comes after the
    // background, so the background also covers the padded area.
    Column(
        modifier = modifier
            .shadow(
                elevation = 12.dp,
                shape = shape,
                clip = false,
                ambientColor = Color(0x1f000000),
                spotColor = Color(0x1f000000)
            )
            .background(TPLColor.paletteWhiteBlack.color, RoundedCornerShape(18.dp))
            .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

@Composable
fun ContinueButton(
    modifier: Modifier,
    onContinue: (String) -> Unit,
    onCardClick: () -> Unit,
) {
    OfferCardContainer(modifier = modifier) {
        // The container's only child is an empty full-width box, and its taps go to onCardClick.
        Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onCardClick))
    }
    Spacer(Modifier.height(12.dp))
    val textColor = TPLColor.paletteGrayDark.color
    val continueText = stringResource(R.string.post_free_month_continue)
    // Width of the laid-out label, used to size the underline
    val textWidth = remember { mutableFloatStateOf(0.0f) }
    // The label's resolved string is passed to onContinue when tapped.
    Box(modifier = Modifier.clickable { onContinue(continueText) }) {
        Text(
            text = continueText,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .drawBehind {
                    // Because padding precedes drawBehind, size is the text's own area, so the
                    // line runs along its bottom edge. A 120-pixel-wide label draws from (0, h) to
                    // (120, h). Until the first layout, the stored width is 0 and no line is
                    // visible. Reading the state here redraws the line once onTextLayout stores
                    // the width.
                    drawLine(
                        color = textColor,
                        start = Offset(0.0f, size.height),
                        end = Offset(textWidth.floatValue, size.height)
                    )
                },
            color = textColor,
            onTextLayout = { textWidth.floatValue = it.size.width.toFloat() },
            style = tplTextStyle(typographySizeOf(16.sp))
        )
    }
}
