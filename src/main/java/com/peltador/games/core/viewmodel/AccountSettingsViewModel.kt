package com.peltador.games.core.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.base.viewmodel.Event
import com.peltador.games.core.util.email.CrosswordContactUs
import com.peltador.games.core.util.email.CrosswordEmail
import com.peltador.games.integrations.iterate.IterateSurveyReporter
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthUserClient
import com.peltador.subauth.ui.purr.models.PurrError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * All work runs in viewModelScope, so pending fetches and collectors are cancelled when the
 * ViewModel is cleared.
 */
class AccountSettingsViewModel @Inject constructor(
    private val subauthClient: SubauthRxJavaClient,
    private val appEntitlements: AppEntitlements,
    private val crosswordFeedback: CrosswordEmail,
    private val crosswordContactUs: CrosswordContactUs,
    private val userClient: GamesSubauthUserClient,
    private val iterateSurveyReporter: IterateSurveyReporter
) : ViewModel() {
    private val _entitlements = MutableLiveData<UserEntitlements>()

    /** The account: subscribed, logged in, email, and whether the subscription came from a store. */
    fun accountState(): LiveData<UserEntitlements> = _entitlements

    private val _restoreSuccess = MutableLiveData<Event<Boolean>>()

    /** A restored subscription, once per restore. */
    fun subscriptionState(): LiveData<Event<Boolean>> = _restoreSuccess

    private val _restoreError = MutableLiveData<Event<Exception>>()

    /** A failed restore, once per failure. */
    fun entitlementsState(): LiveData<Event<Exception>> = _restoreError

    fun refresh() {
        viewModelScope.launch {
            _entitlements.value = userEntitlements()
            // Called only after the first snapshot is assigned, so observers see an initial value
            // before any change events arrive.
            subscribeToEntitlementChanges()
        }
    }

    private fun subscribeToEntitlementChanges() {
        viewModelScope.launch {
            // Either a purchase event or an entitlement change triggers a full rebuild; the
            // emitted value itself is ignored and the state is re-read from both sources.
            merge(
                subauthClient.observePurchases().asFlow(),
                appEntitlements.entitlementsFlow
            ).collect {
                _entitlements.value = userEntitlements()
            }
        }
    }

    private suspend fun userEntitlements() = UserEntitlements(
        appEntitlements.isSubscribed(),
        appEntitlements.isRegistered(),
        subauthClient.fetchSubauthState().email,
        !subauthClient.getSkus().isNullOrBlank()
    )

    fun launchLogin(activity: Activity, pageContext: PageContext) {
        subauthClient.login(activity, regiInterface = RegiInterface.GamesRegiSettings)
    }

    fun logOut() {
        viewModelScope.launch {
            userClient.logout()
            // The survey state is reset only after the logout returns; if it throws, the
            // coroutine ends and the state stays.
            iterateSurveyReporter.resetIterateRepository()
        }
    }

    fun restoreSubscription() {
        viewModelScope.launch {
            try {
                // Each emission posts a new success Event, so a restore that emits more than once
                // fires success more than once; the collection lasts as long as the flow or
                // viewModelScope.
                appEntitlements.reclaimPurchases().asFlow()
                    .collect {
                        _restoreSuccess.value = Event(true)
                    }
            } catch (exception: Exception) {
                // Any failure from the restore stream ends collection and is posted once as an
                // error Event, and later emissions are not seen.
                _restoreError.value = Event(exception)
            }
        }
    }

    fun contactUs(activity: Activity) {
        viewModelScope.launch {
            // Entitlements are fetched when the email is sent, not taken from the cached LiveData.
            crosswordContactUs.sendEmail(
                activity,
                subauthClient.fetchEntitlements()
            )
        }
    }

    fun sendFeedback(activity: Activity) {
        viewModelScope.launch {
            crosswordFeedback.sendEmail(
                activity,
                subauthClient.fetchEntitlements()
            )
        }
    }

    fun bindPurrState(errorFlow: Flow<PurrError>) {
        viewModelScope.launch {
            errorFlow.collect {
                val throwable = it.throwable
                // Errors that carry a throwable are logged with it; the others (offline) by name.
                if (throwable != null)
                    NYTLogger.e(throwable, "PURR error")
                else
                    NYTLogger.e("PURR error: device offline")
            }
        }
    }
}
