/*
 * Builds the intents that start the login and account-delete activities and, for login, waits for
 * the activity to report back. Each builder runs the caller's params through the PURR directive,
 * then the stored dev settings, then copies in override fields held on this object. openLoginFlow
 * launches the login intent and suspends on the replay-1 lireResults flow until reportLireResult
 * emits. The debug setters only change fields read at the next intent build.
 */
package com.peltador.subauth.ui

import android.content.Context
import android.content.Intent

import androidx.preference.PreferenceManager

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.models.LireResult
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.providers.CustomLoginWithNYTSProvider
import com.peltador.subauth.ui.utils.applyDebugSettings
import com.peltador.subauth.ui.utils.applyPurrDirective
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Opens the sign-in screens: the login screens (LIRE, [SubauthLoginActivity]) and the
 * account-delete screens ([AccountDeleteActivity]), and hands on what they report. The screens'
 * params carry the PURR directive and the dev settings' overrides.
 */
class SubauthUserUIManager constructor(
    user: NYTUser,
    val userClientApi: SubauthUserClientAPI,
    loginLinkingAPI: SubauthLoginLinkingAPI,
    val purrManager: PurrManager,
    val purrDirectiveOverrider: PurrDirectiveOverrider,
    val lireResults: MutableSharedFlow<LireResult> = MutableSharedFlow(replay = 1),
    accountEvents: MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent> = MutableSharedFlow(extraBufferCapacity = 16),
    loginEvents: MutableSharedFlow<SubauthLIREAnalyticsEvent> = MutableSharedFlow(extraBufferCapacity = 16),
    emailSupportEvents: MutableSharedFlow<*> = MutableSharedFlow<Any>(extraBufferCapacity = 16)
) : SubauthUserUIClientAPI, SubauthUserUIDebugAPI {

    /** Where the screens emit; exposed read-only as [accountEvents] and [loginEvents]. */
    val mutableAccountEvents = accountEvents
    val mutableLoginEvents = loginEvents

    /**
     * Same flow object as mutableAccountEvents, typed as Flow so collectors cannot emit; with no
     * replay, an event emitted while nobody collects is dropped, not buffered.
     */
    val accountEvents: Flow<SubauthAccountDeleteAnalyticsEvent> = accountEvents

    val loginEvents: Flow<SubauthLIREAnalyticsEvent> = loginEvents

    val emailSupportEvents: Flow<*> = emailSupportEvents

    /**
     * Read only when a login intent is built, so changing it later does not affect a login screen
     * already started.
     */
    @JvmField
    var lireErrorStateOverride: LIREErrorStateOverride = LIREErrorStateOverride.NoOverride

    /**
     * Copied into both the login and the account-delete params when their intents are built.
     */
    @JvmField
    var deleteAccountStatusOverride: DeleteAccountStatusOverride =
        DeleteAccountStatusOverride.NoOverride

    override fun setLireErrorStateOverride(override: LIREErrorStateOverride) {
        lireErrorStateOverride = override
    }

    override fun setOverrideCustomLoginWithNYTS(override: SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS?) {
        // A null override is stored as NO_OVERRIDE; the value lives on the provider, not on this
        // instance.
        CustomLoginWithNYTSProvider.devOverride = override ?: SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.NO_OVERRIDE
    }

    override suspend fun getOpenAccountDeleteFlowIntent(context: Context, params: SubauthUiParams?): Intent {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // Apply the PURR directive to the given params.
        val purrUiParams: SubauthUiParams = params.applyPurrDirective(purrManager, purrDirectiveOverrider)

        // The copy runs after the PURR and debug steps, so the stored delete-status override
        // replaces any value they set; the LIRE override is not copied here.
        val debugUiParams = purrUiParams.applyDebugSettings(context, prefs)
            .copy(deleteAccountStatusOverride = deleteAccountStatusOverride)

        val intent = Intent(context, AccountDeleteActivity::class.java)
        intent.putExtra("subauth_ui_params", debugUiParams)
        // NEW_TASK lets the activity start from a non-Activity context such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun setDeleteAccountStatusOverride(deleteAccountStatusOverride: DeleteAccountStatusOverride) {
        this.deleteAccountStatusOverride = deleteAccountStatusOverride
    }

    suspend fun getOpenLoginFlowIntent(context: Context, params: SubauthUiParams?): Intent {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // Apply the PURR directive to the given params.
        val purrUiParams: SubauthUiParams = params.applyPurrDirective(purrManager, purrDirectiveOverrider)

        // isAccountDeleteFlow is forced false and both overrides replace whatever the PURR and
        // debug steps produced.
        val debugUiParams = purrUiParams.applyDebugSettings(context, prefs)
            .copy(
                isAccountDeleteFlow = false,
                lireErrorStateOverride = lireErrorStateOverride,
                deleteAccountStatusOverride = deleteAccountStatusOverride
            )

        val intent = Intent(context, SubauthLoginActivity::class.java)
        intent.putExtra("subauth_ui_params", debugUiParams)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    suspend fun openLoginFlow(context: Context, params: SubauthUiParams?): LireResult {
        val intent = getOpenLoginFlowIntent(context, params)
        // Clears any result left from an earlier flow so first() below cannot return it at once.
        lireResults.resetReplayCache()
        // Starts the activity on the main thread; immediate skips the extra dispatch when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) { context.startActivity(intent) }
        // Suspends until reportLireResult emits; replay 1 keeps a result reported before this
        // subscribes, and the second reset stops it reaching the next call.
        return lireResults.first().also { lireResults.resetReplayCache() }
    }

    /** What the login screens report when they close; a screen left without a login attempt is cancelled. */
    fun reportLireResult(loginStatus: LoginStatus?) {
        // tryEmit does not suspend, so screens need no coroutine to call this; each call replaces
        // the single replayed value.
        lireResults.tryEmit(LireResult(loginStatus ?: LoginStatus.Cancelled(LoginMethod.LoginCredentials)))
    }

    companion object {
        const val EXTRA_UI_PARAMS = "subauth_ui_params"
    }
}
