package com.peltador.android.growthui.postauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.postauth.analytics.NoOpPostAuthAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import com.peltador.android.growthui.postauth.layouts.PostAuthLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The offer shown after login or registration, for the page config [DataConfigId] it is started
 * with: [PostAuthLayout] of its [PostAuthViewModel]. A subscribe launches the store's purchase;
 * continuing or closing finishes the activity, as does a user who already has access.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PostAuthActivity : Hilt_PostAuthActivity() {

    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards PostAuthAnalytics>

    @Inject
    lateinit var theme: GrowthUITheme

    private val viewModel: PostAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configId = intent.getSerializableExtra(CONFIG_ID) as? DataConfigId
        val analytics = eventsSenderMap[configId] ?: NoOpPostAuthAnalytics
        analytics.trackActivity(this)
        setContent {
            ProvideGrowthUITheme(theme, darkTheme = false) {
                PostAuthLayout(
                    onSubscribe = { offer, _ -> viewModel.purchaseHandler.launch(lifecycleScope, this, offer) },
                    onContinue = { finish() },
                    onClose = { finish() },
                    viewModel = viewModel,
                )
            }
        }
    }

    companion object {
        const val CONFIG_ID = "CONFIG_ID"

        /** Opens the post-auth offer of [configId]. */
        fun start(context: Context, configId: DataConfigId) {
            context.startActivity(
                Intent(context, PostAuthActivity::class.java)
                    .putExtra(CONFIG_ID, configId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
