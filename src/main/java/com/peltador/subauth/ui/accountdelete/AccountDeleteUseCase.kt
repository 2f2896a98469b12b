package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs an account deletion and turns its result into the dialog to show, keeping the shared view
 * state's loading flag in step (joined from subauth.userui.accountdelete). The dev settings' answer
 * reaches it through [setOverride], which only [AccountDeleteDebugUseCase] heeds.
 */
interface AccountDeleteUseCase {

    suspend fun requestDelete(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState

    fun setOverride(override: DeleteAccountStatusOverride?) { }

    /**
     * The when is exhaustive with no else branch, so any new DeleteAccountStatus case fails to
     * compile until it is mapped here.
     */
    fun toDialogState(state: DeleteAccountStatus): AccountDeleteDialogState =
        when (state) {
            DeleteAccountStatus.Success -> AccountDeleteDialogState.SUCCESS
            is DeleteAccountStatus.Error.Existing1PSubscription,
            DeleteAccountStatus.Error.Existing3PSubscription -> AccountDeleteDialogState.SUBSCRIPTION_ERROR
            // Anonymous, cookie, server and unknown failures all collapse to one general error
            // dialog.
            DeleteAccountStatus.Error.AnonUser,
            is DeleteAccountStatus.Error.InvalidOrMissingCookie,
            is DeleteAccountStatus.Error.ServerError,
            is DeleteAccountStatus.Error.UnknownError -> AccountDeleteDialogState.GENERAL_ERROR
        }
}
