package com.peltador.subauth.ui

import android.content.Context
import android.content.Intent

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.models.LireResult
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Opens the sign-in screens: the login screens (LIRE, [SubauthLoginActivity]) and the
 * account-delete screens ([AccountDeleteActivity]), and hands on what they report. The PURR
 * directive and the dev settings' overrides that the library applies to the screens' params are
 * not part of the program (the params pass as given).
 */
class SubauthUserUIManager constructor(
    val userClientApi: SubauthUserClientAPI,
    val lireResults: MutableSharedFlow<LireResult> = MutableSharedFlow(replay = 1),
    accountEvents: MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent> = MutableSharedFlow(extraBufferCapacity = 16),
    loginEvents: MutableSharedFlow<SubauthLIREAnalyticsEvent> = MutableSharedFlow(extraBufferCapacity = 16),
) : SubauthUserUIClientAPI {

    /** Where the screens emit; exposed read-only as [accountEvents] and [loginEvents]. */
    val mutableAccountEvents = accountEvents
    val mutableLoginEvents = loginEvents

    val accountEvents: Flow<SubauthAccountDeleteAnalyticsEvent> = accountEvents

    val loginEvents: Flow<SubauthLIREAnalyticsEvent> = loginEvents

    override suspend fun getOpenAccountDeleteFlowIntent(context: Context, params: SubauthUiParams?): Intent {
        val intent = Intent(context, AccountDeleteActivity::class.java)
        intent.putExtra(EXTRA_UI_PARAMS, (params ?: SubauthUiParams()).copy(isAccountDeleteFlow = true))
        // Needed because the context may not be an Activity; starting an activity from a
        // non-Activity context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun getOpenLoginFlowIntent(context: Context, params: SubauthUiParams?): Intent {
        // Forces isAccountDeleteFlow to false so the login screen never opens in delete mode,
        // whatever the incoming params say.
        val intent = Intent(context, SubauthLoginActivity::class.java)
        intent.putExtra(EXTRA_UI_PARAMS, (params ?: SubauthUiParams()).copy(isAccountDeleteFlow = false))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    suspend fun openLoginFlow(context: Context, params: SubauthUiParams?): LireResult {
        val intent = getOpenLoginFlowIntent(context, params)
        // Clears any replayed result from an earlier flow first; otherwise first() could return a
        // stale result without waiting for this login.
        lireResults.resetReplayCache()
        withContext(Dispatchers.Main.immediate) { context.startActivity(intent) }
        // Waits for the next result the login screen emits, then clears the replay cache again so
        // a later call never sees this result.
        return lireResults.first().also { lireResults.resetReplayCache() }
    }

    /** What the login screens report when they close; a screen left without a login attempt is cancelled. */
    fun reportLireResult(loginStatus: LoginStatus?) {
        lireResults.tryEmit(LireResult(loginStatus ?: LoginStatus.Cancelled(LoginMethod.LoginCredentials)))
    }

    companion object {
        const val EXTRA_UI_PARAMS = "subauth_ui_params"
    }
}
