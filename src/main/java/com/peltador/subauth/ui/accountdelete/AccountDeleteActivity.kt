/*
 * A Hilt activity that hosts the account-delete Compose screen. onCreate first hands any status
 * override carried in the SubauthUiParams extra to the view model. It then renders
 * DeleteMyAccountContent from the view model's view state, wiring each user action to a view-model
 * method. A lifecycle coroutine then watches the view model's exit flow and finishes the activity
 * when it emits true.
 */
package com.peltador.subauth.ui.accountdelete

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The account-delete screen: the account's email, what deleting means and the delete button, with
 * the confirm dialog and the account server's answer over it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AccountDeleteActivity : Hilt_AccountDeleteActivity() {

    /**
     * Field-injected by Hilt during super.onCreate, so it is set before setContent reads it.
     */
    @Inject
    lateinit var subauthConfig: SubauthConfig

    val viewModel: AccountDeleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContent, so the override is in place before any delete click can
        // happen; a missing extra leaves the view model unchanged.
        intent.getParcelableExtra<SubauthUiParams>(SubauthUserUIManager.EXTRA_UI_PARAMS)
            ?.let { viewModel.setDeleteAccountStatusOverride(it.deleteAccountStatusOverride) }
        setContent {
            val state by viewModel.viewState.collectAsState()
            DeleteMyAccountContent(
                config = subauthConfig,
                accountEmail = state.email,
                dialogState = state.dialogState,
                isLoading = state.isLoading,
                isDeleteButtonEnabled = state.isDeleteButtonEnabled,
                onDeleteClick = viewModel::onDeleteClick,
                onConfirm = viewModel::onConfirm,
                onCancel = viewModel::onCancel,
                onDismiss = viewModel::onDismiss,
                onDialogVisible = viewModel::onDialogVisible,
                onPageVisible = viewModel::onPageVisible,
            )
        }
        lifecycleScope.launch {
            // The block runs while the activity is at least created, including while it is
            // stopped, and is cancelled only at destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.exit.collect { if (it) exitScreen() }
            }
        }
    }

    /**
     * The isFinishing check keeps a repeated true from calling finish a second time.
     */
    private fun exitScreen() {
        if (!isFinishing) finish()
    }
}
