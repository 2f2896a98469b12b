/*
 * Feeds the activity's email events into an EmailEventCollector, sharing them in the given scope.
 */
package com.peltador.games.core.activity

import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal suspend inline fun GamesHybridHostActivity.collectEmailEvents(scope: CoroutineScope) {
    try {
        sendEmail.emailEvents
        .shareIn(scope = scope, started = SharingStarted.Lazily)
            .collect(EmailEventCollector(this))
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        NYTLogger.error(ex.message.orEmpty(),throwable = ex)
    }
}
