/*
 * Shows a subscription offer after registration or login, and tracks how the user responds to it.
 * onCreate reads the offer type from the intent, opens a tracking page scope chosen by that type,
 * asks the view model to load the offer and sends a page event, then sets the Compose content.
 * Content collects the view model's flows and renders the offer body, a spinner and a network
 * error bar. It passes each state to handleState, which finishes the screen on success or
 * dismissal and shows a dialog on error. All four private send helpers go through et2Scope, so it
 * must exist before the content is set.
 */
package com.peltador.crossword.features.postoffer.ui.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createET2Scope
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.postoffer.R
import com.peltador.crossword.features.postoffer.components.ErrorBottomBar
import com.peltador.crossword.features.postoffer.components.PostRegiLoginOfferBody
import com.peltador.crossword.features.postoffer.components.Spinner
import com.peltador.crossword.integrations.abra.configs.PostAuthFreeTrialTestSpec
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class PostRegiLoginOfferActivity : Hilt_PostRegiLoginOfferActivity() {

    private val viewModel: PostRegiLoginOfferViewModel by viewModels()

    /**
     * Holds the OFFER_TYPE extra, or an empty string when the extra is absent. It is set first in
     * onCreate because the page choice and every event helper read it.
     */
    private lateinit var offerType: String

    @Inject
    lateinit var abraManager: AbraManager

    /**
     * Created in onCreate. Content and the event helpers use it, so reading it before onCreate
     * would throw, since a lateinit property fails when read before it is set.
     */
    lateinit var et2Scope: ET2CoroutineScope

    @Composable
    fun Content() {
        GamesTheme {
            val subscriptionProductInfo = viewModel.subscriptionProductInfo.collectAsState().value
            val isLoading = viewModel.isLoading.collectAsState().value
            val remoteConfig = viewModel.postAuthOfferConfig.collectAsState().value
            // Read again on each recomposition. While the Status extra is null, the offer body is
            // not shown.
            val status = intent.getStringExtra("Status")

            val state = viewModel.state.collectAsState().value

            val folded = viewModel.folded.collectAsState().value

            // Runs during composition with the latest collected state, so a Success, Error or
            // DismissActivity value is acted on as soon as it arrives.
            handleState(state)

            Scaffold {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.offer_horizontal_padding))
                ) {
                    item {
                        // The body needs both the remote offer config and the status, so nothing
                        // is drawn in the list until both are present.
                        if (remoteConfig != null && status != null) {
                            val offerHeader = viewModel.offerHeader.collectAsState().value
                            val offerTerms = viewModel.offerTerms

                            // The subscribe tap maps the offer type to the purchase arguments. For
                            // example, PLO_GAMES gives hardOffer false and skuType "games plo".
                            // Only PRO_GAMES gives hardOffer true and "games pro". The tap also
                            // sends a page event with the section "subscriptions".
                            PostRegiLoginOfferBody(
                                header = offerHeader,
                                isExpanded = folded,
                                offerConfig = remoteConfig,
                                status = status,
                                terms = offerTerms,
                                subscriptionProduct = subscriptionProductInfo,
                                isProductLoading = isLoading,
                                toggleDropDownState = {
                                    sendInteraction("learn more", "drop down")
                                    viewModel.toggleDropDownState()
                                },
                                onSubscribeClick = {
                                    sendInteraction("subscribe now", "button")
                                    sendPageEvent("subscriptions")
                                    viewModel.purchase(
                                        activity = this@PostRegiLoginOfferActivity,
                                        hardOffer = offerType == "PRO_GAMES",
                                        source = viewModel.source,
                                        skuType = if (offerType == "PRO_GAMES") "games pro" else "games plo"
                                    )
                                },
                                onCloseClick = {
                                    sendInteraction("continue without subscribing","button")
                                    this@PostRegiLoginOfferActivity.finish() }
                            )
                        }
                    }
                }
                // Shown only while the view model reports that the product is loading.
                if (isLoading) {
                    Spinner()
                }
                // A finished load that produced no product info is recorded as an error-state
                // impression.
                if (!isLoading && subscriptionProductInfo == null) {
                    sendImpression("error state")
                }
                // NoNetwork adds the error bar. Any other state records an offer impression:
                // PLO_GAMES gives "plo", and every other value, the empty string included, gives
                // "pro".
                if (state == PostRegiLoginOfferViewModel.PostRegiLoginOfferState.NoNetwork) {
                    ErrorBottomBar(
                        errorTitle = stringResource(id = R.string.no_network_title),
                        errorSubTitle = stringResource(id = R.string.no_network_subtitle)
                    )
                } else {
                    sendImpression(if (offerType == "PLO_GAMES") "plo" else "pro")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or a missing key all fall back to the empty string, so
        // offerType is always set.
        offerType = intent?.extras?.getString("OFFER_TYPE") ?: ""

        // PLO_GAMES starts the post-login page. Any other value, including the empty string,
        // starts the post-registration page.
        et2Scope = createET2Scope {
            startPage(if (offerType == "PLO_GAMES") {
                GamesEventAsset.PostLoginOfferPage
            } else {
                GamesEventAsset.PostRegiOfferPage
            })
        }
        // Loading starts before setContent, so the flows that Content collects are already being
        // filled.
        viewModel.loadOffer()

        // No section is passed here, so sendPageEvent fills it from the offer type.
        sendPageEvent()

        setContent {
            Content()
        }

        // The test exposure happens only when the scope has a current page with a non-null page
        // context. That context is sent as the "pageContext" prop.
        et2Scope.currentPage()?.run {
            pageContext()?.run {
                abraManager.exposeTest(
                    testSpec = PostAuthFreeTrialTestSpec.testName,
                    props = mapOf(
                        "pageContext" to this
                    )
                )
            }
        }
    }

    /**
     * Maps view-model states to side effects. Any state not matched here does nothing.
     */
    private fun handleState(event: PostRegiLoginOfferViewModel.PostRegiLoginOfferState) {
        when (event) {
            is PostRegiLoginOfferViewModel.PostRegiLoginOfferState.Success -> {
                // The purchase event is sent before finish, while the activity and its tracking
                // scope are still active.
                sendPurchaseEvent(event.sku)
                this.finish()
            }
            PostRegiLoginOfferViewModel.PostRegiLoginOfferState.Error -> showErrorDialog()
            PostRegiLoginOfferViewModel.PostRegiLoginOfferState.DismissActivity -> this.finish()
            else -> Unit
        }
    }

    /**
     * The module name is "post regi offer" only for PRO_GAMES. The impression type, such as "error
     * state", becomes the module's second value.
     */
    private fun sendImpression(type: String) {
        with(et2Scope) {
            sendEvent(
                EventSubject.Impression(),
                EventModule(if (offerType == "PRO_GAMES") "post regi offer" else "post login offer", type),
                EventData(page = if (offerType == "PRO_GAMES") "post regi offer page" else "post login offer page")
            )
        }
    }

    /**
     * The element text records what was tapped, such as "drop down" or "button", and every
     * interaction is tagged with the event "tap".
     */
    private fun sendInteraction(interactionType: String, elementContentText: String) {
        with(et2Scope) {
            sendEvent(
                subject = EventSubject.Interaction(),
                module = EventModule(if (offerType == "PRO_GAMES") "post regi offer" else "post login offer",
                    interactionType, elementLocal = EventElement(elementContentText = elementContentText)),
                data = EventData(page = if (offerType == "PLO_GAMES") "post login offer page" else "post regi offer page", event = "tap")
            )
        }
    }

    private fun sendPageEvent(section: String = "") {
        with(et2Scope) {
            sendEvent(
                EventSubject.Page(),
                natives = Mappable(
                    // An empty section falls back to the login or registration flow of the offer
                    "native_app" to Mappable("asset" to Mappable("type" to if (offerType == "PRO_GAMES") "post regi offer" else "post login offer",
                        "section" to section.ifEmpty { if (offerType == "PLO_GAMES") "login" else "registration"}),
                        "user" to viewModel.user.value)
                )
            )
        }
    }

    /**
     * Uses the same type mapping as the skuType passed to purchase. The offer code is looked up
     * from the view model for the purchased sku.
     */
    private fun sendPurchaseEvent(sku: String) {
        val type = if (offerType == "PRO_GAMES") "games pro" else "games plo"
        with(et2Scope) {
            sendEvent(
                subject = EventSubject.SubscriptionEvent(),
                customEventData = { Mappable("event_name" to "purchase", "sku" to sku, "oc" to viewModel.offerCode(sku), "type" to type) }
            )
        }
    }
    /**
     * Called from handleState when the state is Error. The dialog uses the design system's alert
     * theme.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(
            this,
            com.peltador.crossword.designsystem.R.style.AlertDialogTheme,
        )
            .m(R.string.error_dialog_button) { dialog, _ -> dialog.dismiss() }
            .g(R.string.error_dialog_message)
            .a()
            .show()

    }

    companion object
}
