/*
 * Turns push message data into a notification which, when tapped, opens a deep link inside this
 * app's own package. The companion check decides whether a payload's url is one the app can route.
 * processPushWithData pulls any puzzle id out of the url and waits for a best-effort download of
 * that puzzle to finish or fail. It then maps the url to a launch URI and a referring-source key,
 * and posts the notification under a fixed id, so a newer push replaces one still showing. A
 * successful download emits on downloadEvents.
 */
package com.peltador.games.integrations.push.client

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.crossword.R
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.data.library.repositories.GamePreloaderRx
import com.peltador.games.integrations.et2.models.ReferringSourceDetail
import com.peltador.games.integrations.et2.models.applyReferringSourceData
import com.peltador.games.integrations.et2.models.buildReferringSourceData
import com.peltador.games.integrations.push.provider.PushMessageContentProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.awaitFirst

import java.util.regex.Pattern

/**
 * The injected notificationBuilder is changed in place on every call, so each field set below
 * replaces whatever an earlier push left there.
 */
internal class PushMessageHandlerImpl(
    private val application: Application,
    private val appEntitlements: AppEntitlements,
    private val notificationBuilder: NotificationCompat.Builder,
    private val gamePreloader: GamePreloaderRx,
    contentProvider: PushMessageContentProvider,
    private val downloadEvents: MutableSharedFlow<Unit>,
    private val launchTracker: AppLaunchPerformanceTracker
) : PushMessageHandler {

    companion object {
        // A push is supported when its url is a puzzle link, a known deep link destination or a badge details link
        fun isSupportedPushUrl(data: Map<String, String>): Boolean {
            // A payload with no url is never supported.
            val url = data["url"] ?: return false

            val hasPuzzleId = (url matches "(nytxwd://)?(p|puzzle)/(\\d+)".toRegex())
            val isPushableDeeplink = (PushNotificationDeepLinkDestinations.deepLinkDestinations.any {
                // Accepts the bare destination, a "games/" prefix or the scheme prefix.
                url == it || "games/" + it == url || "nytxwd://" + it == url
            })
            // Archives accept only the bare or scheme form, so "games/wordle/archive" is rejected.
            val isPushableArchive = (PushNotificationDeepLinkDestinations.archiveDestinations.any {
                url == "$it/archive" ||
                    url == "nytxwd://$it/archive"
            })
            val removePrefixUrl = url.removePrefix("nytxwd://")
            val isBadgeDetails = (removePrefixUrl == "badge_details" ||
                removePrefixUrl.startsWith("badge_details?") ||
                url == "nytxwd://games/bonus/hub")

            return (
                hasPuzzleId ||
                    isPushableDeeplink ||
                    isPushableArchive ||
                    isBadgeDetails)
        }
    }

    suspend fun processPushWithData(
        notificationTitle: String?,
        url: String?,
        personalizedBody: String?,
        experimentId: String?,
        treatmentId: String?
    ) {
        val matcher = url?.let { Pattern.compile("(nytxwd://)?(p|puzzle)/(\\d+)").matcher(it) }
        val puzzleId =
            if (matcher?.find() == true) matcher.group(3)?.toInt() ?: -1 else -1

        // -1 marks that no puzzle id was found, and then no download is attempted.
        if (puzzleId != -1) {
            downloadPuzzleIfEligible(puzzleId)
        }

        // Strip the deep link prefix if present
        val shortUrl = url?.replaceFirst("nytxwd://", "") ?: url

        val uriToLaunch =
            if (shortUrl?.startsWith("p/") == true ||
                shortUrl?.startsWith("puzzle/") == true
            ) {
                // build the welcome moment URI for the puzzle
                ("nytxwd://welcome-moment?puzzleId=" + puzzleId).toUri()
            } else {
                // open the deep link, or the featured page when there is no URL
                shortUrl?.let {
                    "nytxwd://$it"
                }?.toUri() ?: "nytxwd://featured".toUri()
            }

        // prep the intent
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Limits intent resolution to this app's own activities.
            setPackage(application.packageName)
            data = uriToLaunch
            val bundle = Bundle().also {
                // Tags the launch as coming from a push notification so the destination can tell
                // it apart from other entry points.
                it.putLaunchSource(PuzzleWelcomeLaunchSource.PUSH_NOTIFICATION)
            }
            putExtras(bundle)
            // NEW_TASK is needed to start an activity from the Application context; CLEAR_TASK
            // drops any existing back stack for the task.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Matches the scheme-stripped url, less a leading "games/", exactly. Any other value,
        // including puzzle links, reports CROSSWORD unless it starts with "badge_details".
        val referringSourceKey = when (shortUrl?.removePrefix("games/")) {
            "wordle" -> ReferringSourceKey.WORDLE
            "sudoku" -> ReferringSourceKey.SUDOKU
            "pips" -> ReferringSourceKey.PIPS
            "spelling-bee" -> ReferringSourceKey.SPELLING_BEE
            "tiles" -> ReferringSourceKey.TILES
            "letter-boxed" -> ReferringSourceKey.LETTER_BOXED
            "strands" -> ReferringSourceKey.STRANDS
            "strands/archive" -> ReferringSourceKey.STRANDS_ARCHIVE
            "connections" -> ReferringSourceKey.CONNECTIONS
            "connections/archive" -> ReferringSourceKey.CONNECTIONS_ARCHIVE
            "profile/edit" -> ReferringSourceKey.PROFILE_EDIT
            "mini" -> ReferringSourceKey.MINI
            "midi" -> ReferringSourceKey.MIDI
            "games/bonus/hub", "bonus/hub",
            -> ReferringSourceKey.BONUS_HUB
            "featured" -> ReferringSourceKey.FEATURED
            "login" -> ReferringSourceKey.LOGIN
            "me" -> ReferringSourceKey.ME
            "friends" -> ReferringSourceKey.FRIENDS
            "packs" -> ReferringSourceKey.PACKS
            "create/wordle" -> ReferringSourceKey.WORDLE_CREATE_AND_PLAY
            "wordle/archive" -> ReferringSourceKey.WORDLE_ARCHIVE
            else -> {
                // A prefix check, so "badge_details?id=3" is caught here rather than by an exact
                // label.
                if (shortUrl?.startsWith("badge_details") == true) {
                    ReferringSourceKey.BADGE_DETAIL
                } else {
                    ReferringSourceKey.CROSSWORD
                }
            }
        }

        // Every push records the experiment and treatment ids and reports the Puzzle detail,
        // whatever its key.
        intent.applyReferringSourceData(
            buildReferringSourceData(
                experimentId = experimentId,
                treatmentId = treatmentId,
            ),
            referringSourceKey = referringSourceKey,
            referringSourceDetail = ReferringSourceDetail.Puzzle,
        )

        // gen the pending intent
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // display it
        notificationBuilder
            .setColor(
                ContextCompat.getColor(
                    application,
                    R.color.black,
                ),
            )
            .setChannelId(application.getString(R.string.new_puzzle_notification_channel_id))
            .setContentTitle(notificationTitle)
            .setContentText(personalizedBody)
            .setSmallIcon(R.drawable.ic_stat_cw_icon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setNumber(-1)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)

        // display the pending notification
        val notification = notificationBuilder.build()
        (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(1001, notification)
    }

    /**
     * Suspends until the download finishes or fails; it never throws to the caller except on
     * cancellation.
     */
    private suspend fun downloadPuzzleIfEligible(puzzleId: Int) {
        // Non-entitled users get the notification without any prefetch.
        if (!appEntitlements.isEntitled()) {
            NYTLogger.d("Not entitled to puzzles, so not attempting to download")
            return
        }
        try {
            // A null or empty cookie ends the attempt quietly, with no log.
            val nytscookie = appEntitlements.nytSCookieForRetrofit()
            if (nytscookie.isNullOrEmpty()) {
                return
            }
            // awaitFirst waits for the first emission; an empty stream throws, which is caught and
            // logged below.
            gamePreloader.downloadAndPersistGame(puzzleId).awaitFirst()
            // Emitted only after a successful persist; emit may suspend if collectors have no
            // buffer room.
            downloadEvents.emit(Unit)
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a download
            // error.
            if (t is CancellationException) throw t
            NYTLogger.e("An error occurred downloading the puzzle from push", emptyArray<Any>(), t)
        }
    }
}
