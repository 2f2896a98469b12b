/*
 * Opens web pages in a Custom Tab tinted with the greyHeader color, with this app named as the
 * referrer; resource URLs are resolved and passed to openUrl. When no activity can handle the tab,
 * the error is logged and a short toast is shown, so the exception never reaches the caller.
 */
package com.peltador.games.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R

object LaunchUtil {
    fun getDefaultString(context: Context) = context.getString(R.string.default_string)

    fun openResourceUrl(context: Context, stringId: Int) {
        openUrl(context, context.getString(stringId))
    }

    fun openUrl(context: Context, url: String) {
        val chromeColor = ContextCompat.getColor(context, R.color.greyHeader)
        val chromeTabs = CustomTabsIntent.Builder()
            .setToolbarColor(chromeColor)
            .build()
        val referrer = Uri.parse("android-app://" + context.packageName)
        chromeTabs.intent.putExtra(Intent.EXTRA_REFERRER, referrer)
        try {
            chromeTabs.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            NYTLogger.logError("Error launching custom Chrome tab", arrayOf(), e)
            Toast.makeText(context, context.getString(R.string.no_browser_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
