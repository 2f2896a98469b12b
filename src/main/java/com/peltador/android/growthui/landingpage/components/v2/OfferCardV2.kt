/*
 * Renders a subscription offer card with a yearly option, a monthly option, or both. Each option
 * is a centered heading, an OfferButton and a styled caption. OfferCardContent chooses which
 * blocks to show only from which price is non-null. It inserts OrSeparator only when both prices
 * are present, and it passes caption rendering to PriceCaptions, which joins PriceCaptionSegment
 * lists into one annotated string. The private sample prices and captions pair US English and EU
 * formats, each in a plain form and a WithStrike form.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.landingpage.models.OfferCardPrice
import com.peltador.android.growthui.landingpage.models.PriceCaptionSegment
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.mediumTypography
import com.peltador.android.tpl.semiBoldTypography
import com.peltador.android.tpl.typography.toTextStyle
import unnamed.ShapeShadowDrawer

/**
 * The card's shadow, background and border all use this shape, so they share one 18dp rounded
 * outline and change together if it changes.
 */
val CardCornerShape = RoundedCornerShape(18.dp)
/**
 * Resolved during composition and used for the card's 1dp border.
 */
val CardBorderColor = TPLExtendedColor(Color.i, TPLColor.paletteNavyWhite.dark)

// Sample US English and EU prices with their captions.
private val usEnYearly = OfferCardPrice("$60", null)
private val usEnCaption1 = listOf(
    PriceCaptionSegment("Introductory offer: billed as $60 for your first year, then $350 every year thereafter.")
)
private val usEnMonthly = OfferCardPrice("$5", null)
/**
 * Splits one sentence into segments so that only the two "every calendar month " phrases are bold.
 * The spaces sit inside the segment texts because PriceCaptions appends them with no separator.
 */
private val usEnCaption2 = listOf(
    PriceCaptionSegment("Introductory offer:", bold = false),
    PriceCaptionSegment(" billed $5 "),
    PriceCaptionSegment("every calendar month ", bold = true),
    PriceCaptionSegment("for your first 6 months, then $35 "),
    PriceCaptionSegment("every calendar month ", bold = true),
    PriceCaptionSegment("thereafter."),
)
/**
 * The WithStrike variants fill the second OfferCardPrice argument, which the plain variants leave
 * null, with the later price named in the caption.
 */
private val usEnYearlyWithStrike = OfferCardPrice("$60", "$350")
private val usEnCaption1WithStrike = listOf(
    PriceCaptionSegment("Introductory offer: billed as $60 for your first year, then $350 every year thereafter.")
)
private val usEnMonthlyWithStrike = OfferCardPrice("$5", "$35")
/**
 * Same text as usEnCaption2, except that the "Introductory offer:" segment is bold here rather
 * than plain.
 */
private val usEnCaption2WithStrike = listOf(
    PriceCaptionSegment("Introductory offer:", bold = true),
    PriceCaptionSegment(" billed $5 "),
    PriceCaptionSegment("every calendar month ", bold = true),
    PriceCaptionSegment("for your first 6 months, then $35 "),
    PriceCaptionSegment("every calendar month ", bold = true),
    PriceCaptionSegment("thereafter."),
)
private val euYearly = OfferCardPrice("19,99 €", null)
private val euCaption1 = listOf(
    PriceCaptionSegment("Introductory offer: billed as 19,99 € for your first year, then 89,99 € every year thereafter.")
)
/**
 * Unlike euMonthlyWithStrike, this price string carries "/month" itself, and OfferButton is still
 * given its own period string.
 */
private val euMonthly = OfferCardPrice("0,99 €/month", null)
private val euCaption2 = listOf(
    PriceCaptionSegment("Introductory offer: billed 0,99 € every month for your first 12 months, then 11,99 € every month thereafter.")
)
private val euYearlyWithStrike = OfferCardPrice("19,99 €", "89,99 €")
private val euCaption1WithStrike = listOf(
    PriceCaptionSegment("Introductory offer: billed as 19,99 € for your first year, then 89,99 € every year thereafter.")
)
private val euMonthlyWithStrike = OfferCardPrice("0,99 €", "11,99 €")
private val euCaption2WithStrike = listOf(
    PriceCaptionSegment("Introductory offer: billed 0,99 € every month for your first 12 months, then 11,99 € every month thereafter.")
)

/**
 * Either price may be null to hide that option. With both null, only the empty decorated card
 * frame is drawn. A caption list is shown only when its matching price is non-null, so captions
 * without a price are ignored.
 */
@Composable
fun OfferCardContent(
    modifier: Modifier,
    yearlyPrice: OfferCardPrice?,
    yearlyCaptionSegments: List<PriceCaptionSegment>,
    monthlyPrice: OfferCardPrice?,
    monthlyCaptionSegments: List<PriceCaptionSegment>,
    onSubscribeYearlyClicked: () -> Unit,
    onSubscribeMonthlyClicked: () -> Unit,
) {
    // Order matters here. The shadow is drawn behind first, then the background and border follow
    // CardCornerShape. Padding comes last, so it insets the content inside the border instead of
    // shrinking the decoration.
    Column(
        modifier = modifier
            .drawBehind(ShapeShadowDrawer(CardCornerShape, 2.dp, 4.dp, Color(0x1F000000)))
            .background(TPLColor.paletteWhiteBlack.resolve(), CardCornerShape)
            .border(1.dp, CardBorderColor.resolve(), CardCornerShape)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading, 8dp gap, button and captions form one block for the yearly price. The
        // monthly block below mirrors it with its own strings and callback.
        if (yearlyPrice != null) {
            Text(
                text = stringResource(R.string.landing_page_v2_pay_yearly),
                color = TPLColor.paletteGrayDark.resolve(),
                style = 16.sp.semiBoldTypography().toTextStyle(),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.size(8.dp))
            OfferButton(
                modifier = Modifier.fillMaxWidth(),
                leftText = yearlyPrice.leftText,
                rightText = yearlyPrice.rightText,
                period = stringResource(R.string.landing_page_v2_pay_year_period),
                onClick = onSubscribeYearlyClicked
            )
            // PriceCaptions adds its own 8dp top gap only when segments are non-empty, so an empty
            // list leaves no space under the button.
            PriceCaptions(modifier = Modifier.fillMaxWidth(), segments = yearlyCaptionSegments)
        }

        // The separator and its 20dp gaps above and below appear only between two visible options.
        if (yearlyPrice != null && monthlyPrice != null) {
            Spacer(Modifier.size(20.dp))
            OrSeparator()
            Spacer(Modifier.size(20.dp))
        }

        if (monthlyPrice != null) {
            Text(
                text = stringResource(R.string.landing_page_v2_pay_monthly),
                color = TPLColor.paletteGrayDark.resolve(),
                style = 16.sp.semiBoldTypography().toTextStyle(),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.size(8.dp))
            OfferButton(
                modifier = Modifier.fillMaxWidth(),
                leftText = monthlyPrice.leftText,
                rightText = monthlyPrice.rightText,
                period = stringResource(R.string.landing_page_v2_pay_month_period),
                onClick = onSubscribeMonthlyClicked
            )
            PriceCaptions(modifier = Modifier.fillMaxWidth(), segments = monthlyCaptionSegments)
        }
    }
}

/**
 * Builds one AnnotatedString from the segments. Each segment is pushed with either a plain
 * SpanStyle or a Bold copy of it, appended, then popped, so no weight carries into the next
 * segment. For example, [("billed ", false), ("monthly", true)] gives "billed monthly" with only
 * "monthly" bold. An empty list renders nothing, not even the spacer.
 */
@Composable
fun PriceCaptions(modifier: Modifier, segments: List<PriceCaptionSegment>) {
    if(segments.isNotEmpty()) {
        Spacer(Modifier.size(8.dp))
        val normalStyle = SpanStyle()
        val captionBuilder = buildAnnotatedString {
            segments.forEach {
                pushStyle(if (it.bold) normalStyle.copy(fontWeight = FontWeight.Bold) else normalStyle)
                append(it.text)
                pop()
            }
        }
        // The caller's modifier goes on the Text and not on the spacer, so fillMaxWidth lets
        // TextAlign.Center center the caption across the full card width.
        Text(
            text = captionBuilder,
            modifier = modifier,
            color = TPLColor.paletteBlueMid.resolve(),
            textAlign = TextAlign.Center,
            style = 12.sp.mediumTypography().toTextStyle(),
        )
    }
}

/**
 * The two Dividers, each weighted 1f, split the leftover row width equally on either side of the
 * padded label, which keeps the label centered.
 */
@Composable
fun OrSeparator(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.weight(weight = 1f),
            color = TPLColor.paletteNavyWhite.resolve(),
        )
        Text(
            text = stringResource(R.string.landing_page_v2_or),
            color = TPLColor.paletteGreyBlue.resolve(),
            style = 11.sp.semiBoldTypography().toTextStyle(),
            modifier = Modifier
                .padding(horizontal = 6.dp),
        )
        Divider(
            modifier = Modifier.weight(weight = 1f),
            color = TPLColor.paletteNavyWhite.resolve(),
        )
    }
}
