package com.peltador.subauth.ui.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.ui.screens.LireContainerScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The login screens (LIRE): the email-first screen, then the password screen, in the container
 * with its top bar and notices. The screens close when the state reaches
 * [LireScreenState.Client] (back from the first screen, or a login), reporting how they ended.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SubauthLoginActivity : Hilt_SubauthLoginActivity() {

    @Inject
    lateinit var subauthConfig: SubauthConfig

    val viewModel: SubauthLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getParcelableExtra<SubauthUiParams>(SubauthUserUIManager.EXTRA_UI_PARAMS)
            ?.let { viewModel.lireErrorStateOverride = it.lireErrorStateOverride }
        setContent {
            LireContainerScreen(viewModel, this, subauthConfig)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.screenState.collect { state ->
                    if (state is LireScreenState.Client && !isFinishing) {
                        viewModel.reportResult()
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Leaving by any other way (the task removed, the activity finished by the system) still
        // reports, so the caller waiting for the login is not left waiting.
        if (isFinishing) viewModel.reportResult()
        super.onDestroy()
    }
}
