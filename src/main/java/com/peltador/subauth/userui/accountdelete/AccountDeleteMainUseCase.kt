/*
 * Performs a real account deletion. It clears any open dialog and raises the loading flag in the
 * shared view state, then awaits the client's deleteAccount. Finally it lowers the flag and maps
 * the returned status to a dialog state. The class is open so a debug subclass can replace
 * requestDelete.
 */
package com.peltador.subauth.userui.accountdelete

import com.peltador.android.subauth.user.SubauthUserClientAPI
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

open class AccountDeleteMainUseCase constructor(
    private val subauthUser: SubauthUserClientAPI
) : AccountDeleteUseCase {

    override suspend fun requestDelete(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState {
        viewState.updateAndGet {
            it.copy(dialogState = AccountDeleteDialogState.NONE, isLoading = true)
        }

        val result = subauthUser.deleteAccount()

        // The flag is lowered before mapping, so the caller gets the dialog state with loading
        // already off.
        viewState.updateAndGet {
            it.copy(isLoading = false)
        }
        return toDialogState(result)
    }
}
