/*
 * Shows the purchase offers area, which changes with the current OffersState: the same error
 * message for every failure, a centred spinner while loading, or one full-width button per offer
 * once ready. Taps on a button pass that button's offer back through onOfferClick.
 * animateContentSize animates the column's height as the state moves between these forms.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

@Composable
fun OfferButtonDrawer(
    modifier: Modifier = Modifier,
    offersState: OffersState,
    onOfferClick: (OfferDetails) -> Unit,
) {
    // animateContentSize comes before the size and padding modifiers, so the height change between
    // the 64dp spinner box and the offer list is animated rather than a jump.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (offersState) {
            is OffersState.Error -> {
                // This branch reads nothing from the error state, so every failure shows the same
                // two string resources.
                ErrorMessage(
                    title = stringResource(R.string.growthui_cannot_connect),
                    message = stringResource(R.string.growthui_check_network)
                )
            }
            is OffersState.NotReady -> {
                // The fixed 64dp box keeps the loading area a steady height around the 32dp
                // spinner, which uses the theme's content colour.
                Box(
                    modifier = Modifier.size(64.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = LocalGrowthUITheme.colors.content.resolve(),
                    )
                }
            }
            is OffersState.Ready -> {
                // Buttons follow list order. An empty list leaves only the padded column, with no
                // placeholder. Each click lambda captures its own offer.
                offersState.offers.forEach { offer ->
                    OfferButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        offer = offer,
                        badgeText = offer.label,
                        action = { onOfferClick(offer) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OfferButtonDrawerPreview() {
    // The preview supplies a default theme but renders no content inside it.
    ProvideGrowthUITheme(GrowthUITheme()) {
    }
}
