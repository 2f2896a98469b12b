/*
 * Loads a privacy configuration from the manager, optionally passes it through an overrider, and
 * turns its directives into screen, "your privacy" and snackbar state flows for the UI.
 * Construction loads the configuration and starts a first updateState run on the default
 * dispatcher. optOutCCPA sends the opt-out, reloads and re-derives the state, then picks a
 * snackbar. Being offline or hitting an exception sets the ERROR snackbar and emits a PurrError on
 * the shared error flow. The injected user and manager must be NYTUserImpl and PurrManagerImpl,
 * because several methods cast to them and would throw ClassCastException otherwise.
 */
package com.peltador.subauth.ui.purr.privacysettings

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.internal.common.coroutines.MainDispatcher
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.purr.models.PrivacySettingsScreenState
import com.peltador.subauth.ui.purr.models.PurrError
import com.peltador.subauth.ui.purr.models.YourPrivacyState
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val user: NYTUser,
    private val purrManager: PurrManager,
    private val uiClientApi: SubauthUserUIClientAPI,
    private val directiveOverrider: PurrDirectiveOverrider?,
    private val errorEvents: MutableSharedFlow<PurrError>,
    val networkStatus: NetworkStatus,
    @IoDispatcher private val ioScheduler: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: MainCoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    /**
     * Configuration as the manager returned it, before any overrides; replaced after each
     * successful opt-out.
     */
    private lateinit var originalConfiguration: PrivacyConfiguration
    /**
     * The configuration every directive read uses. It needs no initializer because the init block
     * always assigns it.
     */
    private var configuration: PrivacyConfiguration

    /**
     * Placeholder shown until the first updateState run publishes real values.
     */
    private val mutableYourPrivacyState = MutableStateFlow(
        YourPrivacyState(
            isOptedOut = false,
            isLoggedOut = false
        )
    )

    val yourPrivacyState: StateFlow<YourPrivacyState> = mutableYourPrivacyState

    /**
     * Starts as NONE. optOutCCPA sets it to ERROR, CCPA_REGI or CCPA_ANON, and onSnackbarShown
     * sets it back to NONE.
     */
    private val mutableSnackbarState =
        MutableStateFlow(PrivacySettingsSnackbarState.NONE)
    val snackbarState = mutableSnackbarState
    /**
     * Every flag is false until updateState publishes the derived state.
     */
    private val mutableScreenState = MutableStateFlow(
        PrivacySettingsScreenState(
            showDataSaleOptOut = false,
            showLimitSensitivePI = false,
            showCaliforniaNotices = false,
            userLoggedIn = false,
            localAnonId = false
        )
    )
    val screenState = mutableScreenState

    init {
        // Runs synchronously on the thread that constructs the view model.
        originalConfiguration = (purrManager as PurrManagerImpl).getPrivacyConfiguration()
        // Uses the raw configuration when there is no overrider or when the overrider returns
        // null.
        configuration =
            directiveOverrider?.applyOverrides(originalConfiguration)
                ?: originalConfiguration
        // Runs asynchronously, so observers first see the placeholder states above.
        viewModelScope.launch(defaultDispatcher) { updateState() }
    }


    /**
     * Clears the snackbar once the UI has displayed it.
     */
    fun onSnackbarShown() {
        viewModelScope.launch(mainDispatcher) {
            mutableSnackbarState.value = PrivacySettingsSnackbarState.NONE
        }
    }

    fun optOutCCPA() {
        viewModelScope.launch(defaultDispatcher) {
            // When offline, nothing is sent: it shows the error snackbar, emits an error with no
            // exception, and returns early.
            if (!networkStatus.isConnected()) {
                withContext(mainDispatcher) {
                    mutableSnackbarState.value =
                        PrivacySettingsSnackbarState.ERROR
                    errorEvents.emit(PurrError(null))
                }
                return@launch
            }
            try {
                // The configuration is reloaded after setPreference so it reflects the opt-out.
                // Both calls run on the IO dispatcher.
                val newConfiguration = withContext(ioScheduler) {
                    purrManager.setPreference(
                        PurrPrivacyPreferenceName.CCPA,
                        PurrPrivacyPreferenceValue.OPT_OUT
                    )
                    (purrManager as PurrManagerImpl).getPrivacyConfiguration()
                }
                // Overrides are applied again to the fresh configuration, so any override still
                // holds after the reload.
                originalConfiguration = newConfiguration
                configuration =
                    directiveOverrider?.applyOverrides(newConfiguration)
                        ?: newConfiguration
                // Called on the default dispatcher. updateState switches to the main dispatcher
                // itself for each flow write.
                updateState()

                // A registered user gets CCPA_REGI; everyone else gets CCPA_ANON.
                val loggedIn =
                    (user as NYTUserImpl).userState.isRegistered
                withContext(mainDispatcher) {
                    if (loggedIn) {
                        mutableSnackbarState.value =
                            PrivacySettingsSnackbarState.CCPA_REGI
                    } else
                        mutableSnackbarState.value =
                            PrivacySettingsSnackbarState.CCPA_ANON
                }
            } catch (exception: Exception) {
                // Catches a failure from setPreference, the reload, the overrides or updateState.
                // No state is changed except the snackbar.
                withContext(mainDispatcher) {
                    mutableSnackbarState.value =
                        PrivacySettingsSnackbarState.ERROR
                    Timber.tag("PURR").e(exception)
                    errorEvents.emit(PurrError(exception))
                }
            }
        }
    }

    /**
     * Rebuilds both state flows from the current configuration. Only the first directive of each
     * type counts. A missing data-sale directive gives showDataSaleOptOut = true, because null !=
     * HIDE. A missing limit-sensitive or California directive gives false, because null != SHOW.
     */
    suspend fun updateState() {
        val showDataSaleOptOut =
            dataSaleOptOutDirective?.value != DataSaleOptOutDirectiveValueV2.HIDE
        val showLimitSensitivePI =
            configuration.directives.filterIsInstance<PurrShowLimitSensitivePIUiDirective>()
                .firstOrNull()?.value == ToggleableDirectiveValue.SHOW
        val showCaliforniaNotices =
            configuration.directives.filterIsInstance<PurrShowCaliforniaNoticesUiDirective>()
                .firstOrNull()?.value == ToggleableDirectiveValue.SHOW
        val userLoggedIn = (user as NYTUserImpl).userState.isRegistered
        val doesLocalAnonIdExist = (purrManager as PurrManagerImpl).doesLocalAnonIdExist()
        val screenState = PrivacySettingsScreenState(
            showDataSaleOptOut = showDataSaleOptOut,
            showLimitSensitivePI = showLimitSensitivePI,
            showCaliforniaNotices = showCaliforniaNotices,
            userLoggedIn = userLoggedIn,
            localAnonId = doesLocalAnonIdExist
        )
        // Screen state is published before "your privacy" state, in two separate main-thread
        // writes, so observers can briefly see one updated without the other.
        withContext(mainDispatcher) {
            mutableScreenState.value = screenState
        }
        // isOptedOut is true only for SHOW_OPTED_OUT. For example, a HIDE directive gives
        // showDataSaleOptOut = false and isOptedOut = false.
        val showYourPrivacy =
            dataSaleOptOutDirective?.value == DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT
        val isLoggedOut =
            !(user as NYTUserImpl).userState.isRegistered
        withContext(mainDispatcher) {
            mutableYourPrivacyState.value = YourPrivacyState(
                isOptedOut = showYourPrivacy,
                isLoggedOut = isLoggedOut
            )
        }
    }

    /**
     * Recomputed on every access, so reads after configuration is replaced see the new directive.
     */
    private val dataSaleOptOutDirective: PurrDataSaleOptOutDirectiveV2?
        get() = configuration.directives
            .filterIsInstance<PurrDataSaleOptOutDirectiveV2>()
            .firstOrNull()

    /**
     * Refreshes only userLoggedIn and keeps the other screen fields through copy. It runs on
     * viewModelScope's default main dispatcher.
     */
    fun checkUserLoginState() {
        viewModelScope.launch {
            val userLoggedIn =
                (user as NYTUserImpl).userState.isRegistered
            mutableScreenState.update { currentScreenState ->
                currentScreenState.copy(userLoggedIn = userLoggedIn)
            }
        }
    }

    /**
     * Builds the account-deletion intent with default UI params and starts it from the given
     * context. Because it runs in viewModelScope, nothing starts if the view model is cleared
     * first.
     */
    fun openAccountDelete(context: Context) {
        viewModelScope.launch {
            val intent = uiClientApi.getOpenAccountDeleteFlowIntent(
                context,
                SubauthUiParams()
            )
            context.startActivity(intent)
        }
    }


}
