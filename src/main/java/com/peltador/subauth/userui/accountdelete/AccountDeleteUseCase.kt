/*
 * Defines the contract for account-deletion requests and the shared mapping from a deletion status
 * to the dialog the screen shows. Implementations update the given view-state flow and return the
 * resulting dialog state. setOverride does nothing by default, so only implementations that
 * override it react to developer-setting overrides.
 */
package com.peltador.subauth.userui.accountdelete

import com.peltador.android.subauth.common.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.user.models.DeleteAccountStatus
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState.ERROR_GENERAL
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState.SUCCESS
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.flow.MutableStateFlow

interface AccountDeleteUseCase {

    suspend fun requestDelete(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState

    fun setOverride(override: DeleteAccountStatusOverride?) { }

    /**
     * Both subscription errors give ERROR_ACTIVE_SUBSCRIPTION and every other error gives
     * ERROR_GENERAL. The when is used as an expression with no else, so each status case must be
     * listed here.
     */
    fun toDialogState(state: DeleteAccountStatus): AccountDeleteDialogState =
        when (state) {
            DeleteAccountStatus.Success -> SUCCESS
            is DeleteAccountStatus.Error.Existing1PSubscription,
            DeleteAccountStatus.Error.Existing3PSubscription -> ERROR_ACTIVE_SUBSCRIPTION
            DeleteAccountStatus.Error.AnonUser,
            is DeleteAccountStatus.Error.InvalidOrMissingCookie,
            is DeleteAccountStatus.Error.ServerError,
            is DeleteAccountStatus.Error.UnknownError -> ERROR_GENERAL
        }
}
