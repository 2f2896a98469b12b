package com.peltador.subauth.ui.accountdelete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account-delete screen's state: the account's email, the dialog over the screen and whether
 * the request is on its way. Delete asks to confirm; confirming asks the account server, and its
 * answer shows as the success, subscription or general error dialog.
 */
@HiltViewModel
class AccountDeleteViewModel @Inject constructor(
    private val user: NYTUser,
    private val useCase: AccountDeleteUseCase,
    private val userUIManager: SubauthUserUIManager,
) : ViewModel() {

    enum class AccountDeleteDialogState {
        NONE,
        CONFIRM_DELETE,
        GENERAL_ERROR,
        SUBSCRIPTION_ERROR,
        SUCCESS,
    }

    data class AccountDeleteViewState(
        val email: String = "",
        val dialogState: AccountDeleteDialogState = AccountDeleteDialogState.NONE,
        val isLoading: Boolean = false,
    ) {
        /** Delete stays off while a request is on its way or a dialog shows. */
        val isDeleteButtonEnabled: Boolean
            get() = !isLoading && dialogState == AccountDeleteDialogState.NONE
    }

    private val mutableViewState = MutableStateFlow(AccountDeleteViewState(email = (user as? NYTUserImpl)?.userState?.email.orEmpty()))
    val viewState: StateFlow<AccountDeleteViewState> = mutableViewState

    /** Set when the screen should close: after the success dialog, or on back. */
    private val mutableExit = MutableStateFlow(false)
    val exit: StateFlow<Boolean> = mutableExit.asStateFlow()

    /** The dev settings' delete answer, from the screen's params. */
    fun setDeleteAccountStatusOverride(override: DeleteAccountStatusOverride) = useCase.setOverride(override)

    fun onPageVisible() {
        send(SubauthAccountDeleteAnalyticsEvent.PageViewEvent(section = "account", type = PAGE_TYPE))
    }

    fun onDeleteClick() {
        if (!mutableViewState.value.isDeleteButtonEnabled) return
        interaction("delete account", "Delete account")
        mutableViewState.update { it.copy(dialogState = AccountDeleteDialogState.CONFIRM_DELETE) }
    }

    fun onConfirm() {
        interaction("confirm delete", "Delete")
        viewModelScope.launch {
            val dialog = useCase.requestDelete(mutableViewState)
            mutableViewState.update { it.copy(dialogState = dialog) }
        }
    }

    fun onCancel(dialog: AccountDeleteDialogState) {
        interaction("cancel delete", "Cancel")
        mutableViewState.update { it.copy(dialogState = AccountDeleteDialogState.NONE) }
    }

    /** A result dialog's dismiss: after a success the screen closes (the account is gone). */
    fun onDismiss(dialog: AccountDeleteDialogState) {
        mutableViewState.update { it.copy(dialogState = AccountDeleteDialogState.NONE) }
        if (dialog == AccountDeleteDialogState.SUCCESS) mutableExit.value = true
    }

    fun onDialogVisible(dialog: AccountDeleteDialogState) {
        if (dialog == AccountDeleteDialogState.NONE) return
        send(SubauthAccountDeleteAnalyticsEvent.ImpressionEvent(name = dialog.name.lowercase(), label = dialog.name, pageType = PAGE_TYPE))
    }

    private fun interaction(name: String, label: String) {
        send(SubauthAccountDeleteAnalyticsEvent.InteractionEvent(name, label, name, label, PAGE_TYPE, "tap"))
    }

    private fun send(event: SubauthAccountDeleteAnalyticsEvent) {
        userUIManager.mutableAccountEvents.tryEmit(event)
    }

    private companion object {
        const val PAGE_TYPE = "account delete"
    }
}
