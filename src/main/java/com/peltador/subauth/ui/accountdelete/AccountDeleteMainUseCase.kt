/*
 * Runs the real deletion: it clears the dialog and marks the shared view state loading, asks
 * SubauthUserClientAPI to delete the account, then maps the status through toDialogState.
 */
package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Asks the sign-in library to delete the account (joined from subauth.userui.accountdelete).
 */
open class AccountDeleteMainUseCase @Inject constructor(
    private val subauthUser: SubauthUserClientAPI
) : AccountDeleteUseCase {

    override suspend fun requestDelete(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState {
        viewState.update {
            it.copy(dialogState = AccountDeleteDialogState.NONE, isLoading = true)
        }

        val result = try {
            subauthUser.deleteAccount()
        } finally {
            // The finally clears loading even when deleteAccount throws or is cancelled, so the
            // delete button does not stay disabled.
            viewState.update { it.copy(isLoading = false) }
        }
        return toDialogState(result)
    }
}
