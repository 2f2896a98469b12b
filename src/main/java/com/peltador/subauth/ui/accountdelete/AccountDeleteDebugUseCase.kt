/*
 * Runs account deletion for debug builds. Each request clears the dialog, shows loading, then
 * waits a fixed pause. It then returns either a status picked in developer settings or the real
 * client result, mapped through the shared toDialogState. setOverride writes that picked status
 * into a field which later requestDelete calls read, so an override only affects requests made
 * after it is set. Passing null or NoOverride clears it.
 */
package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus.Error
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus.Success
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

class AccountDeleteDebugUseCase constructor(
    private val subauthUser: SubauthUserClientAPI
) : AccountDeleteMainUseCase(subauthUser) {

    /**
     * Null makes requestDelete call the client. Any non-null value replaces the client result for
     * every request until setOverride clears it.
     */
    private var status: DeleteAccountStatus? = null

    override suspend fun requestDelete(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState {
        return requestDeleteWithDelay(viewState)
    }

    private suspend fun requestDeleteWithDelay(
        viewState: MutableStateFlow<AccountDeleteViewState>
    ): AccountDeleteDialogState {
        viewState.updateAndGet {
            it.copy(dialogState = AccountDeleteDialogState.NONE, isLoading = true)
        }

        // delay takes milliseconds, so loading stays shown for at least 0.6 s, even when an
        // override answers without any network call.
        delay(LOADING_DELAY)

        // An overridden status is returned without calling the client
        status?.let { s ->
            viewState.updateAndGet { it.copy(isLoading = false) }

            return toDialogState(s)
        }

        val result = subauthUser.deleteAccount()

        viewState.updateAndGet {
            it.copy(isLoading = false)
        }
        return toDialogState(result)
    }

    override fun setOverride(override: DeleteAccountStatusOverride?) {
        status = statusForOverride(override)
    }

    companion object {
        private const val LOADING_DELAY = 600L

        /**
         * Every error value gets code 0 and the message "debug". For example,
         * Error_Existing_P3_User gives Existing3PSubscription, which toDialogState turns into
         * ERROR_ACTIVE_SUBSCRIPTION. Both null and NoOverride give null.
         */
        fun statusForOverride(override: DeleteAccountStatusOverride?): DeleteAccountStatus? {
            return when (override) {
                null -> null
                DeleteAccountStatusOverride.NoOverride -> null
                DeleteAccountStatusOverride.Success -> Success
                DeleteAccountStatusOverride.Error_Existing_P1_User -> Error.Existing1PSubscription(0, "debug")
                DeleteAccountStatusOverride.Error_Existing_P3_User -> Error.Existing3PSubscription
                DeleteAccountStatusOverride.Error_Anon_User -> Error.AnonUser
                DeleteAccountStatusOverride.Error_Missing_Cookies -> Error.InvalidOrMissingCookie(0, "debug")
                DeleteAccountStatusOverride.Error_Server -> Error.ServerError(0, "debug")
                DeleteAccountStatusOverride.Error_Unknown -> Error.UnknownError("debug")
            }
        }
    }
}
