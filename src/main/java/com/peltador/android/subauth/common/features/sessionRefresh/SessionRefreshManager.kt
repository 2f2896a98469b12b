/*
 * Refreshes the user's session by sending the stored NYT-S cookie to a poll API, either on a timer
 * or on demand. A successful response saves the returned cookie and passes its entitlements to the
 * registered listeners, while error codes 103, 207 and 208 go to the failure listeners. The poller
 * runs a non-forced sessionRefresh, and polling starts only when restartSessionRefreshPolling is
 * called. Each refresh passes through controlledRunner.cancelPreviousThenRun, and debug values in
 * the same DataStore can replace the poll interval or the whole response.
 */
package com.peltador.android.subauth.common.features.sessionRefresh

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.common.devsettings.SubauthCommonDebugSettings
import com.peltador.android.subauth.common.devsettings.models.overriddenPollDurationOf
import com.peltador.android.subauth.common.features.cookies.CookieMonster
import com.peltador.android.subauth.common.models.SubauthException
import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.common.network.response.SessionRefreshResponse
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider.SessionRefreshFailureListener
import com.peltador.android.subauth.common.providers.SessionRefreshProvider.SessionRefreshListener
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.util.ControlledRunner
import com.peltador.android.subauth.common.util.CoroutineDataStorePoller
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import retrofit2.Response
import timber.log.Timber

class SessionRefreshManager(
    private val resources: Resources,
    private val pollAPI: NYTSubauthPollAPI,
    private val cookieProvider: NYTCookieProvider,
    private val networkConfig: NetworkConfig,
    private val lireClientId: String,
    private val dataStore: DataStore<Preferences>,
    moshi: Moshi,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SessionRefreshProvider {
    /**
     * Both queues allow concurrent add and iteration, and they keep duplicates, so a listener
     * registered twice is notified twice.
     */
    private val listeners = ConcurrentLinkedQueue<SessionRefreshListener>()
    private val failureListeners = ConcurrentLinkedQueue<SessionRefreshFailureListener>()
    /**
     * Polling jobs from restartSessionRefreshPolling are launched in this scope on the injected
     * dispatcher.
     */
    private val scope = CoroutineScope(ioDispatcher)
    private val controlledRunner = ControlledRunner<Unit>()
    /**
     * The poller is built over the DataStore with CookieMonster.key(), and its action is always a
     * non-forced refresh.
     */
    private val poller = CoroutineDataStorePoller(
        dataStore,
        CookieMonster.key(),
        true,
        ioDispatcher
    ) {
        sessionRefresh(false)
    }
    private var pollingJob: Job? = null
    /**
     * 6 hours converts to 6 × 3,600,000 = 21,600,000 ms, the interval used when no override is
     * stored.
     */
    @OptIn(ExperimentalTime::class)
    private val pollIntervalMs =
        Duration.convert(6.0, DurationUnit.HOURS, DurationUnit.MILLISECONDS).toLong()
    private val responseAdapter: JsonAdapter<SessionRefreshResponse> =
        moshi.adapter(SessionRefreshResponse::class.java)

    /**
     * This makes no network call; every listener gets an empty entitlement set.
     */
    override suspend fun fetchSessionRefreshData() {
        notifyListeners(emptySet())
    }

    override suspend fun refreshSession() {
        Timber.tag("SUBAUTH").w("Forcing Session Refresh")
        sessionRefresh(true)
    }

    override fun addSessionRefreshListener(listener: SessionRefreshListener) {
        listeners.add(listener)
    }

    override fun addSessionRefreshFailureListener(listener: SessionRefreshFailureListener) {
        failureListeners.add(listener)
    }

    override suspend fun restartSessionRefreshPolling() {
        // The old job is cancelled before a new one is launched, so repeated calls replace the
        // polling flow instead of stacking a second one.
        pollingJob?.cancel(CancellationException("Starting new session refresh polling job"))
        // If the override key is missing or any step of the chain yields null, overrideInterval is
        // null and the 6-hour default applies.
        val overrideInterval = dataStore.data.first()?.get(
            stringPreferencesKey(
                "com.peltador.android.subauth.common_override_session_refresh_poll_interval"
            )
        )?.overriddenPollDurationOf()?.millis()
        val interval = overrideInterval ?: pollIntervalMs

        pollingJob = poller.poll(interval).launchIn(scope)
    }

    // Checks user defaults for a mocked session refresh, if existing create
    // a session refresh response from it
    private suspend fun fetchSessionRefreshResult(
        convertedCookie: String?,
        fields: Map<String, String>
    ): SessionRefreshResponse? {
        // A stored override wins, and then the API is not called at all. Any exception from the
        // override parsing, the request or the error-body parsing is logged and turned into null,
        // so the caller skips parsing.
        return try {
            (getOverrideResult() ?: handleResponse(
                pollAPI.fetchSessionRefresh(fields, convertedCookie, lireClientId)
            )).also {
                Timber.tag("SUBAUTH").d("Session refresh result: $it")
            }
        } catch (exception: Exception) {
            Timber.tag("SUBAUTH").i(exception, "Exception calling sessionRefreshAPI")
            null
        }
    }

    // If there is an override session refresh result, return it. Otherwise, return null
    private suspend fun getOverrideResult(): SessionRefreshResponse? =
        dataStore.data.first()?.get(
            stringPreferencesKey(
                "com.peltador.android.subauth.common_override_session_refresh"
            )
        )
            ?.let { SubauthCommonDebugSettings.overriddenSessionRefresh(resources, it) }
            ?.also { Timber.tag("SUBAUTH").d("Using overridden session refresh result") }

    /**
     * A null set notifies nobody, while an empty set still reaches every listener.
     */
    private fun notifyListeners(newEntitlements: Set<String>?) {
        listeners.forEach { listener ->
            newEntitlements?.let {
                listener.onSessionRefreshed(it)
            }
        }
    }

    /**
     * A 200 response with no body yields null. Any other code has its error body parsed as the
     * same response type so that firstError can be read, and malformed JSON throws to the catch in
     * fetchSessionRefreshResult.
     */
    private fun handleResponse(response: Response<SessionRefreshResponse>): SessionRefreshResponse? {
        val code = response.code()
        if (code == 200) {
            return response.body()
        } else {
            Timber.tag("SUBAUTH").e("Session Refresh Error: HTTP Code($code)")
            return response.errorBody()?.string()?.let {
                responseAdapter.fromJson(it)
            }
        }
    }

    private suspend fun parseSessionRefreshResult(
        response: SessionRefreshResponse,
        nytSCookie: String
    ) {
        // The cookie is saved and entitlements are passed on only when the response carries no
        // error.
        val error = response.firstError
        if (error != null) {
            when (error.code) {
                // Errors that force a logout
                103,
                207,
                208 -> {
                    Timber.tag("SUBAUTH")
                        .e("Session Refresh Error: Force Logout. (${error.code}, ${error.errorMessage})")
                    // Failure listeners get the original cookie that was read before conversion,
                    // not the converted one sent in the request.
                    failureListeners.forEach { it.onSessionRefreshFailed(error, nytSCookie) }
                }
                else -> {
                    // Any other error is only logged and the session is kept.
                    Timber.tag("SUBAUTH").i(
                        SubauthException(error.errorMessage),
                        "Unhandled Session Refresh Error. Do nothing. (${error.code}, ${error.errorMessage})"
                    )
                }
            }
        } else {
            // The new NYT-S value is taken from the response's cookies.
            cookieProvider.saveCookie(
                response.getCookie("NYT-S")?.value
            )
            notifyListeners(response.entitlements)
        }
    }

    private suspend fun sessionRefresh(isForceRefresh: Boolean) {
        controlledRunner.cancelPreviousThenRun {
            val nytSCookie = cookieProvider.getNytSCookie()
            // With a null or empty cookie nothing is sent and no listener of either kind is
            // notified.
            if (nytSCookie.isNullOrEmpty()) {
                Timber.tag("SUBAUTH").d("No NYT-S cookie. Skipping session refresh")
                return@cancelPreviousThenRun
            }

            // force_update is "true" only for refreshSession and "false" for poller-driven
            // refreshes.
            val headerMap = mutableMapOf<String, String>(
                "force_update" to isForceRefresh.toString()
            )
            // agentID is added only when the network config has one.
            networkConfig.agentId?.let {
                headerMap["agentID"] = it
            }

            val convertedCookie = cookieProvider.refreshCookie(nytSCookie)
            fetchSessionRefreshResult(convertedCookie, headerMap)?.also {
                parseSessionRefreshResult(it, nytSCookie)
            }
        }
        // Only forced refreshes call pollNow, and only after the runner block has returned.
        if (isForceRefresh) {
            poller.pollNow()
        }
    }

    companion object
}
