/*
 * A callable composable object that renders the offer screen from three view model flows: screen
 * state, the purchase-in-flight flag and the purchase UI state. The two purchase values drive the
 * shared transition state through syncTransition. A purchase error or a completed-with-notice
 * state also shows a dialog. The screen state chooses between a loading indicator, the data
 * content and the error content. The data content's callbacks are bound to the Data instance
 * currently shown.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.LoadingIndicator
import com.peltador.android.growthui.common.components.PurchaseErrorDialog
import com.peltador.android.growthui.common.purchase.PurchaseUiState
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferScreenData
import com.peltador.android.tpl.TPLColor

class PostFreeMonthOfferScreenContent internal constructor(
    private val viewModel: PostFreeMonthOfferViewModel,
    private val transitionState: MutableTransitionState<Boolean>,
    private val onDismiss: () -> Unit,
    private val onSubscribe: (PostFreeMonthOfferScreenState.Data, PostFreeMonthOfferScreenData) -> Unit,
    private val onEvent: (PostFreeMonthOfferScreenState) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val screenState by viewModel.screenState.collectAsState()
        val isPurchaseInFlight by viewModel.purchaseInFlight.collectAsState()
        val uiState by viewModel.purchaseUiState.collectAsState()

        // The effect is keyed on both values, so a change to either one cancels the running sync
        // and starts a new one.
        LaunchedEffect(isPurchaseInFlight, uiState) {
            syncTransition(transitionState, isPurchaseInFlight, uiState)
        }

        val errorState = uiState as? PurchaseUiState.Error
        if (errorState != null) {
            PurchaseErrorDialog(
                reason = errorState.reason,
                onDismiss = viewModel::onPurchaseErrorDismissed,
            )
        }

        val noticeState = uiState as? PurchaseUiState.CompletedWithNotice
        if (noticeState != null) {
            // Dismissing this dialog only sets the transition target to false; unlike the error
            // dialog, it does not call the view model.
            PurchaseErrorDialog(
                reason = noticeState.reason,
                onDismiss = { transitionState.targetState = false },
            )
        }

        val isDataScreenState = screenState is PostFreeMonthOfferScreenState.Data
        // The flag is saveable, so it survives recreation. It is passed to dataImpressionEffect
        // together with onDismiss.
        val hasReportedImpression = rememberSaveable { mutableStateOf(false) }
        // The effect is keyed on a boolean rather than on screenState, so it restarts only when
        // the screen switches between Data and another state, not for each new Data value.
        LaunchedEffect(isDataScreenState) {
            dataImpressionEffect(isDataScreenState, onDismiss, hasReportedImpression)
        }

        when (val state = screenState) {
            PostFreeMonthOfferScreenState.Loading ->
                LoadingIndicator(Modifier.size(64.dp), TPLColor.paletteBlueMid)

            is PostFreeMonthOfferScreenState.Data ->
                PostFreeMonthOfferDataContent(
                    screenData = state.screenData,
                    isLoading = false,
                    modifier = null,
                    onSubscribe = {
                        onSubscribe(
                            state,
                            state.screenData
                        )
                    },
                    onEvent = {
                        onEvent(
                            state
                        )
                    },
                )

            is PostFreeMonthOfferScreenState.Error ->
                PostFreeMonthOfferErrorContent(
                    error = state,
                    isLoading = false,
                    modifier = null,
                    onRequestRetry = viewModel::onRequestDataScreenData,
                    onEvent = onEvent,
                )
        }
    }
}
