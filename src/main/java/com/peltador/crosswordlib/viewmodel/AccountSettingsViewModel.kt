package com.peltador.crosswordlib.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.compliance.purr.ui.models.PurrError
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.crossword.base.viewmodel.Event
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.iterate.IterateSurveyReporter
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.util.email.CrosswordContactUs
import com.peltador.crosswordlib.util.email.CrosswordEmail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * All work runs in viewModelScope, so pending fetches and collectors are cancelled when the
 * ViewModel is cleared.
 */
class AccountSettingsViewModel(
    private val subauthClient: SubauthRxJavaClient,
    private val appEntitlements: AppEntitlements,
    private val crosswordFeedback: CrosswordEmail,
    private val crosswordContactUs: CrosswordContactUs,
    private val ploRegiOfferManager: PostAuthOfferManager,
    private val iterateSurveyReporter: IterateSurveyReporter
) : ViewModel() {
    private val _entitlements = MutableLiveData<UserEntitlements>()
    val entitlements: LiveData<UserEntitlements>
        get() = _entitlements

    private val _restoreSuccess = MutableLiveData<Event<Boolean>>()
    val restoreSuccess: LiveData<Event<Boolean>>
        get() = _restoreSuccess

    private val _restoreError = MutableLiveData<Event<Exception>>()
    val restoreError: LiveData<Event<Exception>>
        get() = _restoreError

    fun initEntitlements() {
        viewModelScope.launch {
            _entitlements.value = UserEntitlements(
                appEntitlements.isSubscribed(),
                appEntitlements.isRegistered(),
                subauthClient.fetchEntitlements().email,
                !subauthClient.fetchRegistrationState()
                    ?.subscriptionSKU.isNullOrBlank()
            )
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
                // Has the same fields as the initial snapshot in initEntitlements, so the two must
                // be kept in step.
                _entitlements.value = UserEntitlements(
                    appEntitlements.isSubscribed(),
                    appEntitlements.isRegistered(),
                    subauthClient.fetchEntitlements().email,
                    !subauthClient.fetchRegistrationState()
                        ?.subscriptionSKU.isNullOrBlank()
                )
            }
        }
    }

    fun login(context: Context, pageContext: PageContext) {
        viewModelScope.launch {
            ploRegiOfferManager.showPostLoginOrPostRegiOffer(
                context,
                RegiInterface.GamesRegiSettings,
                pageContext
            )
        }
    }

    fun logout() {
        viewModelScope.launch {
            // The survey is dismissed only after the refresh call returns; if it throws, the
            // coroutine ends and the survey stays.
            subauthClient.refreshEntitlements()
            iterateSurveyReporter.dismissSurvey()
        }
    }

    fun restorePurchases() {
        viewModelScope.launch {
            try {
                // Each emission posts a new success Event, so a status that emits more than once
                // fires success more than once; the collection lasts as long as the flow or
                // viewModelScope.
                appEntitlements.subscriptionStatus.asFlow()
                    .collect {
                        _restoreSuccess.value = Event(true)
                    }
            } catch (exception: Exception) {
                // Any failure from the status stream ends collection and is posted once as an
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

    fun collectAndLogPurrErrors(errorFlow: Flow<PurrError>) {
        viewModelScope.launch {
            errorFlow.collect {
                val throwable = it.throwable
                // Errors that carry a throwable go to NYTLogger.g with the message; message-only
                // errors go to NYTLogger.e.
                if (throwable != null)
                    NYTLogger.error(throwable, it.message)
                else
                    NYTLogger.e(it.message)
            }
        }
    }
}
