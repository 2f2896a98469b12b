/*
 * Renders a scrolling, full-screen landing page for a product: a close button, a header, either
 * two offer cards or a network error, and legal terms at the bottom. The showContinueOption flag
 * changes nearly every measurement, including header spacing, gaps, the card height cap and the
 * terms padding. Offers in the Ready state are split into a monthly and a non-monthly offer, and
 * the chosen one is passed back through onOfferSelected. A private preview product is also built
 * here, with its sale flags turned on.
 */
package com.peltador.android.growthui.landingpage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.components.ErrorMessage
import com.peltador.android.growthui.common.components.Terms
import com.peltador.android.growthui.common.components.utils.getDefaultBillingText
import com.peltador.android.growthui.common.components.utils.getFormattedPricePointAndCycleBillingText
import com.peltador.android.growthui.common.components.utils.toSubscriptionPeriod
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.getBillingCycle
import com.peltador.android.growthui.common.models.config.isActive
import com.peltador.android.growthui.landingpage.components.v2.CloseButton
import com.peltador.android.growthui.landingpage.components.v2.LandingPageHeader
import com.peltador.android.growthui.landingpage.components.v2.OfferCardContent
import com.peltador.android.growthui.landingpage.components.v2.highlightColor
import com.peltador.android.growthui.landingpage.models.Product
import com.peltador.android.growthui.landingpage.models.preview.unlimitedAccessProducts
import com.peltador.android.tpl.RuleTokenValues
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.rule.Rule

// Preview product showing the sale variant of the first unlimited access product.
private val saleProductPreview = unlimitedAccessProducts.first().let { product ->
  val offers = (product.offersState as OffersState.Ready).offers
  // Copies the first preview product, replaces its header logo text, marks every offer as on sale
  // and pairs the offers with SaleMessage.
  product.copy(
    header = product.header.copy(logo = "Our best offer yet"),
    offersState = OffersState.Ready(
      ImmutableList(offers.map { it.copy(isOnSale = true) }),
      OffersMessageType.SaleMessage,
    ),
  )
}

/**
 * Header spacer height in dp when the product has a logo and no continue option.
 */
private const val logoHeight = 36f
/**
 * Maximum offer card height in dp, applied only when showContinueOption is true.
 */
private const val expandedHeight = 400f

@Composable
fun AllAccessLayout(
  modifier: Modifier = Modifier,
  product: Product,
  signInText: String,
  showContinueOption: Boolean,
  onOfferSelected: (OfferDetails) -> Unit,
  onAction: () -> Unit,
) {
  // The caller's modifier goes to CloseButton, not to this column; the column always fills the
  // screen and scrolls vertically.
  Column(
    modifier = Modifier.fillMaxSize().background(highlightColor.toColor(), RectangleShape).verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    // The continue option is checked first, so it wins over a logo: true gives 56, false with a
    // logo gives 36, and false without a logo gives 48.
    val headerHeight = when {
      showContinueOption -> 56f
      product.header.logo != null -> logoHeight
      else -> 48f
    }

    CloseButton(modifier = modifier, showContinueOption = showContinueOption, onClick = onAction)
    if (showContinueOption) {
      Rule(RuleTokenValues.thinHorizontalRule)
    }
    Spacer(Modifier.height(headerHeight.dp))
    LandingPageHeader(
      modifier = Modifier.padding(horizontal = 20.dp),
      product = product,
      showContinueOption = showContinueOption,
    )
    // With the continue option the layout uses larger gaps throughout, here 40 instead of 32.
    Spacer(Modifier.height(if (showContinueOption) 40.dp else 32.dp))

    when (val state = product.offersState) {
      is OffersState.Ready -> {
        // Monthly is the first offer whose billing cycle is "month", and the other slot is the
        // first offer with any other cycle. For [yearly, monthly] the pair is (monthly, yearly).
        // Either side is null if nothing matches, and an empty list gives two nulls.
        val (monthlyOffer, yearlyOffer) = state.offers.items.let { offers ->
          offers.firstOrNull {
            it.price.toSubscriptionPeriod().getBillingCycle() == "month"
          } to offers.firstOrNull {
            it.price.toSubscriptionPeriod().getBillingCycle() != "month"
          }
        }

        // The non-monthly offer fills the popular card, and its plan text depends on whether the
        // monthly offer is active. A missing offer leaves its plan text null and its details
        // empty. Tapping that card then does nothing, because the callback only fires for a
        // non-null offer.
        OfferCardContent(
          modifier = Modifier.padding(horizontal = 20.dp).heightIn(max = if (showContinueOption) expandedHeight.dp else Dp.Unspecified),
          popularOfferPlan = yearlyOffer?.getDefaultBillingText(monthlyOffer?.isActive() == true),
          popularOfferDetails = yearlyOffer?.getFormattedPricePointAndCycleBillingText().orEmpty(),
          nonPopularOfferPlan = monthlyOffer?.getDefaultBillingText(false),
          nonPopularOfferDetails = monthlyOffer?.getFormattedPricePointAndCycleBillingText().orEmpty(),
          onPopularOfferSelected = {
            yearlyOffer?.let {
              onOfferSelected(yearlyOffer)
            }
          },
          onNonPopularOfferSelected = {
            monthlyOffer?.let {
              onOfferSelected(monthlyOffer)
            }
          },
        )
      }
      is OffersState.Error -> {
        // In the Error state, a connection message replaces the offer cards, and the spacing and
        // terms below stay the same.
        ErrorMessage(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
          title = stringResource(R.string.growthui_cannot_connect),
          subtitle = stringResource(R.string.growthui_check_network),
        )
      }
    }

    Spacer(Modifier.height(if (showContinueOption) 56.dp else 48.dp))
    // Shows signInText as the legal text, with wider side padding (32 instead of 20) when the
    // continue option is shown.
    Terms(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = if (showContinueOption) 32.dp else 20.dp)
        .padding(bottom = 32.dp),
      legalText = signInText,
      textColor = TPLColor.ContentSecondary.toColor(),
      isLightMode = true,
    )
  }
}
