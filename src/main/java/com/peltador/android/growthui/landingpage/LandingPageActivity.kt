/*
 * Hosts the landing page for the page config id carried in its intent. In onCreate it looks up
 * that config's analytics in the injected map, attaches it, and sets the themed LandingPage as
 * content with the analytics provided as a composition local. Offer clicks start a purchase
 * through the view model's launcher. Every close sets the activity result and finishes, and only a
 * close without purchase sends the close event.
 */
package com.peltador.android.growthui.landingpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.adapters.GrowthUIAuth
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.landingpage.components.LocalLandingPageAnalytics
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The subscription landing page of one page config ([DataConfigId]) and variant. It closes with
 * RESULT_OK once the user holds what it sells or has bought it, RESULT_CANCELED when the user
 * closes it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LandingPageActivity : Hilt_LandingPageActivity() {

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var auth: GrowthUIAuth

    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards LandingPageAnalytics>

    @Inject
    lateinit var theme: GrowthUITheme

    /**
     * Created lazily on first read; the same instance is returned on later reads and survives
     * configuration changes.
     */
    val viewModelLazy = viewModels<LandingPageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is absent or is not a DataConfigId.
        val configId = intent.getSerializableExtra(CONFIG_ID) as? DataConfigId
        val analytics = eventsSenderMap[configId]
        // Attached before setContent, so the analytics has the activity before composition can
        // send any event.
        analytics?.attachToActivity(this)
        setContent {
            ProvideGrowthUITheme(theme) {
                CompositionLocalProvider(LocalLandingPageAnalytics provides analytics) {
                    // The close callback sends trackClose only for a close without purchase, sets
                    // RESULT_OK for true and RESULT_CANCELED for false, then finishes.
                    LandingPage(
                        viewModel = viewModelLazy.value,
                        onOfferClick = ::purchase,
                        onClose = { purchased ->
                            if (!purchased) analytics?.trackClose()
                            setResult(if (purchased) RESULT_OK else RESULT_CANCELED)
                            finish()
                        },
                    )
                }
            }
        }
    }

    private fun purchase(offer: OfferDetails) {
        val viewModel = viewModelLazy.value
        // Runs in viewModelScope, so the purchase belongs to the view model and not to one
        // activity instance.
        viewModel.purchaseLauncher.launch(viewModel.viewModelScope, this, offer)
    }

    /**
     * These intent extra keys are written by createIntent, and CONFIG_ID is read back in onCreate.
     */
    companion object {
        const val CONFIG_ID = "CONFIG_ID"
        const val VARIANT_NAME = "VARIANT_NAME"

        /** Opens the landing page of [configId], in its variant [variantName] (the default one when null). */
        fun createIntent(context: Context, configId: DataConfigId, variantName: String?): Intent =
            Intent(context, LandingPageActivity::class.java)
                .putExtra(CONFIG_ID, configId)
                .putExtra(VARIANT_NAME, variantName)
    }
}
