/*
 * Turns a push payload into a puzzle notification. handleMessage accepts only payloads whose url
 * contains "p/" followed by digits, fills in a default heading, and passes on to
 * processPushWithData. That step extracts the numeric id, tries a pre-download when the user is
 * subscribed and a cookie exists, then posts a notification that opens the puzzle. Download errors
 * are logged and do not stop the notification, but cancellation still propagates.
 */
package com.peltador.crossword.integrations.push.client

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.store.ArchiveRefreshHelper
import com.peltador.crossword.integrations.et2.models.ReferringSourceData
import com.peltador.games.integrations.et2.models.ReferringSourceDetail
import com.peltador.games.common.ReferringSourceKey
import com.peltador.crossword.integrations.push.R
import com.peltador.games.integrations.push.provider.PushMessageContentProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingle

class PushMessageHandlerImpl(
    private val application: Application,
    private val appEntitlements: AppEntitlements,
    private val notificationBuilder: NotificationCompat.Builder,
    private val gamePreloaderRx: GamePreloaderRx,
    private val archiveRefreshHelper: ArchiveRefreshHelper,
    private val contentProvider: PushMessageContentProvider
) : PushMessageHandler {

    override suspend fun handleMessage(message: Map<String, String>) {
        if (isPuzzlePush(message)) {
            // The !! holds because isPuzzlePush only returns true when url is present and
            // non-empty.
            val url = message[KEY_URL]!!
            val title = message[KEY_TITLE]
            val heading = message[KEY_HEADING] ?: application.getString(R.string.f)
            // The order matters here: heading becomes the notification title, and the payload's
            // title, which may be null, becomes the content text.
            processPushWithData(heading, url, title)
        }
    }

    private suspend fun processPushWithData(
        notificationTitle: String,
        puzzleUrl: String,
        contentText: String?
    ) {
        val puzzleId = parsePuzzleId(puzzleUrl)
        // -1 is the sentinel parsePuzzleId returns when the url does not match.
        when (puzzleId) {
            -1 -> {
                NYTLogger.e("Un-matchable puzzle url $puzzleUrl")
            }
            else -> {
                // This suspends until the download attempt ends, so the notification appears only
                // after it.
                downloadPuzzleIfEligible(puzzleId)
                val notificationIntent = contentProvider.buildPuzzleIntent(application, puzzleId)
                notificationIntent.putExtra(ReferringSourceKey.FEATURED.key, ReferringSourceData.getDetail(ReferringSourceDetail.Puzzle))
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each push
                // overwrites its extras with the newest puzzle.
                val contentIntent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val notification = notificationBuilder
                    .h(ContextCompat.getColor(application, com.peltador.crossword.designsystem.R.color.a))
                    .g(application.getString(R.string.b))
                    .k(notificationTitle)
                    .j(contentText)
                    .u(R.drawable.a)
                    .i(contentIntent)
                    .e(true)
                    .s(-1)
                    .f(NotificationCompat.CATEGORY_RECOMMENDATION)
                    .build()
                (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                    NOTIFICATION_ID, notification
                )
            }
        }
    }

    suspend fun downloadPuzzleIfEligible(puzzleId: Int) {
        if (!checkEntitlement()) {
            NYTLogger.d("Not entitled to puzzles, so not attempting to download")
            return
        }
        try {
            val nytCookie = appEntitlements.nytSCookieForRetrofit()
            // An empty cookie skips the download without logging.
            if (nytCookie.isNotEmpty()) {
                val game = gamePreloaderRx.downloadAndPersistGame(puzzleId).awaitSingle()
                archiveRefreshHelper.refreshArchiveForGame(game)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged as a
            // download error.
            if (t is CancellationException) throw t
            NYTLogger.error(t, "An error occurred downloading the puzzle from push")
        }
    }

    suspend fun checkEntitlement(): Boolean {
        return appEntitlements.isSubscribed()
    }

    fun parsePuzzleId(url: String): Int {
        // The pattern is unanchored and find takes the first match, so ".../app/7/p/9" yields 7. A
        // digit run too large for Int makes toInt throw rather than return -1.
        val regex = "p/(\\d+)"
        val matching = regex.toRegex().find(url)
        return matching?.groupValues?.get(1)?.toInt() ?: -1
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_HEADING = "heading"
        /**
         * One fixed id means a new puzzle push replaces the notification already shown.
         */
        private const val NOTIFICATION_ID = 1001

        /**
         * This uses the same pattern as parsePuzzleId, so a payload that passes here yields an id
         * unless its digits overflow Int.
         */
        fun isPuzzlePush(pushData: Map<String, String>): Boolean {
            return pushData[KEY_URL]?.let {
                it.isNotEmpty() && "p/(\\d+)".toRegex().containsMatchIn(it)
            } ?: false
        }
    }
}
