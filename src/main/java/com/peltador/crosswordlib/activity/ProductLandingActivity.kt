/*
 * Shows a Compose landing screen for buying subscriptions, locked to portrait. onCreate first
 * stores the landing-page JSON from a raw resource in BaseProductLandingViewModel and sets up the
 * window, then builds the UI and hooks up the view model. Purchase errors show a dialog, and "not
 * purchasable" shows a toast. The activity finishes on a success event, on a Success purchase
 * status, when the tab load state's second flag becomes true, or on back or home.
 */
package com.peltador.crosswordlib.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.games.data.library.utils.json.JsonUtils
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.landingpage.ui.ProductLandingViewModel
import com.peltador.crosswordlib.landingpage.ui.gamesLandingPage
import com.peltador.crosswordlib.viewmodel.BaseProductLandingViewModel
import com.peltador.crosswordlib.viewmodel.BaseProductLandingViewModel.ProductLandingPurchaseStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import com.peltador.crossword.designsystem.R as DesignR

@AndroidEntryPoint
public class ProductLandingActivity : Hilt_ProductLandingActivity(), ET2View {

    @Inject public lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject public lateinit var appEntitlements: AppEntitlements

    @Inject public lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes
     * such as rotation.
     */
    private val viewModel: ProductLandingViewModel by viewModels()

    @Inject public lateinit var pageMetaHolder: PageMetaHolder

    @Inject public lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * Runs before launchCompose in onCreate, so the JSON is stored before the composition first
     * calls getLandingPageInfo.
     */
    private fun initWindow() {
        val productLandingJson: String = JsonUtils.readJSONFile(
            this,
            R.raw.product_landing_page,
        )
        BaseProductLandingViewModel.setLandingPageJson(
            productLandingJson,
        )
        // Window features must be requested before content is set, which is why this runs ahead of
        // setContent.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(android.R.style.Theme_Light_NoTitleBar)
        // Allows either portrait direction, chosen by the device sensor, but never landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    private fun observeViewModel(viewModel: ProductLandingViewModel) {
        // Both observers are bound to this activity's lifecycle and receive events only while it
        // is at least started. Each action runs through the event's handle call.
        viewModel.notPurchasableEvent.observe(
            this,
            Observer { isServiceTemporarilyUnavailable ->
                isServiceTemporarilyUnavailable.handle {
                    showToast()
                }
            },
        )

        viewModel.purchaseSuccessEvent.observe(
            this,
            Observer { purchaseSuccess ->
                purchaseSuccess.handle {
                    finish()
                }
            },
        )
        // Uses the same "subscriptions" section that getPageMeta reports.
        pageLifecycleDelegate.attachToScreen(this, "subscriptions", "games product landing page")
        viewModel.trackImpressions("", this)
        viewModel.loadSkuDetails()
    }

    private fun showToast() {
        Toast.makeText(
            this,
            R.string.product_landing_unavailable,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * errorMessageId is a string resource. The OK button only dismisses the dialog and takes no
     * further action.
     */
    private fun showErrorDialog(errorMessageId: Int) {
        val dialogBuilder = AlertDialog.Builder(this, DesignR.style.AlertDialogStyle)
        dialogBuilder.setPositiveButton(R.string.product_landing_dialog_ok) { dialog: DialogInterface, i: Int ->
            dialog.dismiss()
        }.setMessage(errorMessageId)
            .create()
            .show()
    }

    @OptIn(ExperimentalFoundationApi::class)
    public fun launchCompose() {
        // The content lambda runs again on every recomposition. That means publishPrices and the
        // finish check below can run many times, and "this" here is the activity.
        setContent {
            val source = remember { MutableInteractionSource() }
            val vm = viewModel
            val gamePageInfo = vm.getLandingPageInfo()
            // The initial value Pair(isLoggedIn(), false) makes the screen show loading exactly
            // when the user is logged in. It never finishes before the LiveData emits a pair whose
            // second value is true.
            val tabLoadStateLiveData = viewModel.tabLoadState.observeAsState(
                Pair(viewModel.isLoggedIn(), false),
            )
            if (tabLoadStateLiveData.value.second) {
                finish()
            }
            viewModel.publishPrices()
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                    )
                    .combinedClickable(
                        interactionSource = source,
                        indication = null,
                        onLongClick = {},
                        onClick = {},
                    ),
            ) {
                // At least two headlines are needed. Index 0 becomes the title and index 1 the
                // description, and a shorter list would throw.
                var headlines = viewModel.getHeadlinesForCurrentTab()
                val pLInfo =
                    gamePageInfo.copy(
                        titleText = headlines[0],
                        descriptionText = headlines[1],
                    )
                val prices = viewModel.pricesFlow.collectAsState()
                val state = viewModel.pagerStateFlow.collectAsState()
                gamesLandingPage(
                    pricingInfo = prices.value,
                    landingPageInfo = pLInfo,
                    pagerState = state.value,
                    isLoading = tabLoadStateLiveData.value.first,
                    onLoginClicked = { vm.onLogInClicked(this, this) },
                    onSubscribeClicked = { purchaseType ->
                        viewModel.onMonthlySubscribeClicked(this, this, purchaseType)
                    },
                    onTabClicked = { curositySectionType ->
                        viewModel.onTabSwitched(this, curositySectionType)
                    },
                    onBackPressed = { finish() },
                    purchaseStatusFlow = viewModel.purchaseStatusFlow,
                )
            }
        }
        // Called after setContent, so observers and impression tracking start once the UI is set.
        observeViewModel(viewModel)

        // Collection runs in lifecycleScope and stops when the activity is destroyed. Statuses not
        // matched below are left to gamesLandingPage, which receives the same flow.
        viewModel.purchaseStatusFlow
            .onEach { purchaseStatus ->
                when (purchaseStatus) {
                    ProductLandingPurchaseStatus.Error.GenericError -> showErrorDialog(R.string.product_landing_purchase_error)
                    ProductLandingPurchaseStatus.Error.VerifyPurchaseError -> showErrorDialog(R.string.product_landing_verify_purchase_error)
                    ProductLandingPurchaseStatus.Success -> {
                        finish()
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first, because the Hilt base fills the @Inject fields there and
        // pageLifecycleDelegate is used later.
        super.onCreate(savedInstanceState)
        initWindow()
        launchCompose()
    }

    /**
     * Each call builds a new page meta and stores it in pageMetaHolder as a side effect.
     */
    override fun getPageMeta(): ET2PageMeta {
        return ET2PageMeta.ofActivitySection(this, "subscriptions").also { pageMeta ->
            pageMetaHolder.pageMeta = pageMeta
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button, which closes the screen just like back.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    public companion object {
        /**
         * Carries no extras, so the screen always starts from the bundled JSON and view model
         * state.
         */
        public fun createIntent(context: Context): Intent {
            return Intent(context, ProductLandingActivity::class.java)
        }
    }
}
