/*
 * Sets up process-wide services when the application starts: a per-process WebView data directory,
 * a global RxJava error handler, App Center crash reporting, logging, a notification channel and
 * downloadable emoji fonts. onCreate runs these in a fixed order. The WebView suffix comes first,
 * and the Rx handler is installed before the SDK and logging setup. initLogging is open so
 * subclasses can replace the logging setup.
 */
package com.peltador.crosswordlib

import com.peltador.games.core.DateTextHelper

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
import com.peltador.android.embrace.EmbraceTimberTree
import com.peltador.android.logging.NYTLogger
import com.peltador.android.logging.timber.TimberNYTLog
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import timber.log.Timber

open class CrosswordApplicationBase : Application() {

    override fun onCreate() {
        super.onCreate()

        // WebView.setDataDirectorySuffix must run before any WebView is created in the process, so
        // it comes first.
        setWebViewDataDirectorySuffix()
        setupErrorHandling()
        initAppCenter()
        initLogging()
        createNotificationChannel()
        initEmojiCompat()
    }

    private fun getCurrentProcessName(context: Context?): String? =
        context?.let {
            val activityManager =
                context.getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // Finds this process's own entry in the running process list by matching pid, then
            // takes its name.
            activityManager.runningAppProcesses.find { it.pid == Process.myPid() }?.processName
        }

    private fun createNotificationChannel() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = getString(com.peltador.crossword.integrations.push.R.string.c)
        val descriptionText = getString(com.peltador.crossword.integrations.push.R.string.a)
        val id = getString(com.peltador.crossword.integrations.push.R.string.b)

        // Creating a channel whose id already exists does not add a second channel; it updates the
        // existing one.
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW).apply {
            description = descriptionText
            notificationManager.createNotificationChannel(this)
        }
    }

    private fun initEmojiCompat() {
        // Requests the emoji font from the Google Play services font provider; the array resource
        // holds the certificates used to verify that provider.
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.a
        )
        val config = FontRequestEmojiCompatConfig(this, request);
        EmojiCompat.init(config)
    }

    private fun setWebViewDataDirectorySuffix() {
        getCurrentProcessName(this)
            ?.takeIf { packageName != it }
            ?.let {
                WebView.setDataDirectorySuffix(it)
            }
    }

    private fun initAppCenter() {
        // App Center starts with only the Crashes module, using the secret returned by
        // DateTextHelper.appSecret.
        val secret = DateTextHelper.appSecret(applicationContext)
        AppCenter.start(this,
            secret, Crashes::class.java
        );
    }

    // Logs known Rx errors instead of crashing; anything else is rethrown
    private fun setupErrorHandling() {
        RxJavaPlugins.setErrorHandler { e ->
            if (e is NoSuchElementException) {
                NYTLogger.logException(e,"I believe this has to do with singles emitting null")
                return@setErrorHandler
            }

            // Any IOException, including its subclasses, is logged with the network message and
            // swallowed here.
            if (e is ConnectException || e is IOException) {
                NYTLogger.logException(e, "Some sort of network exception was caught in the Rx error handler")
                return@setErrorHandler
            }

            if (e is SocketTimeoutException) {
                NYTLogger.e("e.g. failed to connect to ... after 10000 ms: %s", e.message ?: "")
                return@setErrorHandler
            }

            if (e is UnknownHostException) {
                NYTLogger.e("GAI exceptions, e.g. No address associated with hostname: %s", e.message ?: "")
                return@setErrorHandler
            }

            // RxJava wraps errors that have no live subscriber in UndeliverableException, so a
            // wrapped cause arrives here rather than at the type checks above.
            if (e is UndeliverableException) {
                NYTLogger.e("Undeliverable exception: %s", e.message ?: "")
                return@setErrorHandler
            }

            // An exception thrown from the global handler goes to the thread's uncaught exception
            // handler, so unknown errors still crash the app.
            throw RuntimeException(e)
        }
    }

    /**
     * By default this plants the Embrace Timber tree, turns NYTLogger debug output off and routes
     * NYTLogger through Timber.
     */
    protected open fun initLogging() {
        Timber.plant(EmbraceTimberTree())
        NYTLogger.setDebug(false)
        NYTLogger.setLogger(TimberNYTLog())
    }
}
