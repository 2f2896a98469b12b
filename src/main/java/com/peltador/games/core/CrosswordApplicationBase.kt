/*
 * Shared application startup. onCreate gives non-main processes their own WebView data directory
 * and installs a global RxJava error handler. It then starts AppCenter crash reporting and the
 * logger, registers the new-puzzle notification channel and initializes EmojiCompat with a
 * downloadable font.
 */
package com.peltador.games.core

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.webkit.WebView
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.peltador.android.logging.NYTLogger
import com.peltador.android.logging.timber.TimberNYTLog
import com.peltador.crossword.R
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class CrosswordApplicationBase : Application() {

  override fun onCreate() {
    super.onCreate()
    // Finds this process's name by matching its PID among the running processes; it stays null if
    // the list is null or has no match.
    val processName =
      (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.firstOrNull { process ->
              process.pid == Process.myPid()
          }?.processName

    // The main process is named after the package. Other processes need a distinct WebView data
    // directory, and the suffix must be set before that process creates any WebView.
    if (packageName != processName && processName != null) {
      WebView.setDataDirectorySuffix(processName)
    }

    // RxJava errors that no subscriber handles: missing values, network and I/O errors, timeouts,
    // unknown hosts and undeliverable errors are logged and dropped; anything else is rethrown.
    RxJavaPlugins.setErrorHandler { e ->
      when (e) {
        is NoSuchElementException ->
          NYTLogger.logError("I believe this has to do with singles emitting null", arrayOf(), e)
        is ConnectException, is IOException ->
          NYTLogger.logError("Some sort of network exception was caught in the Rx error handler", arrayOf(), e)
        is SocketTimeoutException ->
          NYTLogger.logMessage("e.g. failed to connect to ... after 10000 ms: %s", e.message ?: "")
        is UnknownHostException ->
          NYTLogger.logMessage("GAI exceptions, e.g. No address associated with hostname: %s", e.message ?: "")
        is UndeliverableException ->
          NYTLogger.logMessage("Undeliverable exception: %s", e.message ?: "")
        else -> throw e
      }
    }

    val secret = DateTextHelper.appSecret(applicationContext)
    AppCenter.start(this, secret, Crashes::class.java)
    NYTLogger.plantTree(TimberNYTLog())

    createNotificationChannel()

    // Fonts load asynchronously through the provider described by getEmojiFontRequest.
    EmojiCompat.init(FontRequestEmojiCompatConfig(this, getEmojiFontRequest()))
  }

  private fun createNotificationChannel() {
    val name = getString(R.string.new_puzzle_notification_channel_name)
    val description = getString(R.string.new_puzzle_notification_channel_description)
    // Low importance shows the notification without making a sound.
    val importance = NotificationManager.IMPORTANCE_LOW
    val channel = NotificationChannel(
        getString(R.string.new_puzzle_notification_channel_id),
        name, importance
    ).apply { this.description = description }
    // Register the channel with the system; you can't change the importance
    // or other notification behaviors after this
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Runs on every launch; recreating an existing channel ID only refreshes its name and
    // description.
    notificationManager.createNotificationChannel(channel)
  }


  /**
   * Requests the emoji font from the Google Play services font provider; the certificate array is
   * used to verify the provider's signature.
   */
  private fun getEmojiFontRequest(): FontRequest = FontRequest(
      "com.google.android.gms.fonts",
      "com.google.android.gms",
      "Noto Color Emoji Compat",
      R.array.com_google_android_gms_fonts_certs
  )

}
