package com.peltador.android.growthui.postauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.postauth.analytics.NoOpPostAuthAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The offer shown after login or registration, for the page config [DataConfigId] it is started
 * with. The offer layout and its view model are not in the tree yet: the page shows only its close
 * action (the layout's sign-in action, which finishes the activity).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PostAuthActivity : Hilt_PostAuthActivity() {

    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards PostAuthAnalytics>

    @Inject
    lateinit var theme: GrowthUITheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configId = intent.getSerializableExtra(CONFIG_ID) as? DataConfigId
        val analytics = eventsSenderMap[configId] ?: NoOpPostAuthAnalytics
        analytics.trackActivity(this)
        setContent {
            ProvideGrowthUITheme(theme, darkTheme = false) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    TextButton(onClick = { finish() }) {
                        Text(stringResource(R.string.growthui_close))
                    }
                }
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
