package com.peltador.games.integrations.oma

import com.peltador.android.logging.NYTLogger
import com.peltador.android.onsitemessaging.OMAPage
import com.peltador.android.onsitemessaging.api.OMAResponse
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh
import com.peltador.games.integrations.subauth.AppEntitlements
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Fetches the on-site messaging units of the home page and logs the outcome.
 */
class OmaHomeFetcher @Inject constructor(
    private val factory: OMAIntegrationFactory,
    private val entitlements: AppEntitlements,
    settings: OmaDevSettings?,
    refresh: OmaManualRefresh,
) {

    init {
        // Refresh callback reporting whether the home fetch succeeded; it is created but not handed on
        val refreshCallback: suspend () -> Boolean = { fetch().isSuccess }
    }

    /**
     * Failures come back inside the Result instead of being thrown, except cancellation.
     */
    suspend fun fetch(): Result<OMAResponse> {
        return runCatching {
            // A new page and integration are created on every call; nothing is reused between
            // fetches.
            val page = OMAPage(HOME_PAGE_URL, null, factory.create())
            page.fetchPage(entitlements.nytSCookieForRetrofit())
        }.onSuccess {
            NYTLogger.log("OMA home fetch returned ${it.units.size} units")
        }.onFailure {
            // Rethrown so that coroutine cancellation still propagates instead of being logged and
            // swallowed as a failed fetch.
            if (it is CancellationException) throw it
            NYTLogger.logError("OMA home fetch failed", arrayOf(), it)
        }
    }

    companion object {
        private const val HOME_PAGE_URL = "https://www.games.example/crosswords"
    }

}
