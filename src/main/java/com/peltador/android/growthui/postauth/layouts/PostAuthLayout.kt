/*
 * Draws the post-auth offer page in Compose. The first PostAuthLayout collects the view model's
 * state and passes it on, with the callbacks and the view model's retry, to the second. The second
 * depends only on its arguments, so it can be driven by any PostAuthUIState. It picks the content
 * from the state: a spinner while loading, an immediate onClose when the user already has access,
 * and otherwise the config's header and info texts, the purchase section, an optional retry, the
 * terms and a close button.
 */
package com.peltador.android.growthui.postauth.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme
import com.peltador.android.growthui.postauth.PostAuthUIState
import com.peltador.android.growthui.postauth.PostAuthViewModel
import com.peltador.android.growthui.postauth.components.PostAuthPurchaseSection
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData

/** The post-auth offer page of [viewModel]'s state; a try again reloads the offer. */
@Composable
fun PostAuthLayout(
    modifier: Modifier = Modifier,
    onSubscribe: (OfferDetails, PostAuthPurchaseData) -> Unit,
    onContinue: (PostAuthPurchaseData) -> Unit,
    onClose: () -> Unit,
    viewModel: PostAuthViewModel,
) {
    // collectAsState starts from the StateFlow's current value, which stays Loading until both the
    // config flow and the auth flow have emitted, and recomposes on every later state.
    val uiState by viewModel.uiState.collectAsState()
    // The retry callback increments the view model's attempt counter, which restarts the config
    // load through flatMapLatest.
    PostAuthLayout(modifier, uiState, onSubscribe, onContinue, onClose, viewModel::onTryAgainClicked)
}

/** Loading shows progress, Exiting closes the page, Success the header, the info and the offer. */
@Composable
fun PostAuthLayout(
    modifier: Modifier = Modifier,
    uiState: PostAuthUIState,
    onSubscribe: (OfferDetails, PostAuthPurchaseData) -> Unit,
    onContinue: (PostAuthPurchaseData) -> Unit,
    onClose: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // The when covers every PostAuthUIState. In the Exiting branch, LaunchedEffect keyed on Unit
    // calls onClose once when that state enters composition, not on every recomposition.
    when (uiState) {
        is PostAuthUIState.Loading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is PostAuthUIState.Exiting -> LaunchedEffect(Unit) { onClose() }
        is PostAuthUIState.Success -> {
            val config = uiState.config
            val typography = LocalGrowthUITheme.typography
            // verticalScroll is applied before padding, so the 24 dp padding scrolls with the
            // content instead of framing a fixed viewport.
            Column(
                modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Only the header's status, message and header texts are shown; the other header
                // fields built by the repository are not read here.
                Text(text = config.headerData.accountStatus, style = typography.boldTextStyle)
                Text(text = config.headerData.userMessage, style = typography.contentTextStyle)
                Text(text = config.headerData.header, style = typography.boldTextStyle)
                Text(text = config.infoData.header, style = typography.boldTextStyle)
                Text(text = config.infoData.subheader, style = typography.contentTextStyle)
                // The purchase section receives the offer state and both purchase callbacks;
                // onSubscribe is called with the chosen offer and this purchase data.
                PostAuthPurchaseSection(uiState.purchaseData, onSubscribe, onContinue)
                // The retry button appears only when the repository reports OffersState.Error,
                // meaning the store returned no offer or the query failed. NotReady and loaded
                // offers show no button.
                if (uiState.purchaseData.offersState is OffersState.Error) {
                    TextButton(onClick = onTryAgain) {
                        Text(stringResource(R.string.post_auth_free_trial_try_again))
                    }
                }
                Text(text = config.terms, style = typography.contentTextStyle)
                // The close button is shown whatever the offer state is.
                TextButton(onClick = onClose) {
                    Text(stringResource(R.string.growthui_close))
                }
            }
        }
    }
}
