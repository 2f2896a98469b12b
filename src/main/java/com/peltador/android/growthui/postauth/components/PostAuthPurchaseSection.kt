/*
 * Draws the post-sign-in purchase block from a PostAuthPurchaseData and picks what to show from
 * its offers state: a progress spinner while offers load, an error notice with a continue button
 * on failure, or a price line, a price summary and two buttons once offers are ready. The
 * composable keeps no state of its own. Every click goes to the caller's callbacks along with the
 * same data object, so the caller decides what choosing an offer or skipping it means.
 */
package com.peltador.android.growthui.postauth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.components.ErrorMessage
import com.peltador.android.growthui.common.components.utils.offerPriceText
import com.peltador.android.growthui.common.components.utils.priceSummaryText
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.TPLTypographyTokens
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.button.StandardButton
import com.peltador.android.tpl.typography.resolveTextStyle

/**
 * onOfferSelected gets the offer on display plus data. onSecondaryClick gets only data and is
 * wired to both the error-state button and the Ready-state secondary button.
 */
@Composable
fun PostAuthPurchaseSection(
    data: PostAuthPurchaseData,
    onOfferSelected: (OfferDetails, PostAuthPurchaseData) -> Unit,
    onSecondaryClick: (PostAuthPurchaseData) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(color = TPLColor.paletteWhiteBlack.resolve(), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This when must stay exhaustive over OffersState. A new subtype added there stops this
        // from compiling until it gets a branch.
        when (val state = data.offersState) {
            is OffersState.NotReady -> CircularProgressIndicator()

            is OffersState.Error -> {
                // On failure there is no offer to buy, so the only action is the secondary path.
                // It is labelled with continueButtonText rather than the free-trial label used in
                // the Ready branch.
                ErrorMessage(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.growthui_cannot_connect),
                    message = stringResource(id = R.string.growthui_check_network),
                )
                StandardButton(
                    onClick = { onSecondaryClick(data) },
                ) {
                    Text(text = data.continueButtonText)
                }
            }

            is OffersState.Ready -> {
                // Only the first offer is shown and any others are ignored. A Ready state must
                // carry at least one offer, since first() throws NoSuchElementException on an
                // empty list.
                val offerDetails = state.offers.first()
                // The headline price shows the offer price in bold at 18sp in the body font
                // family.
                Text(
                    text =
                        offerPriceText(
                            offerDetails.price,
                            SpanStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp),
                            null,
                        ),
                    fontFamily = NYTFontFamily.body,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // This smaller blue-mid line is built from the same offer price and the configured
                // priceSubtitle, so it always describes the price shown above it.
                Text(
                    text = priceSummaryText(offerDetails.price, data.priceSubtitle),
                    color = TPLColor.paletteBlueMid.resolve(),
                    style = TPLTypographyTokens.BodyRegularSize12.resolveTextStyle(),
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The lambda captures this offerDetails, so the callback reports exactly the offer
                // whose price is displayed above.
                EmphasisButton(
                    onClick = { onOfferSelected(offerDetails, data) },
                ) {
                    Text(text = data.subscribeButtonText)
                }
                Spacer(modifier = Modifier.height(16.dp))
                StandardButton(
                    onClick = { onSecondaryClick(data) },
                ) {
                    Text(text = data.freeTrialContinueButtonText)
                }
            }
        }
    }
}
