/*
 * Hosts the privacy settings Compose screen in a Hilt-injected activity. The ViewModel feeds the
 * container screen together with its snackbar state, collected as Compose state, and the login
 * state is checked again on each resume.
 */
package com.peltador.subauth.ui.purr.privacysettings

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsContainerScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * PrivacySettings Activity
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {

    val viewModel: PrivacySettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PrivacySettingsContainerScreen(viewModel, viewModel.snackbarState.collectAsState())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and each time the activity returns to the foreground.
        viewModel.checkUserLoginState()
    }
}
