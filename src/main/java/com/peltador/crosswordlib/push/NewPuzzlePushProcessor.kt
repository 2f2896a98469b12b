/*
 * Turns a push payload into a puzzle notification. It reads the url and title, extracts the number
 * after "p/" in the url, starts a background preload for that number when the user is entitled,
 * and posts one notification that opens IntentFilterActivity. The dependencies are injected from
 * PushProcessorComponent during construction. onPushReceived is the entry point, and isPuzzleUrl
 * lets callers check a payload with the same pattern first.
 */
package com.peltador.crosswordlib.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.content.ContextCompat

import com.peltador.crossword.rest.models.Game
import com.peltador.crosswordlib.CrosswordApplication
import com.peltador.crosswordlib.activity.IntentFilterActivity

import java.util.regex.Pattern

import javax.inject.Inject

import unnamed.AppEntitlements
import unnamed.ArchiveRefreshHelper
import unnamed.Colors
import unnamed.ComponentProvider
import unnamed.Drawables
import unnamed.EmptyStrings
import unnamed.GamePreloader
import unnamed.GameStateDao
import unnamed.Logger
import unnamed.Mipmaps
import unnamed.Notifications
import unnamed.PresentStrings
import unnamed.PushMessaging
import unnamed.PushProcessorComponent
import unnamed.StreamSource
import unnamed.Strings
import unnamed.UiSchedulers

class NewPuzzlePushProcessor(context: Context) {

  /**
   * Filled in by init; if the component lookup yields null they stay unset, and the first access
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var pushMessagingHelper: PushMessaging
    @Inject lateinit var appEntitlements: AppEntitlements
    @Inject lateinit var gamePreloader: GamePreloader
    @Inject lateinit var archiveRefreshHelper: ArchiveRefreshHelper
    @Inject lateinit var gameStateDao: GameStateDao
    @Inject lateinit var notificationBuilder: Notifications.Builder

  /**
   * The application context must be a CrosswordApplication, or the cast throws ClassCastException.
   */
  private val application: CrosswordApplication = context.applicationContext as CrosswordApplication

    init {
        ComponentProvider.get(context, PushProcessorComponent::class.java)?.inject(this)
    }

  /**
   * Returns early when not entitled. Otherwise it subscribes to entitlement changes: each
   * non-blank id that is emitted triggers a preload of gameId, the game is stored on the main
   * thread, and errors are logged. The subscription is not kept.
   */
  private fun downloadPuzzle(gameId: Int) {
        if (!isEntitled()) {
            Logger.instance.debug("Not entitled to puzzles, so not attempting to download")
            return
        }
    appEntitlements
        .observeChanges()
        .filter { puzzleId: String -> isPuzzleIdValid(puzzleId) }
        .flatMap { puzzleId: String -> preloadGame(gameId, puzzleId) }
        .observeOn(UiSchedulers.mainThread())
        .subscribe(
            { game: Game -> storeDownloadedGame(game) },
            { throwable: Throwable -> logDownloadError(throwable) }
        )
    }

    private fun isPuzzleIdValid(puzzleId: String): Boolean = PresentStrings.isPresent(puzzleId)

    /**
     * The preload request is keyed only by gameId.
     */
    private fun preloadGame(gameId: Int, puzzleId: String): StreamSource<Game> = gamePreloader.preload(gameId)

    private fun storeDownloadedGame(game: Game) {
        archiveRefreshHelper.update(game)
    }

    private fun logDownloadError(throwable: Throwable) {
    Logger.instance.error(throwable, "An error occurred downloading the puzzle from push")
    }

    /**
     * Example: ".../p/4821?x=1" yields 4821, and a url with no "p/<digits>" yields -1; a digit run
     * beyond Int range makes parseInt throw NumberFormatException.
     */
    private fun parsePuzzleId(url: String?): Int {
        val pattern = Pattern.compile("p/(\\d+)")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) {
            Integer.parseInt(matcher.group(1))
        } else {
            -1
        }
    }

    /**
     * && binds tighter than ||, so this reads (subscription and active) or puzzle access.
     */
    private fun isEntitled(): Boolean =
        appEntitlements.hasSubscription() && appEntitlements.isSubscriptionActive() || appEntitlements.hasPuzzleAccess()

    companion object {
        // Because the ID is fixed, each new puzzle notification replaces any earlier one still
        // shown.
        private const val NOTIFICATION_ID = 1001

        fun isPuzzleUrl(pushData: Map<String, String>): Boolean {
            val url = pushData["url"]

            // Uses the same pattern as parsePuzzleId, so a true result means parsing will not
            // return -1.
            return !EmptyStrings.isNullOrEmpty(url) && Regex("p/(\\d+)").containsMatchIn(url!!)
        }
    }

  private fun showPuzzleNotification(url: String?, title: String?) {
    val puzzleId = parsePuzzleId(url)
    if (puzzleId == -1) {
      Logger.instance.warn("Un-matchable puzzle url %s", url)
      return
    }
    // The download runs asynchronously; the notification is posted without waiting for it.
    downloadPuzzle(puzzleId)
    val resultIntent = IntentFilterActivity.newIntent(application)
    // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across pushes;
    // FLAG_IMMUTABLE is required when targeting Android 12 and later.
    val resultPendingIntent = PendingIntent.getActivity(
        application, 0, resultIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      notificationBuilder
          .setLargeIcon(BitmapFactory.decodeResource(application.resources, Mipmaps.largeIcon))
    }
    // The builder is a shared injected instance, so values set on earlier calls, such as the large
    // icon, carry over.
    val notification = notificationBuilder
        .setColor(ContextCompat.getColor(application, Colors.notificationTint))
        .setContentTitle(application.getString(Strings.notificationTitle))
        .setTicker(application.getString(Strings.notificationTicker))
        .setContentText(title)

        .setSmallIcon(Drawables.notificationIcon)
        .setContentIntent(resultPendingIntent)
        .setAutoCancel(true)
        .setPriority(Notification.PRIORITY_LOW)

        .setCategory("recommendation") /*NotificationCompat.CATEGORY_RECOMMENDATION*/
        .build()
    val notificationManager =
      application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(NOTIFICATION_ID, notification)
  }

  fun onPushReceived(pushData: Map<String, String>) {
    val url = pushData["url"]
    val title = pushData["title"]
    showPuzzleNotification(url, title)
  }
}
